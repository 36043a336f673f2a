/*
 * Declares the data access operations for complex-structure tier detail records. Records can be
 * looked up one at a time from a filled-in data object, listed by structure id, or filtered
 * dynamically, for consistency checks, or by value through a custom data object. Writes are
 * insert, update, and delete by tenant, structure id and tier number.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdCxTierDCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCxTierDDO;

import java.util.List;

public interface PdfCxTierDDAO {
    PdfCxTierDDO query(PdfCxTierDDO pdfCxTierDDO);

    List<PdfCxTierDDO> queryByCmpxStrctrId(PdfCxTierDDO pdfCxTierDDO);

    /**
     * Takes the tenant and structure id as two separate Strings, tenant first, and returns a
     * primitive int rather than a record.
     */
    int queryForMaxTierNbr(String tntInstId, String cmpxStrctrId);

    List<PdfCxTierDDO> queryDynamic(PdfCxTierDDO pdfCxTierDDO);

    List<PdfCxTierDDO> queryDynamicByCnstncyChk(PdfCxTierDDO pdfCxTierDDO);

    List<PdfCxTierDDO> queryDynamicByValue(PdCxTierDCustomDO pdCxTierDCustomDO);

    String insert(PdfCxTierDDO pdfCxTierDDO);

    int update(PdfCxTierDDO pdfCxTierDDO);

    /**
     * The tier number is a long here, while queryForMaxTierNbr returns an int.
     */
    int delete(String tntInstId, String cmpxStrctrId, long tierNbr);
}
