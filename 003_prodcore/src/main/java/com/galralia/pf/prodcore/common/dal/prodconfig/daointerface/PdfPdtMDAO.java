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

    public int delete(String ver, String prodCd, String prodDtlTypCd);

    public PdfPdtMDO queryByName(String ver, String prodCd, String prodDtlTypNm);

    public List<PdfPdtMDO> queryByNameLike(PdfPdtMDO PdfPdtMDO);

    public String queryMaxByKey(String levelNbr);

    /**
     * New values come first, old key values last; all eight are Strings, so a misordered call
     * still compiles.
     */
    public int updateByDetailType(String newProdCd, String newProdDtlTypCd, String newProdDtlTypNm, String newProdDtlTypDs, String newLevelNbr, String newParentProdCd, String oldProdCd, String oldProdDtlTypCd);

    /**
     * Order differs from updateByDetailType: newLevelNbr is second here, and the old key uses
     * level number and name.
     */
    public int updateByNullDetailType(String newProdCd, String newLevelNbr, String newProdDtlTypNm, String newProdDtlTypDs, String oldProdCd, String oldLevelNbr, String oldProdDtlTypNm);

	public List<PdfPdtMDO> queryByProductDetailsType(PdfPdtMDO pdfPdtMDO);

	public int updateStsCd(PdfPdtMDO pdfPdtMDO);
}
