package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;

import java.util.Date;
import java.util.List;

public interface PdfCgtCtRDAO {

    PdfCgtCtRDO queryByKey(PdfCgtCtRDO pdfCgtCtRDO);

    PdfCgtCtRDO query(PdfCgtCtRDO pdfCgtCtRDO);

    List<PdfCgtCtRDO> queryDynamic(PdfCgtCtRDO pdfCgtCtRDO);

    /**
     * Three String keys in the order tntInstId, cndGrpTmpltTpCd, cndDtlsTpCd. Argument order is not
     * checked by the compiler.
     */
    List<PdfCgtCtRDO> queryDynamicJoinCgtCt(String tntInstId, String cndGrpTmpltTpCd, String cndDtlsTpCd);

    List<PdfCgtCtRDO> queryListCndInCndGroupTemplate(String tntInstId, String cndNm, boolean isCommonCndGroupTemplate);

    String insert(PdfCgtCtRDO pdfCgtCtRDO);

    int update(PdfCgtCtRDO pdfCgtCtRDO);

    /**
     * Key order is tntInstId, cndGrpTmpltCd, cndCd, aplyStartDt. The Strings can be swapped silently.
     */
    int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, Date aplyStartDt);
}
