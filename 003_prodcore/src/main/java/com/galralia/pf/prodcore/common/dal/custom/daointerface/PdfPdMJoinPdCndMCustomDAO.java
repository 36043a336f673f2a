package com.galralia.pf.prodcore.common.dal.custom.daointerface;

import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinListConditionCustomDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinPdCndMCustomOutDO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.PdfPdMJoinRangeConditionCustomDO;

import java.util.List;

/**
 * 用于定制新增的代码。
 * 当新增service需要访问表（TB_B_PDF_PD_M）时，可以在此类做相应的代码定制。
 *
 */
public interface PdfPdMJoinPdCndMCustomDAO {
	/**
	 * 动态查询所有条件之下产品信息。
	 * 
	 * @param pdfPdMJoinConditionCustomDO
	 * @return List<PdfPdMJoinPdCndMCustomOutDO>
	 */
	List<PdfPdMJoinPdCndMCustomOutDO> queryDynamicSearchAllProductJoinCondition(
			PdfPdMJoinConditionCustomDO pdfPdMJoinConditionCustomDO);
	
	/**
	 * 根据集合条件值，获取满足条件的产品数量。
	 * 
	 * @param pdfPdMJoinConditionCustomDO
	 * @return int
	 */
	int countProductWithListConditionValue (
			PdfPdMJoinListConditionCustomDO pdfPdMJoinConditionCustomDO);
	
	
	/**
	 * 根据集合条件值，获取满足条件的产品数量。
	 * 
	 * @param pdfPdMJoinConditionCustomDO
	 * @return int
	 */
	int countProductWithComplexListConditionValue (
			PdfPdMJoinListConditionCustomDO pdfPdMJoinConditionCustomDO);
	
	
	/**
	 * 根据区间条件值，获取满足条件的产品数量。
	 * 
	 * @param pdfPdMJoinRangeConditionCustomDO
	 * @return int
	 */
	int countProductWithRangeConditionValue (
			PdfPdMJoinRangeConditionCustomDO pdfPdMJoinRangeConditionCustomDO);
	
	
	/**
	 * 根据区间条件值，获取满足条件的产品数量。
	 * 
	 * @param pdfPdMJoinRangeConditionCustomDO
	 * @return int
	 */
	int countProductWithComplexRangeConditionValue (
			PdfPdMJoinRangeConditionCustomDO pdfPdMJoinRangeConditionCustomDO);
	
	
}
