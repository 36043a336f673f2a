/*
 * Declares the data access methods for one template table. Besides the usual methods, it has bulk
 * updates keyed by type fields. Parameter order changes from method to method, so each call must
 * be checked against its signature.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdtMDO;

import java.util.List;

/**
 * DAO interface for table pdf_pdt_m
 * - PDF_PDT_M
 */
public interface PdfPdtMDAO {
    public PdfPdtMDO query(PdfPdtMDO PdfPdtMDO);

    public List<PdfPdtMDO> queryDynamic(PdfPdtMDO PdfPdtMDO);

    public String insert(PdfPdtMDO PdfPdtMDO);

    public int update(PdfPdtMDO PdfPdtMDO);

    /**
     * pdInfoDscd is second here, but it is last in queryByName.
     */
    public int delete(String tntInstId, String pdInfoDscd, String pdTmpltCd);

    public PdfPdtMDO queryByName(String tntInstId, String pdTmpltNm, String pdInfoDscd);

    public List<PdfPdtMDO> queryByNameLike(PdfPdtMDO PdfPdtMDO);

    /**
     * This takes only the tenant and returns a String, not a data object.
     */
    public String queryMaxByKey(String tntInstId);

    /**
     * There are eight Strings in this order: pdDtlsTpCd1, lastModifier, tntInstId, indsDscd,
     * bizDscd, pdTpCd, pdDtlsTpCd2, pdInfoDscd.
     */
    public int updateByDetailType(String pdDtlsTpCd1, String lastModifier, String tntInstId, String indsDscd, String bizDscd, String pdTpCd, String pdDtlsTpCd2, String pdInfoDscd);

    /**
     * Order differs from updateByDetailType after the first two parameters.
     */
    public int updateByNullDetailType(String pdDtlsTpCd1, String lastModifier, String pdInfoDscd, String tntInstId, String indsDscd, String bizDscd, String pdTpCd);

	public List<PdfPdtMDO> queryByProductDetailsType(PdfPdtMDO pdfPdtMDO);

	/**
	 * Like PdfPdMDAO and PdfPdRDAO, it has an updateStsCd method that takes the whole data object.
	 */
	public int updateStsCd(PdfPdtMDO pdfPdtMDO);
}
