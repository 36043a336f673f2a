/*
 * Declares the data access methods for one table. Single and list lookups take a filled data
 * object as their criteria, and so does update. Delete instead takes separate String keys.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdDtlTypMDO;

import java.util.List;

/**
 * DAO interface for table pdf_pd_dtl_typ_m
 * - PDF_PD_DTL_TYP_M
 */
public interface PdfPdDtlTypMDAO {
    public PdfPdDtlTypMDO query(PdfPdDtlTypMDO PdfPdDtlTypMDO);

    public List<PdfPdDtlTypMDO> queryDynamic(PdfPdDtlTypMDO PdfPdDtlTypMDO);

    public String insert(PdfPdDtlTypMDO PdfPdDtlTypMDO);

    public int update(PdfPdDtlTypMDO PdfPdDtlTypMDO);

    /**
     * These are five adjacent String parameters, so a call that swaps two of them still compiles.
     */
    public int delete(String tntInstId, String indsDscd, String bizDscd, String pdTpCd, String pdDtlsTpCd1);

    public List<PdfPdDtlTypMDO> queryDynamicByAllParameter(PdfPdDtlTypMDO PdfPdDtlTypMDO);

    public List<PdfPdDtlTypMDO> queryDynamicByAllParameterWithoutProductDetailsTypeLevelNumber(PdfPdDtlTypMDO PdfPdDtlTypMDO);
}
