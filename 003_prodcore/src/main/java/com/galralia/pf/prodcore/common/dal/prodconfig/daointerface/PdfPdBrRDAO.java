/*
 * Declares data access for product branch records, with the same set of operations as the other
 * product relation DAOs: lookup, filtered and consistency-check lists, duplicate check, insert,
 * update, status update and two deletes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdBrRDO;

import java.util.List;

/**
 * 상품영업점(데이터)에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfPdBrRDAO {
    public PdfPdBrRDO query(PdfPdBrRDO pdfPdBrRDO);

    public List<PdfPdBrRDO> queryDynamic(PdfPdBrRDO pdfPdBrRDO);

    public List<PdfPdBrRDO> queryDynamicByCnstncyChk(PdfPdBrRDO pdfPdBrRDO);

    public String insert(PdfPdBrRDO pdfPdBrRDO);

    public int update(PdfPdBrRDO pdfPdBrRDO);

    public int delete(PdfPdBrRDO pdfPdBrRDO);

    /**
     * Same argument type as delete; the two differ only by name.
     */
    public int deleteNonActive(PdfPdBrRDO pdfPdBrRDO);

    public List<PdfPdBrRDO> queryCheckDup(PdfPdBrRDO pdfPdBrRDO);

    /**
     * Updates the status code from the data object passed in.
     */
    public int updateStsCd(PdfPdBrRDO pdfPdBrRDO);
}
