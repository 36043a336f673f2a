/*
 * Declares query, list query, insert, update and delete for PdfCgtCtCtRDO records.
 */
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
     * Key order is tntInstId, cndGrpTmpltCd, cndCd, cndGrpTmpltCd1, cndCd1, cndBtwnRelTpCd,
     * aplyStartDt. The six Strings can be swapped without a compile error.
     */
    int delete(String tntInstId, String cndGrpTmpltCd, String cndCd, String cndGrpTmpltCd1, String cndCd1, String cndBtwnRelTpCd, Date aplyStartDt);
}
