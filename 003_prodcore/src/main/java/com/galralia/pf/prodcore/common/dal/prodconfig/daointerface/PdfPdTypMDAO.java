/*
 * Declares the data access methods for one type table. Its String key is tntInstId, indsDscd,
 * bizDscd, pdTpCd.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdTypMDO;

import java.util.List;

/**
 * DAO interface for table pdf_pd_typ_m
 * - PDF_PD_TYP_M
 */
public interface PdfPdTypMDAO {
    public PdfPdTypMDO query(PdfPdTypMDO PdfPdTypMDO);

    public List<PdfPdTypMDO> queryDynamic(PdfPdTypMDO PdfPdTypMDO);

    public String insert(PdfPdTypMDO PdfPdTypMDO);

    public int update(PdfPdTypMDO PdfPdTypMDO);

    /**
     * pdTpCd is a String key here.
     */
    public int delete(String tntInstId, String indsDscd, String bizDscd, String pdTpCd);

	/**
	 * The four-String delete key above is the same as the first four keys of
	 * PdfPdDtlTypMDAO.delete.
	 */
	public List<PdfPdTypMDO> queryDynamicByAllParameter(PdfPdTypMDO pdfPdTypMDO);
}
