/*
 * Lists PdUserIntfDO records for a given bizPrcsRsltCd String, and updates records through four
 * String arguments.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdUserIntfDO;

import java.util.List;

public interface PdUserIntfDAO {
    
    List<PdUserIntfDO> queryListByBizPrcsRsltCd(String bizPrcsRsltCd);
    
    /**
     * All four arguments are Strings, so passing them in the wrong order still compiles.
     */
    int updateBizPrcs(String eaiSndDataCrtnDt, String eaiSndDataCrtnSeqNbr, String bizPrcsRsltCd, String bizPrcsErrId);
}
