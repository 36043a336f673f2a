/*
 * Follows the same shape as PdCmnObjBlobValDDAO for PdCmnObjDecValDDO: a read by objId, atrbtId
 * and int valSeqNbr, a list read through a model, and model-based writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDecValDDO;

import java.util.List;

public interface PdCmnObjDecValDDAO {
    
    PdCmnObjDecValDDO query(String objId, String atrbtId, int valSeqNbr);
    
    List<PdCmnObjDecValDDO> queryListByObjId(PdCmnObjDecValDDO aModel);
    
    void insert(PdCmnObjDecValDDO aModel);
    
    int update(PdCmnObjDecValDDO aModel);
    
    int delete(PdCmnObjDecValDDO aModel);
}
