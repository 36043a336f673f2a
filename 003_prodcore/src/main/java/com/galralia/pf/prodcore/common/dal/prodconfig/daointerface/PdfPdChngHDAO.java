/*
 * Declares data access for product change history. Rows are keyed by tenant, product info code,
 * product code, history sequence and change sequence. It includes lookups for the highest history
 * sequence and the highest change sequence within a history entry.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdChngHDO;

import java.util.List;

/**
 * 상품변경이력에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */

public interface PdfPdChngHDAO {
    public PdfPdChngHDO query(PdfPdChngHDO pdfPdChngHDO);

    public List<PdfPdChngHDO> queryDynamic(PdfPdChngHDO pdfPdChngHDO);

    /**
     * Argument order is tenant, product info code, product code.
     */
    public List<PdfPdChngHDO> queryDynamicWithoutSequenceNumber(String tntInstId, String pdInfoDscd, String pdCd);

    /**
     * The order differs from queryDynamicWithoutSequenceNumber: here product code comes before
     * product info code, and both are Strings.
     */
    public List<PdfPdChngHDO> queryDynamicWithoutSequenceNumberDesc(String tntInstId, String pdCd, String pdInfoDscd);

    public String insert(PdfPdChngHDO pdfPdChngHDO);

    public int update(PdfPdChngHDO pdfPdChngHDO);

    /**
     * Delete uses the info-code-first order, with both sequence numbers as ints.
     */
    public int delete(String tntInstId, String pdInfoDscd, String pdCd, int hstSeqNbr, int chngSeqNbr);

    /**
     * Like the Desc list, this takes product code before product info code.
     */
    public int queryMaxHistorySequenceNumber(String tntInstId, String pdCd, String pdInfoDscd);

    /**
     * The extra int is the history sequence within which the highest change sequence is sought.
     */
    public int queryMaxChangeSequenceNumber(String tntInstId, String pdCd, String pdInfoDscd, int histSeqNbr);
}
