/*
 * Declares the data access methods for one relation table. Some lookups are keyed by three Strings
 * (tntInstId, pdCd and pdInfoDscd), and some return PdfPdRCustomDO from the custom package instead
 * of PdfPdRDO.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdRCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdRDO;

import java.util.List;

/**
 * DAO interface for table pdf_pd_r
 * - PDF_PD_R
 */
public interface PdfPdRDAO {
    public PdfPdRDO query(PdfPdRDO PdfPdRDO);

    public List<PdfPdRDO> queryDynamic(PdfPdRDO PdfPdRDO);

    /**
     * pdInfoDscd is the third argument; all three are Strings, so a misordered call still compiles.
     */
    public List<PdfPdRDO> queryDynamicCombinePdRel(String tntInstId, String pdCd, String pdInfoDscd);

    /**
     * This takes the same three Strings as the lookup below, but it returns PdfPdRCustomDO rather
     * than PdfPdRDO.
     */
    public List<PdfPdRCustomDO> queryDynamicExceptCombinePdRel(String tntInstId, String pdCd, String pdInfoDscd);
    
    public List<PdfPdRDO> queryDynamicExceptCombinePdRelNonActive(String tntInstId, String pdCd, String pdInfoDscd);

    public String insert(PdfPdRDO PdfPdRDO);

    public int update(PdfPdRDO PdfPdRDO);

    /**
     * Both this delete and deleteNonActive take the whole data object rather than key values.
     */
    public int delete(PdfPdRDO pdfPdRDO);

    int deleteNonActive(PdfPdRDO pdfPdRDO);

    public List<PdfPdRDO> queryCheckDup(PdfPdRDO PdfPdRDO);

    public List<PdfPdRDO> queryForList(PdfPdRDO PdfPdRDO);

    public int updateStsCd(PdfPdRDO pdfPdRDO);

    /**
     * This method takes four Strings, two of them pdInfoDscd values, so the last two are easy to
     * swap unnoticed.
     */
    public List<PdfPdRCustomDO> queryListJoinPdtMAndTypM(String tntInstId, String pdCd, String pdInfoDscd, String pdInfoDscd1);
}
