/*
 * Declares the data access methods for one table. Unlike most sibling DAOs, its delete methods
 * take a whole data object instead of separate key Strings.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdNmDDO;

import java.util.List;

/**
 * DAO interface for table pdf_pd_nm_d
 * - PDF_PD_NM_D
 */
public interface PdfPdNmDDAO {
    public PdfPdNmDDO query(PdfPdNmDDO PdfPdNmDDO);

    public List<PdfPdNmDDO> queryDynamic(PdfPdNmDDO PdfPdNmDDO);

    public List<PdfPdNmDDO> queryDynamicByCnstncyChk(PdfPdNmDDO PdfPdNmDDO);

    public String insert(PdfPdNmDDO PdfPdNmDDO);

    public int update(PdfPdNmDDO PdfPdNmDDO);

    public int delete(PdfPdNmDDO pdfPdNmDDO);

    /**
     * This method has no public keyword, but as an interface method it is public all the same.
     */
    int deleteNonActive(PdfPdNmDDO pdfPdNmDDO);

    public List<PdfPdNmDDO> queryCheckDup(PdfPdNmDDO PdfPdNmDDO);

    public int updateStsCd(PdfPdNmDDO pdfPdNmDDO);
}
