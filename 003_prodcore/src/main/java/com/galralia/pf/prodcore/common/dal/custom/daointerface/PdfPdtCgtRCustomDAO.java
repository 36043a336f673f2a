package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdtCgtCustomRDO;

import java.util.List;

/**
 * 用于定制新增的代码。
 * 当新增service需要访问表（TB_A_PDF_PDT_CGT_R）时，可以在此类做相应的代码定制。
 *
 */
public interface PdfPdtCgtRCustomDAO {
	/**
	 * 按CndGrpTmpltCd查询PdfPdtCgtCustomRDO信息。
	 * 
	 * @param pdfPdtCgtCustomRDO
	 * @return List<PdfPdtCgtCustomRDO>
	 */
	List<PdfPdtCgtCustomRDO> queryByCndGrpTmpltCd(PdfPdtCgtCustomRDO pdfPdtCgtCustomRDO);
}
