/*
 * Declares data access for PdfCgMDO records: query, list query, insert, update, a separate
 * updateStsCd write, and a delete keyed by three Strings.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;

import java.util.List;

public interface PdfCgMDAO {

    PdfCgMDO query(PdfCgMDO pdfCgMDO);

    List<PdfCgMDO> queryDynamic(PdfCgMDO pdfCgMDO);

    /**
     * Returns a String rather than void, unlike the insert of several other DAOs in this package.
     */
    String insert(PdfCgMDO pdfCgMDO);

    int update(PdfCgMDO pdfCgMDO);

    int updateStsCd(PdfCgMDO pdfCgMDO);
    
    /**
     * Key order is tntInstId, cndGrpTmpltCd, cndGrpCd. Swapped Strings still compile.
     */
    int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd);
}
