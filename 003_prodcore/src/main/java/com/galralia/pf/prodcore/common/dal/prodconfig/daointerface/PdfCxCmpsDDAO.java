package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxCmpsDDO;

import java.util.List;

public interface PdfCxCmpsDDAO {

    PdfCxCmpsDDO query(PdfCxCmpsDDO pdfCxCmpsDDO);

    List<PdfCxCmpsDDO> queryDynamic(PdfCxCmpsDDO pdfCxCmpsDDO);

    String insert(PdfCxCmpsDDO pdfCxCmpsDDO);

    int update(PdfCxCmpsDDO pdfCxCmpsDDO);

    /**
     * Key order is tntInstId, cmpxStrctrId, cndGrpTmpltCd1, cndCd1. All are Strings, so order errors
     * compile.
     */
    int delete(String tntInstId, String cmpxStrctrId, String cndGrpTmpltCd1, String cndCd1);
}
