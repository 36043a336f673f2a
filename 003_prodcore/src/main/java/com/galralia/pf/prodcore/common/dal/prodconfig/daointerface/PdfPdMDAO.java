/*
 * Declares the data access methods for the product table. Its methods take the same key fields in
 * different orders, so callers must follow each signature rather than one common pattern.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdMDO;

import java.util.List;

/**
 * DAO interface for table pdf_pd_m
 * - PDF_PD_M
 */
public interface PdfPdMDAO {
    /**
     * The argument order here is tntInstId, pdInfoDscd, pdCd. Delete takes pdCd before pdInfoDscd.
     */
    public PdfPdMDO query(String tntInstId, String pdInfoDscd, String pdCd);

    public List<PdfPdMDO> queryDynamic(PdfPdMDO PdfPdMDO);

    public List<PdfPdMDO> queryDynamicByCnstncyChk(PdfPdMDO PdfPdMDO);

    public String insert(PdfPdMDO PdfPdMDO);

    public int update(PdfPdMDO PdfPdMDO);

    public int delete(String tntInstId, String pdCd, String pdInfoDscd);

    /**
     * Here pdInfoDscd comes last, after the name. The like-search below takes no pdInfoDscd at
     * all.
     */
    public PdfPdMDO queryByProductName(String tntInstId, String pdNm, String pdInfoDscd);

    public List<PdfPdMDO> queryDynamicByProductNameLike(String tntInstId, String pdNm);

    public List<PdfPdMDO> queryDynamicByAllParameter(PdfPdMDO PdfPdMDO);

    public List<PdfPdMDO> queryDynamicByAllParameterByProductNameLike(PdfPdMDO PdfPdMDO);

    public int updateStsCd(PdfPdMDO PdfPdMDO);
}
