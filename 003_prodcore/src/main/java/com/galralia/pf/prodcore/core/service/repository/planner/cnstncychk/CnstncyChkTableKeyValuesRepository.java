/*
 * Declares one lookup that turns a CnstncyChkQueryOrder into a two-level map, where each outer
 * String key maps inner String keys to lists of strings.
 */
package com.galralia.pf.prodcore.core.service.repository.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.order.planner.cnstncychk.CnstncyChkQueryOrder;

import java.util.List;
import java.util.Map;

public interface CnstncyChkTableKeyValuesRepository {

    /**
     * 根据层级范围/检查类型码/组织代码/租户标识/表名/列名/字典编码，查询字典明細返回字典Map
     *
     * @return
     */
    Map<String,Map<String,List<String>>> getCnstncyChkTableKeyValueMap(CnstncyChkQueryOrder cnstncyChkQueryOrder);
}
