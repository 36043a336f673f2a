package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdCndMDO;

import java.util.Date;
import java.util.List;

public interface PdPrvdCndMDAO {

    /**
     * Key order is tntInstId, pdInfoDscd, pdCd, aplyStartDt. The three Strings can be swapped without a
     * compile error.
     */
    PdPrvdCndMDO query(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt);

    List<PdPrvdCndMDO> queryDynamic(PdPrvdCndMDO pdPrvdCndMDO);

    void insert(PdPrvdCndMDO pdPrvdCndMDO);

    int update(PdPrvdCndMDO pdPrvdCndMDO);

    int delete(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt);
    
    /**
     * Same three Strings as delete but with no date, in the same order.
     */
    int deleteAll(String tntInstId, String pdInfoDscd, String pdCd);
}
