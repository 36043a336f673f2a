/*
 * Declares data access for PdfCxStrcMDO records: query, list query, insert returning a String,
 * update, a separate updateStsCd write, and delete by two String keys.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxStrcMDO;

import java.util.List;

public interface PdfCxStrcMDAO {

    PdfCxStrcMDO query(PdfCxStrcMDO pdfCxStrcMDO);

    List<PdfCxStrcMDO> queryDynamic(PdfCxStrcMDO pdfCxStrcMDO);

    /**
     * Returns a String rather than void.
     */
    String insert(PdfCxStrcMDO pdfCxStrcMDO);

    int update(PdfCxStrcMDO pdfCxStrcMDO);
    
    /**
     * Key order is tntInstId then cmpxStrctrId. Swapping the two still compiles.
     */
    int delete(String tntInstId, String cmpxStrctrId);
    
    int updateStsCd(PdfCxStrcMDO pdfCxStrcMDO);
}
