/*
 * Declares persistence for PdCmnObjBlobValDDO: a keyed read, a list read through queryListByObjId,
 * and insert, update and delete by model.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjBlobValDDO;

import java.util.List;

public interface PdCmnObjBlobValDDAO {
    
    /**
     * The key is objId, atrbtId and the primitive int valSeqNbr, so the sequence number cannot be
     * passed as null.
     */
    PdCmnObjBlobValDDO query(String objId, String atrbtId, int valSeqNbr);
    
    List<PdCmnObjBlobValDDO> queryListByObjId(PdCmnObjBlobValDDO aModel);
    
    void insert(PdCmnObjBlobValDDO aModel);
    
    int update(PdCmnObjBlobValDDO aModel);
    
    int delete(PdCmnObjBlobValDDO aModel);
}
