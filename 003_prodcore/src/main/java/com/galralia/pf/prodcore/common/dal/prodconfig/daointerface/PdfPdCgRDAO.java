/*
 * Declares data access for product condition group records. It offers lookup, filtered list, a
 * list of currently active groups for one product, insert, update, status update and a key-based
 * delete.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCgRDO;

import java.util.Date;
import java.util.List;

/**
 * 상품과징수대상(데이터)에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfPdCgRDAO {
    public PdfPdCgRDO query(PdfPdCgRDO pdfPdCgRDO);

    public List<PdfPdCgRDO> queryDynamic(PdfPdCgRDO pdfPdCgRDO);

    /**
     * Takes tenant, product information code and product code as Strings, in that order.
     */
    public List<PdfPdCgRDO> queryListCurrentlyActiveCGT(String tntInstId, String pdInfoDscd, String pdCd);

    public String insert(PdfPdCgRDO pdfPdCgRDO);

    public int update(PdfPdCgRDO pdfPdCgRDO);

    /**
     * The five String keys come before the java.util.Date start date, so swapping two of them
     * still compiles.
     */
    public int delete(String tntInstId, String pdInfoDscd, String pdCd, String cndGrpTmpltCd, String cndGrpCd, Date aplyStartDt);

    public int updateStsCd(PdfPdCgRDO pdfPdCgRDO);
}
