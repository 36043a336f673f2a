/*
 * Declares data access for list master records keyed by tenant, condition code and list code. It
 * offers lookup, filtered list, name lookup, insert, update and an active-flag update, with
 * separate query and delete operations that take the same data object.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfLstCtMDO;

import java.util.List;

public interface PdfLstCtMDAO {

	public PdfLstCtMDO query(PdfLstCtMDO pdfLstCtMDO);

	public List<PdfLstCtMDO> queryDynamic(PdfLstCtMDO pdfLstCtMDO);

	/**
	 * Returns only a String rather than the full record.
	 */
	public String queryName(PdfLstCtMDO pdfLstCtMDO);

	public String insert(PdfLstCtMDO pdfLstCtMDO);

	public int update(PdfLstCtMDO pdfLstCtMDO);

	public int updateActiveYn(PdfLstCtMDO pdfLstCtMDO);

	/**
	 * The key order is tenant, condition code, list code; all are Strings.
	 */
	public int delete(String tntInstId, String cndCd, String listCd);

	public List<PdfLstCtMDO> queryAboutCt(PdfLstCtMDO pdfLstCtMDO);

	public int deleteAboutCt(PdfLstCtMDO pdfLstCtMDO);

}
