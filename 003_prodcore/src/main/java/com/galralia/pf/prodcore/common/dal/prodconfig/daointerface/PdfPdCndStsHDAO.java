package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndStsHDO;

import java.util.Date;
import java.util.List;

/**
 * 
 * 조건상태이력에 관한 기능을 수행하는 데이터 엑세스 처리 정의(선언)
 *
 */
public interface PdfPdCndStsHDAO {
    public PdfPdCndStsHDO query(PdfPdCndStsHDO pdfPdCndStsHDO);

    public List<PdfPdCndStsHDO> queryDynamic(PdfPdCndStsHDO pdfPdCndStsHDO);

    public String insert(PdfPdCndStsHDO pdfPdCndStsHDO);

    public int update(PdfPdCndStsHDO pdfPdCndStsHDO);

    /**
     * tntInstId is passed as a String, while aplyStartDt is a java.util.Date and seqNbr
     * is a long.
     */
    public int delete(String tntInstId, String cndGrpTmpltCd, String cndGrpCd, String cndCd, Date aplyStartDt, long seqNbr);
    
    /**
     * Returns a primitive int, so no matching row cannot be told apart by type.
     */
    public int queryMaxSeqNbr(PdfPdCndStsHDO pdfPdCndStsHDO);
}
