package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtRDO;

import java.util.Date;
import java.util.List;

public interface PdfCgtCtRDAO {

    PdfCgtCtRDO queryByKey(PdfCgtCtRDO pdfCgtCtRDO);

    PdfCgtCtRDO query(PdfCgtCtRDO pdfCgtCtRDO);

    List<PdfCgtCtRDO> queryDynamic(PdfCgtCtRDO pdfCgtCtRDO);

    /**
     * Three String keys in the order pdCd, cgCd, cndGroupTemplateCode. Argument order is not
     * checked by the compiler.
     */
    List<PdfCgtCtRDO> queryDynamicJoinCgtCt(String pdCd, String cgCd, String cndGroupTemplateCode);

    List<PdfCgtCtRDO> queryListCndInCndGroupTemplate(String pdCd, String cgCd, boolean isFromPdfCgtCtTemplate);

    String insert(PdfCgtCtRDO pdfCgtCtRDO);

    int update(PdfCgtCtRDO pdfCgtCtRDO);

    /**
     * Key order is pdCd, cgCd, cgtCd, aplyStrtDt. The Strings can be swapped silently.
     */
    int delete(String pdCd, String cgCd, String cgtCd, Date aplyStrtDt);
}
