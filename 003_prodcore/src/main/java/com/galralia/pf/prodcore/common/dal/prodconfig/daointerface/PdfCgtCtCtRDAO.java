package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtCtRDO;

import java.util.Date;
import java.util.List;

public interface PdfCgtCtCtRDAO {

    PdfCgtCtCtRDO query(PdfCgtCtCtRDO pdfCgtCtCtRDO);

    List<PdfCgtCtCtRDO> queryDynamic(PdfCgtCtCtRDO pdfCgtCtCtRDO);

    String insert(PdfCgtCtCtRDO pdfCgtCtCtRDO);

    int update(PdfCgtCtCtRDO pdfCgtCtCtRDO);

    /**
     * Six String keys then a date, in this exact order. Any two Strings can be swapped without a
     * compile error.
     */
    int delete(String pdCd, String cgCd, String cgtCd, String ctCd, String ctCd1, String ctCd2, Date aplyStrtDt);
}
