/*
 * Declares two list queries that take a PdfDstbMCustomDO and return different row types, along
 * with a sequence number source.
 */
package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDstbMCustomDO;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;

import java.util.List;

public interface PdfDstbMCustomDAO {

    /**
     * Takes the custom type as its filter but returns PdfDstbMDO rows from the prodconfig package.
     */
    List<PdfDstbMDO> queryDynamic(PdfDstbMCustomDO pdfDstbMCustomDO);

    List<PdfDstbMCustomDO> queryDynamicWithProjectName(PdfDstbMCustomDO pdfDstbMCustomDO);

    /**
     * Takes no arguments and returns a primitive int.
     */
    int getSequenceNumber();
}
