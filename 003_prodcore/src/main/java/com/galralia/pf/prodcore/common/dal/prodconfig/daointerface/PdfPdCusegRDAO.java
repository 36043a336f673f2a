/*
 * Declares data access for product customer segment records, with lookup, filtered and
 * consistency-check lists, duplicate check, insert, update, status update, and delete and
 * non-active delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCusegRDO;

import java.util.List;

/**
 * 상품고객구분에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfPdCusegRDAO {
    public PdfPdCusegRDO query(PdfPdCusegRDO pdfPdCusegRDO);

    public List<PdfPdCusegRDO> queryDynamic(PdfPdCusegRDO pdfPdCusegRDO);

    public List<PdfPdCusegRDO> queryDynamicByCnstncyChk(PdfPdCusegRDO pdfPdCusegRDO);

    public String insert(PdfPdCusegRDO pdfPdCusegRDO);

    public int update(PdfPdCusegRDO pdfPdCusegRDO);

    /**
     * Delete and deleteNonActive both take the full data object, not separate keys.
     */
    public int delete(PdfPdCusegRDO pdfPdCusegRDO);

    public int deleteNonActive(PdfPdCusegRDO pdfPdCusegRDO);

    /**
     * Returns the matching records as a list.
     */
    public List<PdfPdCusegRDO> queryCheckDup(PdfPdCusegRDO pdfPdCusegRDO);

    /**
     * Changes the status code carried in the data object.
     */
    public int updateStsCd(PdfPdCusegRDO pdfPdCusegRDO);
}
