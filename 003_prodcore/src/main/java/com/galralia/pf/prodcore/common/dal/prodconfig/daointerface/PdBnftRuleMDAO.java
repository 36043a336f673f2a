/*
 * Declares persistence for PdBnftRuleMDO. The direct read and the delete both use tntInstId,
 * ruleId and aplyStartDt, and the rest covers further model-based reads, a separate status update
 * and a void insert.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdBnftRuleMDO;

import java.util.Date;
import java.util.List;

public interface PdBnftRuleMDAO {

    /**
     * The key order is tntInstId, ruleId, then the java.util.Date aplyStartDt, and delete uses the
     * same order.
     */
    PdBnftRuleMDO query(String tntInstId, String ruleId, Date aplyStartDt);

    PdBnftRuleMDO queryPrevious(PdBnftRuleMDO aModel);

    PdBnftRuleMDO queryByDistinctionCode(PdBnftRuleMDO aModel);

    List<PdBnftRuleMDO> queryDynamic(PdBnftRuleMDO aModel);

    List<PdBnftRuleMDO> queryDynamicByCnstncyChk(PdBnftRuleMDO aModel);

    /**
     * queryDynamicLimitOne takes the same model type as queryDynamic but returns one PdBnftRuleMDO
     * instead of a list.
     */
    PdBnftRuleMDO queryDynamicLimitOne(PdBnftRuleMDO aModel);

    void insert(PdBnftRuleMDO aModel);

    int update(PdBnftRuleMDO aModel);

    int updateStatus(PdBnftRuleMDO aModel);

    int delete(String tntInstId, String ruleId,Date aplyStartDt);

}
