/*
 * Declares query, list query, insert, update and delete for PdPdMktgPrityDO records, plus
 * queryLast.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdPdMktgPrityDO;

import java.util.List;

public interface PdPdMktgPrityDAO {
    PdPdMktgPrityDO query(PdPdMktgPrityDO pdPdMktgPrityDO);

    List<PdPdMktgPrityDO> queryDynamic(PdPdMktgPrityDO pdPdMktgPrityDO);

    void insert(PdPdMktgPrityDO pdPdMktgPrityDO);

    int update(PdPdMktgPrityDO pdPdMktgPrityDO);

    int delete(PdPdMktgPrityDO pdPdMktgPrityDO);

    /**
     * Returns one PdPdMktgPrityDO rather than a list.
     */
    PdPdMktgPrityDO queryLast(PdPdMktgPrityDO pdPdMktgPrityDO);
}
