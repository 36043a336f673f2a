package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtDDO;

import java.util.Date;
import java.util.List;

/**
 * 젼분류마스터상세에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 */
public interface PdfLstCtDDAO {
    PdfLstCtDDO query(PdfLstCtDDO pdfLstCtDDO);

    List<PdfLstCtDDO> queryDynamic(PdfLstCtDDO pdfLstCtDDO);

    String insert(PdfLstCtDDO pdfLstCtDDO);

    int update(PdfLstCtDDO pdfLstCtDDO);

    /**
     * The four String keys come first and share a type, so their order is not checked.
     * aplyStartDt is a java.util.Date.
     */
    int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, String listCd, Date aplyStartDt);
}
