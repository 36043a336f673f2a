package com.galralia.pf.prodcore.common.dal.prodconfig.daointerface;

import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdClDDO;

/**
 * 상품 dc Data
 */
public interface PdfPdClDDAO {

	/** 상태코드수정 */
	public int updateStsCd(PdfPdClDDO pdfPdClDDO);

}
