/*
 * Builds a new PdfCgMDO condition group row from a Condition, or returns null for null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.dal.prodconfig.dataobject.PdfCgMDO;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;

public class ConditionGroupConvertor {
	public static PdfCgMDO convertListConditionToPdfPdCxLstCndDDO(Condition in) {
		PdfCgMDO out=null;
		if (in!=null) {
			out=new PdfCgMDO();
			out.setTntInstId(in.getTntInstId());
			out.setCndGrpTmpltCd(in.getConditionGroupTemplateCode());
			out.setCndGrpCd(in.getConditionGroupCode());
			// The group code also fills the group name, and every row built here starts with
			// status NOT_IN_EFFECT, whatever the Condition holds.
			out.setCndGrpNm(in.getConditionGroupCode());
			out.setCndGrpStsCd(ProductStatusEnum.NOT_IN_EFFECT.getCode());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

}
