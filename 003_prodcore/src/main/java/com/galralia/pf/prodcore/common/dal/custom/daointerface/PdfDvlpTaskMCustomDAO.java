package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfDvlpTaskMCustomOutDO;

import java.util.List;

/**
 * 用于定制新增的代码。
 * 当新增service需要访问表（TB_S_PDF_DVLP_TASK_M）时，可以在此类做相应的代码定制。
 */
public interface PdfDvlpTaskMCustomDAO {
	/**
	 * 动态查询PdfDvlpTaskMCustomOutDO信息。
	 * 
	 * @param pdfDvlpTaskMCustomDO
	 * @return List<PdfDvlpTaskMCustomOutDO>
	 */
	List<PdfDvlpTaskMCustomOutDO> queryDynamic(PdfDvlpTaskMCustomDO pdfDvlpTaskMCustomDO);
	
	/**
	 * 动态分页查询PdfDvlpTaskMCustomOutDO信息。
	 * 
	 * @param pdfDvlpTaskMCustomDO
	 * @return List<PdfDvlpTaskMCustomOutDO>
	 */
	List<PdfDvlpTaskMCustomOutDO> queryDynamicWithPagination(PdfDvlpTaskMCustomDO pdfDvlpTaskMCustomDO);
}
