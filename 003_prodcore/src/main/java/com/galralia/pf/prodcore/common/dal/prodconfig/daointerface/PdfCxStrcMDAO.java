package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;

import java.util.List;

public interface PdfCxStrcMDAO {

    PdfCxStrcMDO query(PdfCxStrcMDO pdfCxStrcMDO);

    List<PdfCxStrcMDO> queryDynamic(PdfCxStrcMDO pdfCxStrcMDO);

    String insert(PdfCxStrcMDO pdfCxStrcMDO);

    int update(PdfCxStrcMDO pdfCxStrcMDO);
    
    /**
     * Key order is pdCd then cgCd. Swapping the two still compiles.
     */
    int delete(String pdCd, String cgCd);
    
    int updateStsCd(PdfCxStrcMDO pdfCxStrcMDO);
}
