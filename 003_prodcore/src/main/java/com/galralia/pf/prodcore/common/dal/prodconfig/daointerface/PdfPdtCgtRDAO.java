package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtCgtRDO;

import java.util.Date;
import java.util.List;

/**
 * DAO interface for table pdf_pdt_cgt_r
 * - PDF_PDT_CGT_R
 */
public interface PdfPdtCgtRDAO {
    public PdfPdtCgtRDO query(PdfPdtCgtRDO PdfPdtCgtRDO);

    public List<PdfPdtCgtRDO> queryDynamic(PdfPdtCgtRDO PdfPdtCgtRDO);

    public List<PdfPdtCgtRDO> queryByApplyDate(PdfPdtCgtRDO pdfPdtCgtRDOForId);

    public String insert(PdfPdtCgtRDO PdfPdtCgtRDO);

    public int update(PdfPdtCgtRDO PdfPdtCgtRDO);

    /**
     * pdTmpltCd and cndGrpTmpltCd are both String keys, and aplyStartDt, a java.util.Date, also carries
     * time of day.
     */
    public int delete(String tntInstId, String pdInfoDscd, String pdTmpltCd, String cndGrpTmpltCd, Date aplyStartDt);
}
