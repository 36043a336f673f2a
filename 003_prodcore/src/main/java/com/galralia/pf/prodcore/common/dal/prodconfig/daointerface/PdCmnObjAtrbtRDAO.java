/*
 * Declares persistence for PdCmnObjAtrbtRDO, with model-based reads including the list read
 * queryCheckDup, plus insert, update and two delete forms.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtRDO;

import java.util.List;

public interface PdCmnObjAtrbtRDAO {

    PdCmnObjAtrbtRDO query(PdCmnObjAtrbtRDO aModel);

    List<PdCmnObjAtrbtRDO> queryCheckDup(PdCmnObjAtrbtRDO aModel);

    List<PdCmnObjAtrbtRDO> queryDynamic(PdCmnObjAtrbtRDO aModel);

    void insert(PdCmnObjAtrbtRDO aModel);

    int update(PdCmnObjAtrbtRDO aModel);

    int delete(PdCmnObjAtrbtRDO aModel);
    
    /**
     * deleteAll takes only objId as a bare String, whereas delete takes a whole model.
     */
    int deleteAll(String objId);
}
