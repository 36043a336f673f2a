package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPrvdListCndDDO;

import java.util.Date;
import java.util.List;

public interface PdPrvdListCndDDAO {

    /**
     * Key order is pdCd, cndCd, prvdCd, aplyStrtDt, item. Any two Strings can be swapped and still
     * compile.
     */
    PdPrvdListCndDDO query(String pdCd, String cndCd, String prvdCd, Date aplyStrtDt, String item);

    List<PdPrvdListCndDDO> queryDynamic(PdPrvdListCndDDO pdPrvdListCndDDO);

    void insert(PdPrvdListCndDDO pdPrvdListCndDDO);

    int update(PdPrvdListCndDDO pdPrvdListCndDDO);

    int delete(String pdCd, String cndCd, String prvdCd, Date aplyStrtDt, String item);
    
    /**
     * Takes the leading three Strings of delete, in the same order.
     */
    int deleteAll(String pdCd, String cndCd, String prvdCd);
}
