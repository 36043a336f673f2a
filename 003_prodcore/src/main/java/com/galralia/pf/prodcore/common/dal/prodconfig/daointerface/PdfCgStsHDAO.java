package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgStsHDO;

import java.util.List;

public interface PdfCgStsHDAO {

    PdfCgStsHDO query(PdfCgStsHDO pdfCgStsHDO);

    List<PdfCgStsHDO> queryDynamic(PdfCgStsHDO pdfCgStsHDO);

    String insert(PdfCgStsHDO pdfCgStsHDO);

    int update(PdfCgStsHDO pdfCgStsHDO);
    
    /**
     * seqNbr is a long while queryMaxSeqNbr returns an int. An int widens to long implicitly,
     * so it passes without a cast.
     */
    int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, long seqNbr);

    int queryMaxSeqNbr(PdfCgStsHDO pdfCgStsHDO);    
}
