package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxIntCndDDO;

import java.util.Date;
import java.util.List;

/**
 * 상품복합구조조건상세에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfPdCxIntCndDDAO {
    public PdfPdCxIntCndDDO query(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);

    public PdfPdCxIntCndDDO queryLastByTier(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);  // 최종미래조건을 조회할때 사용

    public PdfPdCxIntCndDDO queryPreLastByTier(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);  // 최종현재조건을 조회할때 사용

    /**
     * Returns a list, while the ByTier lookups above each return a single row.
     */
    public List<PdfPdCxIntCndDDO> queryAllTier(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);

    public List<PdfPdCxIntCndDDO> queryDynamic(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);

    public String insert(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);

    public int update(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);

    public int updateStsCd(PdfPdCxIntCndDDO pdfPdCxIntCndDDO);

    /**
     * Same key order as the fee condition delete. tntInstId is a String, the tier-from date a
     * Date, and the tier number a long.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt, String cmpxStrctrId, long tierNbr);
}
