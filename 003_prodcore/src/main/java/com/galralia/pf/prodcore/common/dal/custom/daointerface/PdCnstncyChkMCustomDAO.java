package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCnstncyChkMCustomDO;

import java.util.List;

/**
 * 产品一致性检查DAO接口
 */
public interface PdCnstncyChkMCustomDAO {

    /**
     * 根据域名，查询数据库表以及字段列表
     */
    List<PdCnstncyChkMCustomDO> queryDynamicJoinTable(PdCnstncyChkMCustomDO custom);

}
