/*
 * Declares the persistence contract for PdActvtyMDO: reads either by the pair tntInstId and
 * actvtyId or by a model, plus insert, update and delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdActvtyMDO;

import java.util.List;

public interface PdActvtyMDAO {

    PdActvtyMDO query(String tntInstId, String actvtyId);

    List<PdActvtyMDO> queryDynamic(PdActvtyMDO aModel);

    void insert(PdActvtyMDO aModel);

    int update(PdActvtyMDO aModel);

    /**
     * delete takes the same two strings as query, in the same order, so a key that reads a record
     * can be used to remove it.
     */
    int delete(String tntInstId, String actvtyId);
}
