/*
 * Declares persistence for PdCmnObjMDO, plus one read, queryListForTree, that takes and returns
 * PdCmnObjMCustomDO instead.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjMDO;

import java.util.List;

public interface PdCmnObjMDAO {

    PdCmnObjMDO query(PdCmnObjMDO aModel);

    List<PdCmnObjMDO> queryDynamic(PdCmnObjMDO aModel);
    
    /**
     * Callers must build a PdCmnObjMCustomDO for this read, because it accepts no PdCmnObjMDO.
     */
    List<PdCmnObjMCustomDO> queryListForTree(PdCmnObjMCustomDO aModel);

    void insert(PdCmnObjMDO aModel);

    int update(PdCmnObjMDO aModel);

    int delete(PdCmnObjMDO aModel);
}
