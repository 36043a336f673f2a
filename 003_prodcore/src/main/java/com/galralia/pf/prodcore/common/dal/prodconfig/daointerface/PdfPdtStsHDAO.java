package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtStsHDO;

import java.util.List;

/**
 * DAO interface for table pdf_pdt_sts_h
 * - PDF_PDT_STS_H
 */
public interface PdfPdtStsHDAO {
    public PdfPdtStsHDO query(PdfPdtStsHDO PdfPdtStsHDO);

    /**
     * Returns an int, while delete takes seqNbr as a long.
     */
    public int queryMaxSeqNbr(PdfPdtStsHDO PdfPdtStsHDO);

    public List<PdfPdtStsHDO> queryDynamic(PdfPdtStsHDO PdfPdtStsHDO);

    public String insert(PdfPdtStsHDO PdfPdtStsHDO);

    public int update(PdfPdtStsHDO PdfPdtStsHDO);

    /**
     * Unlike PdfPdStsHDAO.delete, this key includes pdInfoDscd as well as seqNbr.
     */
    public int delete(String tntInstId, String pdInfoDscd, String pdTmpltCd, long seqNbr);
}
