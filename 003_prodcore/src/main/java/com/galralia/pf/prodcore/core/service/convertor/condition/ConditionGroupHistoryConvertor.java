/*
 * Builds a PdfCgStsHDO status history row for a condition group from a Condition, or returns null
 * for null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgStsHDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;

public class ConditionGroupHistoryConvertor {
	public static PdfCgStsHDO convertConditionToPdfCgStsHDO(Condition in) {
		PdfCgStsHDO out=null;
		if (in!=null) {
			out=new PdfCgStsHDO();
			out.setTntInstId(in.getTntInstId());
			out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			out.setCndGrpCd(in.getConditionGroupCode());
			// The sequence number is fixed at 1 and the status at NOT_IN_EFFECT, so every row
			// built here has the same sequence number.
			out.setSeqNbr(1L);
			out.setLastModifier(in.getLastModifier());
			out.setCndGrpStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());//not in effect
		}
		return out;
	}

}
