package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxRngCndDDO;

import java.util.Date;
import java.util.List;

/*******************************************************************************
 * 설명       : 상품복합구조범위조건상세에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 *******************************************************************************/
public interface PdfPdCxRngCndDDAO {
    /**
     * The abstract modifier on these methods is implied for interface methods in Java and changes
     * nothing.
     */
    public abstract PdfPdCxRngCndDDO query(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);

    public abstract PdfPdCxRngCndDDO queryLastByTier(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);  // 최종미래조건을 조회할때 사용

    public abstract PdfPdCxRngCndDDO queryPreLastByTier(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);  // 최종현재조건을 조회할때 사용

    public abstract List<PdfPdCxRngCndDDO> queryAllTier(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);

    public abstract List<PdfPdCxRngCndDDO> queryDynamic(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);

    public abstract List<PdfPdCxRngCndDDO> queryDynamicByCnstncyChk(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);

    public abstract String insert(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);

    public abstract int update(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);

    public abstract int updateStsCd(PdfPdCxRngCndDDO pdfPdCxRngCndDDO);

    /**
     * tntInstId is a String and aplyStartDt is a java.util.Date. The four
     * adjacent String keys must keep their declared order.
     */
    public abstract int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt, String cmpxStrctrId, long tierNbr);
}
