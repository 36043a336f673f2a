package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCxFeeCndDDO;

import java.util.Date;
import java.util.List;

/**
 * 상품복합구조수수료조건상세에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfPdCxFeeCndDDAO {
    public PdfPdCxFeeCndDDO query(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);

    public PdfPdCxFeeCndDDO queryLastByTier(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);  // 최종미래조건을 조회할때 사용

    public PdfPdCxFeeCndDDO queryPreLastByTier(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);  // 최종현재조건을 조회할때 사용

    public List<PdfPdCxFeeCndDDO> queryAllTier(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);

    public List<PdfPdCxFeeCndDDO> queryDynamic(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);

    public List<PdfPdCxFeeCndDDO> queryDynamicByCnstncyChk(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);

    public String insert(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);

    public int update(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);

    public int updateStsCd(PdfPdCxFeeCndDDO pdfPdCxFeeCndDDO);

    /**
     * tntInstId is a String, while aplyStartDt is a java.util.Date and the tier
     * number is a long. The remaining String keys must stay in declared order.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt, String cmpxStrctrId, long tierNbr);
}
