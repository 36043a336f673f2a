/*
 * Follows the same shape as PdCmnObjBlobValDDAO for PdCmnObjTextValDDO: a read by objId, atrbtId
 * and int valSeqNbr, a list read through a model, and model-based writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjTextValDDO;

import java.util.List;

public interface PdCmnObjTextValDDAO {
    
    PdCmnObjTextValDDO query(String objId, String atrbtId, int valSeqNbr);
    
    List<PdCmnObjTextValDDO> queryListByObjId(PdCmnObjTextValDDO aModel);
    
    void insert(PdCmnObjTextValDDO aModel);
    
    int update(PdCmnObjTextValDDO aModel);
    
    int delete(PdCmnObjTextValDDO aModel);
}
