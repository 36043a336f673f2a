/*
 * Declares persistence for PdCmnCodeDDO. On top of the basic reads and writes it adds a second
 * list read, queryDynamicForMngScrn, an int countQuery, and a String name lookup.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnCodeDDO;

import java.util.List;

public interface PdCmnCodeDDAO {

    PdCmnCodeDDO query(PdCmnCodeDDO aModel);

    List<PdCmnCodeDDO> queryDynamic(PdCmnCodeDDO aModel);

    List<PdCmnCodeDDO> queryDynamicForMngScrn(PdCmnCodeDDO aModel);
    
    int countQuery(PdCmnCodeDDO aModel);

    /**
     * queryName returns a String, not a PdCmnCodeDDO, for the model passed in.
     */
    String queryName(PdCmnCodeDDO aModel);
    
    void insert(PdCmnCodeDDO aModel);

    int update(PdCmnCodeDDO aModel);

    int delete(PdCmnCodeDDO aModel);
}
