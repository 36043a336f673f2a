/*
 * Declares data access for PdfCgtMDO records: a one-record query, list queries (queryDynamic,
 * queryDynamicByLikeName, queryDynamicByLikeUpperName, queryDynamicByCommon), and
 * queryDynamicLimitOne. It also has insert returning a String, updates and a delete by two
 * Strings.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtMDO;

import java.util.List;

public interface PdfCgtMDAO {	
    PdfCgtMDO query(PdfCgtMDO pdfCgtMDO);

    List<PdfCgtMDO> queryDynamic(PdfCgtMDO pdfCgtMDO);

    /**
     * Returns a single PdfCgtMDO, where queryDynamic returns a list for the same parameter type.
     */
    PdfCgtMDO queryDynamicLimitOne(PdfCgtMDO pdfCgtMDO);

    List<PdfCgtMDO> queryDynamicByLikeName(PdfCgtMDO pdfCgtMDO);
    
    List<PdfCgtMDO> queryDynamicByCommon(PdfCgtMDO pdfCgtMDO);
    
    String insert(PdfCgtMDO pdfCgtMDO);
    
    int updateActiveYn(PdfCgtMDO pdfCgtMDO);

    int update(PdfCgtMDO pdfCgtMDO);
    
    /**
     * Key order is tntInstId then cndGrpTmpltCd. Swapping the two compiles.
     */
    int delete(String tntInstId, String cndGrpTmpltCd);
    
    List<PdfCgtMDO> queryDynamicByLikeUpperName(PdfCgtMDO pdfCgtMDO);
}
