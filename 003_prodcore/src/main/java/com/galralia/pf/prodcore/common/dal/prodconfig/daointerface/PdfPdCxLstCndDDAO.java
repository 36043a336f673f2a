package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxLstCndDDO;

import java.util.Date;
import java.util.List;

/**
 * 상품복합구조리스트조건상세에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfPdCxLstCndDDAO {
    public PdfPdCxLstCndDDO query(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);

    public List<PdfPdCxLstCndDDO> queryAllTier(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);

    public List<PdfPdCxLstCndDDO> queryDynamic(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);

    public List<PdfPdCxLstCndDDO> queryDynamicByCnstncyChk(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);

    /**
     * Unlike the fee, interest and range lookups, these last-condition lookups return lists, not a
     * single row.
     */
    public List<PdfPdCxLstCndDDO> queryLastListByTier(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);  // 최종미래조건을 조회할때 사용

    public List<PdfPdCxLstCndDDO> queryPreLastListByTier(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);  // 최종현재조건을 조회할때 사용

    public String insert(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);

    public int update(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);

    public int updateStsCd(PdfPdCxLstCndDDO pdfPdCxLstCndDDO);

    /**
     * Uses the same keys as the other tier-condition deletes, with listCd added last.
     * tntInstId is a String and the tier-from date a Date.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt, String cmpxStrctrId, long tierNbr, String listCd);
}
