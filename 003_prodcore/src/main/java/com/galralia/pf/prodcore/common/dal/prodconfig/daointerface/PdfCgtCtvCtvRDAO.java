/*
 * Declares data access for PdfCgtCtvCtvRDO records: a one-record query and four list queries,
 * including those by cndCd, by cndCd1 and by both. It also has insert, update and a delete taking
 * bare keys.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgtCtvCtvRDO;

import java.util.Date;
import java.util.List;

public interface PdfCgtCtvCtvRDAO {    
    PdfCgtCtvCtvRDO query(PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO);
    
    List<PdfCgtCtvCtvRDO> queryDynamic(PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO);
    
    List<PdfCgtCtvCtvRDO> queryListByCndCode(PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO);
    
    List<PdfCgtCtvCtvRDO> queryListByCndCode1(PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO);
    
    List<PdfCgtCtvCtvRDO> queryListByCndCodeAndCndCode1(PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO);
    
    String insert(PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO);
    
    int update(PdfCgtCtvCtvRDO pdfCgtCtvCtvRDO);
    
    /**
     * Key order is tntInstId, cndGrpTmpltCd, cndCd, listCd, cndGrpTmpltCd1, cndCd1, listCd1,
     * aplyStartDt. The seven Strings can be swapped and still compile.
     */
    int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, String listCd, String cndGrpTmpltCd1, String cndCd1, String listCd1, Date aplyStartDt);
}
