package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.CrCalUnitMJoinDO;

import java.util.List;

/**
* 信用服务计算单元关联DAO的接口类。
*/
public interface CrCalUnitMJoinDAO {

    /**
     * 根据机构代码查询计算单元主数据
     * 
     * @param tntInstId
     *        机构代码
     * @return 返回计算单元主数据列表
     */
    List<CrCalUnitMJoinDO> queryByInstCd(String tntInstId);

}
