/*
 * Declares the data access methods for one history table. Its rows are keyed by tenant, pdCd,
 * pdInfoDscd and a sequence number.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdStsHDO;

import java.util.List;

/**
 * DAO interface for table pdf_pd_sts_h
 * - PDF_PD_STS_H
 */
public interface PdfPdStsHDAO {
    public PdfPdStsHDO query(PdfPdStsHDO PdfPdStsHDO);

    public List<PdfPdStsHDO> queryDynamic(PdfPdStsHDO PdfPdStsHDO);

    public String insert(PdfPdStsHDO PdfPdStsHDO);

    public int update(PdfPdStsHDO PdfPdStsHDO);

    /**
     * seqNbr is a long here, while queryMaxSeqNbr below returns an int.
     */
    public int delete(String tntInstId, String pdCd, String pdInfoDscd, long seqNbr);

    /**
     * This lists rows by the three String keys alone, leaving out the sequence number.
     */
    public List<PdfPdStsHDO> queryDynamicWithoutSequenceNumber(String tntInstId, String pdCd, String pdInfoDscd);

    int queryMaxSeqNbr(PdfPdStsHDO pdfPdStsHDO);
}
