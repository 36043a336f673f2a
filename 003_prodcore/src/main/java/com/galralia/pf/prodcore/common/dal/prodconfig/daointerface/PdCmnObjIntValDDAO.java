/*
 * Follows the same shape as PdCmnObjBlobValDDAO for PdCmnObjIntValDDO: a read by objId, atrbtId
 * and int valSeqNbr, a list read through a model, and model-based writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjIntValDDO;

import java.util.List;

public interface PdCmnObjIntValDDAO {
    
    PdCmnObjIntValDDO query(String objId, String atrbtId, int valSeqNbr);
    
    List<PdCmnObjIntValDDO> queryListByObjId(PdCmnObjIntValDDO aModel);
    
    void insert(PdCmnObjIntValDDO aModel);
    
    int update(PdCmnObjIntValDDO aModel);
    
    int delete(PdCmnObjIntValDDO aModel);
}
