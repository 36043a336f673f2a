/*
 * Declares data access for distribution master records: lookups by object or by development task
 * id, a filtered list, insert, full and state-only update, delete by tenant and distribution id,
 * and an Integer-returning getNumber.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfDstbMDO;

import java.util.List;

public interface PdfDstbMDAO {
    PdfDstbMDO query(PdfDstbMDO pdfDstbMDO);

    PdfDstbMDO queryByDvlpTaskId(PdfDstbMDO pdfDstbMDO);

    List<PdfDstbMDO> queryDynamic(PdfDstbMDO pdfDstbMDO);

    String insert(PdfDstbMDO pdfDstbMDO);

    int update(PdfDstbMDO pdfDstbMDO);

    int updateState(PdfDstbMDO pdfDstbMDO);

    int delete(String tntInstId, String dstbId);

    Integer getNumber();
}
