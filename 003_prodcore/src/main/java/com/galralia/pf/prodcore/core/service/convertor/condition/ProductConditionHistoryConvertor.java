/*
 * Builds a condition status history record PdfPdCndStsHDO from a Condition, copying the group,
 * condition and apply-start fields, and returns null for a null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfPdCndStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;

/**
 * 产品条件状态历史表相关转换类
 *
 */
public class ProductConditionHistoryConvertor {

	/**
	 * 将Condition转换为PdfPdCndStsHDO
	 */
	public static PdfPdCndStsHDO convertConditionToPdfPdCndStsHDO(Condition in){
		PdfPdCndStsHDO out = null;
		if (in != null) {
			out = new PdfPdCndStsHDO();
			out.setTntInstId(in.getTntInstId());
			out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			out.setCndGrpCd(in.getConditionGroupCode());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStart());
			// The status code is fixed to ProductStatusEnum.NOT_IN_EFFECT rather than read from
			// the Condition, and the apply end date is not copied.
			out.setCndStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

}
