/*
 * Follows the same shape as PdCmnObjBlobValDDAO for PdCmnObjDateValDDO: a read by objId, atrbtId
 * and int valSeqNbr, a list read through a model, and model-based writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjDateValDDO;

import java.util.List;

public interface PdCmnObjDateValDDAO {
    
    PdCmnObjDateValDDO query(String objId, String atrbtId, int valSeqNbr);
    
    List<PdCmnObjDateValDDO> queryListByObjId(PdCmnObjDateValDDO aModel);
    
    void insert(PdCmnObjDateValDDO aModel);
    
    int update(PdCmnObjDateValDDO aModel);
    
    int delete(PdCmnObjDateValDDO aModel);
}
