/*
 * Declares data access for product additional information detail. It provides lookup, filtered and
 * consistency-check lists, duplicate checks, insert, update, status-code update, and both a plain
 * and a non-active delete, each taking the data object.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdAddInfDDO;

import java.util.List;

public interface PdfPdAddInfDDAO {
    public PdfPdAddInfDDO query(PdfPdAddInfDDO pdfPdAddInfDDO);

    public List<PdfPdAddInfDDO> queryDynamic(PdfPdAddInfDDO pdfPdAddInfDDO);

    public List<PdfPdAddInfDDO> queryDynamicByCnstncyChk(PdfPdAddInfDDO pdfPdAddInfDDO);

    public String insert(PdfPdAddInfDDO pdfPdAddInfDDO);

    public int update(PdfPdAddInfDDO pdfPdAddInfDDO);

    public int delete(PdfPdAddInfDDO pdfPdAddInfDDO);

    /**
     * A second delete with the same argument type as delete; callers pick it by name.
     */
    public int deleteNonActive(PdfPdAddInfDDO pdfPdAddInfDDO);

    /**
     * Returns a list, so a caller can see how many duplicates match, not just whether one exists.
     */
    public List<PdfPdAddInfDDO> queryCheckDup(PdfPdAddInfDDO pdfPdAddInfDDO);

    public int updateStsCd(PdfPdAddInfDDO pdfPdAddInfDDO);
}
