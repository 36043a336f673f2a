/*
 * Declares access to fee discount master records. It covers current, previous, named and latest
 * lookups, a fee-integration list query, sequence and name helpers, insert, delete and several
 * targeted updates.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdFeeDcMDO;

import java.util.List;

public interface PdFeeDcMDAO {
    
    PdFeeDcMDO query(PdFeeDcMDO feeDc);
    
    PdFeeDcMDO queryPrevious(PdFeeDcMDO feeDc);
    
    PdFeeDcMDO queryForName(PdFeeDcMDO feeDc);
    
    List<PdFeeDcMDO> queryForLastList(PdFeeDcMDO feeDc);
    
    List<PdFeeDcMDO> queryByDate(PdFeeDcMDO feeDc);
    
    List<PdFeeDcMDO> queryDynamic(PdFeeDcMDO feeDc);
    
    /**
     * Takes and returns the custom type PdFeeDcMCustomDO instead of PdFeeDcMDO.
     */
    List<PdFeeDcMCustomDO> queryDynamicForFeeIntegration(PdFeeDcMCustomDO feeDcCustom);

    /**
     * Returns a primitive int, so an implementation must produce a number even when no record
     * exists.
     */
    int queryMaxFeeDiscountSequenceNumber(PdFeeDcMDO feeDc);

    /**
     * Takes five separate strings as its key and returns only the discount name as a String.
     */
    String queryFeeDiscountName(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, String feeDcSeqNbr);
    
    void insert(PdFeeDcMDO feeDc);
    
    int delete(PdFeeDcMDO feeDc);
    
    int update(PdFeeDcMDO feeDc);
    
    int updateAplyEndDt(PdFeeDcMDO feeDc);
    
    int updateStsCd(PdFeeDcMDO feeDc);

}
