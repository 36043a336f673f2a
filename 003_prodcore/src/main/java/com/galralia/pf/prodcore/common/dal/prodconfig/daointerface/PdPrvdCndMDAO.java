package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdCndMDO;

import java.util.Date;
import java.util.List;

public interface PdPrvdCndMDAO {

    /**
     * Key order is pdCd, cndCd, prvdCd, aplyStrtDt. The three Strings can be swapped without a
     * compile error.
     */
    PdPrvdCndMDO query(String pdCd, String cndCd, String prvdCd, Date aplyStrtDt);

    List<PdPrvdCndMDO> queryDynamic(PdPrvdCndMDO pdPrvdCndMDO);

    void insert(PdPrvdCndMDO pdPrvdCndMDO);

    int update(PdPrvdCndMDO pdPrvdCndMDO);

    int delete(String pdCd, String cndCd, String prvdCd, Date aplyStrtDt);
    
    /**
     * Same three Strings as delete but with no date, in the same order.
     */
    int deleteAll(String pdCd, String cndCd, String prvdCd);
}
