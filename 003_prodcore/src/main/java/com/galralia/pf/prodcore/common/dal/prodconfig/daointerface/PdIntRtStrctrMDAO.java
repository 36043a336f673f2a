/*
 * Declares data access for PdIntRtStrctrMDO records: three single-row lookups, two record list
 * queries, a query returning bare strings, insert, four update variants and delete. Every method
 * takes one PdIntRtStrctrMDO.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdIntRtStrctrMDO;

import java.util.List;

public interface PdIntRtStrctrMDAO {

    PdIntRtStrctrMDO query(PdIntRtStrctrMDO pdIntRtStrctrMDO);
    
    /**
     * queryPrevious and queryLast share query's signature, so which row comes back depends on the
     * method chosen, not on the argument type.
     */
    PdIntRtStrctrMDO queryPrevious(PdIntRtStrctrMDO pdIntRtStrctrMDO);
    
    PdIntRtStrctrMDO queryLast(PdIntRtStrctrMDO pdIntRtStrctrMDO);

    List<PdIntRtStrctrMDO> queryDynamic(PdIntRtStrctrMDO criteria);

    List<PdIntRtStrctrMDO> queryLastList(PdIntRtStrctrMDO pdIntRtStrctrMDO);
    
    /**
     * Returns a List of String rather than records, so callers receive one value per row.
     */
    List<String> queryIntRtStrctrClCdList(PdIntRtStrctrMDO criteria);
    
    void insert(PdIntRtStrctrMDO pdIntRtStrctrMDO);

    int update(PdIntRtStrctrMDO pdIntRtStrctrMDO);

    int updateStatus(PdIntRtStrctrMDO pdIntRtStrctrMDO);
    
    /**
     * updateStatus, updateNameAndAplyEndDt and updateAplyEndDt, like update, all take the full
     * record and return an int, so calling the wrong one still compiles.
     */
    int updateNameAndAplyEndDt(PdIntRtStrctrMDO pdIntRtStrctrMDO);
    
    int updateAplyEndDt(PdIntRtStrctrMDO pdIntRtStrctrMDO);
    
    int delete(PdIntRtStrctrMDO pdIntRtStrctrMDO);


}
