/*
 * Declares access to distribution result records. Besides the usual queries, insert, update and
 * delete, it offers a separate state update, a latest-result lookup, and int-valued count and
 * sequence helpers.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;

import java.util.List;

public interface PdDstbRsltHDAO {
    
    PdDstbRsltHDO query(PdDstbRsltHDO dstbRslt);
    
    List<PdDstbRsltHDO> queryDynamic(PdDstbRsltHDO dstbRslt);
    
    /**
     * getNumber and getMaxSeqNbr take the same four-part key: tenant, dstbId, tgtSysCd and
     * sysEnvrnmntDscd. They and checkResult return primitive int.
     */
    int getNumber(String tntInstId, String dstbId, String tgtSysCd, String sysEnvrnmntDscd);
    
    int getMaxSeqNbr(String tntInstId, String dstbId, String tgtSysCd, String sysEnvrnmntDscd);
    
    /**
     * Unlike the two methods above it, this one is keyed by tenant, dstbId and environment plus a
     * publish status code, and it takes no tgtSysCd.
     */
    int checkResult(String tntInstId, String dstbId, String sysEnvrnmntDscd, String publishStatusCode);
    
    String insert(PdDstbRsltHDO dstbRslt);
    
    int update(PdDstbRsltHDO dstbRslt);
    
    int updateState(PdDstbRsltHDO dstbRslt);
    
    int delete(PdDstbRsltHDO dstbRslt);

    /**
     * Takes a whole PdDstbRsltHDO as its filter and returns a single record, not a list.
     */
    PdDstbRsltHDO queryLastResult(PdDstbRsltHDO pdDstbRslt);

}
