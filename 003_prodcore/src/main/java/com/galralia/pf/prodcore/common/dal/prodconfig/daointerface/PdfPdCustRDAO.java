/*
 * Declares data access for product customer records, with the same operation set as the segment
 * and branch DAOs: lookup, filtered and consistency-check lists, duplicate check, insert, update,
 * status update and two deletes.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCustRDO;

import java.util.List;

/**
 * 상품고객에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfPdCustRDAO {
    public PdfPdCustRDO query(PdfPdCustRDO pdfPdCustRDO);

    public List<PdfPdCustRDO> queryDynamic(PdfPdCustRDO pdfPdCustRDO);

    public List<PdfPdCustRDO> queryDynamicByCnstncyChk(PdfPdCustRDO pdfPdCustRDO);

    public String insert(PdfPdCustRDO pdfPdCustRDO);

    public int update(PdfPdCustRDO pdfPdCustRDO);

    /**
     * Both deletes take the full data object.
     */
    public int delete(PdfPdCustRDO pdfPdCustRDO);

    public int deleteNonActive(PdfPdCustRDO pdfPdCustRDO);

    /**
     * Returns the matching records as a list.
     */
    public List<PdfPdCustRDO> queryCheckDup(PdfPdCustRDO pdfPdCustRDO);

    /**
     * Updates the status code from the object passed in.
     */
    public int updateStsCd(PdfPdCustRDO pdfPdCustRDO);
}
