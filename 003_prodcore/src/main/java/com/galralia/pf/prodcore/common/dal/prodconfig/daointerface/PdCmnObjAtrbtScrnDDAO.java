/*
 * Declares persistence for PdCmnObjAtrbtScrnDDO. query and delete take the pair objId and atrbtId
 * directly, while queryDynamic, insert and update take the model.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjAtrbtScrnDDO;

import java.util.List;

public interface PdCmnObjAtrbtScrnDDAO {

    PdCmnObjAtrbtScrnDDO query(String objId, String atrbtId);
    
    List<PdCmnObjAtrbtScrnDDO> queryDynamic(PdCmnObjAtrbtScrnDDO aModel);

    void insert(PdCmnObjAtrbtScrnDDO aModel);

    int update(PdCmnObjAtrbtScrnDDO aModel);

    int delete(String objId, String atrbtId);
}
