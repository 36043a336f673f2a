/*
 * Declares model-based persistence for PdCmnObjValMDO, plus queryMaxValSeqNbr, the only method
 * here that takes objId and atrbtId as plain strings.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnObjValMDO;

import java.util.List;

public interface PdCmnObjValMDAO {

    PdCmnObjValMDO query(PdCmnObjValMDO aModel);

    List<PdCmnObjValMDO> queryDynamic(PdCmnObjValMDO aModel);

    /**
     * Returns a primitive int, so the result is never null.
     */
    int queryMaxValSeqNbr(String objId, String atrbtId);

    void insert(PdCmnObjValMDO aModel);

    int update(PdCmnObjValMDO aModel);

    int delete(PdCmnObjValMDO aModel);
}
