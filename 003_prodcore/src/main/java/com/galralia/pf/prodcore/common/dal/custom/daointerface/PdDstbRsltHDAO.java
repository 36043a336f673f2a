package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdDstbRsltHDO;

import java.util.List;

public interface PdDstbRsltHDAO {
    
    PdDstbRsltHDO query(PdDstbRsltHDO dstbRslt);
    
    List<PdDstbRsltHDO> queryDynamic(PdDstbRsltHDO dstbRslt);
    
    /**
     * getNumber, getMaxSeqNbr and checkResult take the same four-part key: tenant, product, dstbCd
     * and dstbSysCd. All three return primitive int.
     */
    int getNumber(String tntInstId, String pdCd, String dstbCd, String dstbSysCd);
    
    int getMaxSeqNbr(String tntInstId, String pdCd, String dstbCd, String dstbSysCd);
    
    int checkResult(String tntInstId, String pdCd, String dstbCd, String dstbSysCd);
    
    String insert(PdDstbRsltHDO dstbRslt);
    
    int update(PdDstbRsltHDO dstbRslt);
    
    int updateState(PdDstbRsltHDO dstbRslt);
    
    int delete(PdDstbRsltHDO dstbRslt);

    /**
     * Takes a DO, unlike the other single-result lookups here, which take the key as strings.
     */
    PdDstbRsltHDO queryLastResult(PdDstbRsltHDO pdDstbRslt);

}
