/*
 * Declares persistence for PdCmnFileMDO. Reads go by model or through queryByFileURL, and
 * querySeqNbr returns an int alongside the usual writes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdCmnFileMDO;

import java.util.List;

public interface PdCmnFileMDAO {

    PdCmnFileMDO query(PdCmnFileMDO aModel);

    PdCmnFileMDO queryByFileURL(PdCmnFileMDO aModel);

    List<PdCmnFileMDO> queryDynamic(PdCmnFileMDO aModel);

    /**
     * Returns a primitive int, so the result is never null.
     */
    int querySeqNbr(PdCmnFileMDO aModel);

    void insert(PdCmnFileMDO aModel);

    int update(PdCmnFileMDO aModel);

    int delete(PdCmnFileMDO aModel);
}
