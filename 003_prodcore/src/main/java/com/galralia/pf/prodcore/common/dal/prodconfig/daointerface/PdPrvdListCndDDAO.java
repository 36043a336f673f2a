package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdListCndDDO;

import java.util.Date;
import java.util.List;

public interface PdPrvdListCndDDAO {

    /**
     * Key order is tntInstId, pdInfoDscd, pdCd, aplyStartDt, listCd. Any two Strings can be swapped and still
     * compile.
     */
    PdPrvdListCndDDO query(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt, String listCd);

    List<PdPrvdListCndDDO> queryDynamic(PdPrvdListCndDDO pdPrvdListCndDDO);

    void insert(PdPrvdListCndDDO pdPrvdListCndDDO);

    int update(PdPrvdListCndDDO pdPrvdListCndDDO);

    int delete(String tntInstId, String pdInfoDscd, String pdCd, Date aplyStartDt, String listCd);
    
    /**
     * Takes the leading three Strings of delete, in the same order.
     */
    int deleteAll(String tntInstId, String pdInfoDscd, String pdCd);
}
