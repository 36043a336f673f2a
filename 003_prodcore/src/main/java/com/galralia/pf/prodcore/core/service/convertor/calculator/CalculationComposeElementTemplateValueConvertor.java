/*
 * Maps calculation compose element template values between the facade model, the query and delete
 * orders, and the CrCalCmpsElmntTmpltValMDO data object. The model and data object conversions
 * copy the same fifteen fields in opposite directions. The order conversions copy the tenant, the
 * calculation unit, compose element and computation method codes, the template sequence number and
 * the last modifier. The delete order also copies the active flag. Single-item methods return null
 * for null input, and the list method reuses the DO-to-model method for each element.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltValMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationComposeElementTemplateValueConvertor {

	/**
	 * Copies all fields as given and maps gmtLastModify to gmtModified. The template sequence
	 * number passes through unchanged, so no numbering is assigned here.
	 */
	public static CrCalCmpsElmntTmpltValMDO convertCalculationComposeElementTemplateValueModel2DO(
			CalculationComposeElementTemplateValue in) {
		CrCalCmpsElmntTmpltValMDO out = null ;
		if(in != null) {
			out = new CrCalCmpsElmntTmpltValMDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnUnitCndCd(in.getCalculationUnitConditionCode());
			out.setCmpsElmntCndCd(in.getComposeElementConditionCode());
			out.setValCmptnMthdDscd(in.getValueComputationMethodDistinctionCode());
			out.setTmpltSeqNbr(in.getTemplateSequenceNumber());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setRefCndCd(in.getReferenceConditionCode());
			out.setRefObjNm(in.getReferenceObjectName());
			out.setRefAtrbtNm(in.getReferenceAttributeName());
			out.setIntRtStrctrCd(in.getInterestRateStructureCode());
			out.setActvYn(in.getActiveYn());
			out.setRefCalcnClassNm(in.getReferenceCalculationClassName());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}

		return out;
	}

	/**
	 * Returns each data object field to the model field it came from, with gmtModified going back
	 * to gmtLastModify. A null input gives a null model.
	 */
	public static CalculationComposeElementTemplateValue convertCalculationComposeElementTemplateValueDO2Model(
			CrCalCmpsElmntTmpltValMDO in) {
		 CalculationComposeElementTemplateValue out = null;
		 if (in != null){
			 out = new CalculationComposeElementTemplateValue();
			 out.setTntInstId(in.getTntInstId());
			 out.setCalculationUnitConditionCode(in.getCalcnUnitCndCd());
			 out.setComposeElementConditionCode(in.getCmpsElmntCndCd());
			 out.setValueComputationMethodDistinctionCode(in.getValCmptnMthdDscd());
			 out.setTemplateSequenceNumber(in.getTmpltSeqNbr());
			 out.setApplyStartDate(in.getAplyStartDt());
			 out.setApplyEndDate(in.getAplyEndDt());
			 out.setReferenceConditionCode(in.getRefCndCd());
			 out.setReferenceObjectName(in.getRefObjNm());
			 out.setReferenceAttributeName(in.getRefAtrbtNm());
			 out.setInterestRateStructureCode(in.getIntRtStrctrCd());
			 out.setReferenceCalculationClassName(in.getRefCalcnClassNm());
			 out.setActiveYn(in.getActvYn());
			 out.setLastModifier(in.getLastModifier());
			 out.setGmtLastModify(in.getGmtModified());
		 }
		 return out;
	}

	public static List<CalculationComposeElementTemplateValue> convertCalculationComposeElementTemplateValueListDO2Model(
			List<CrCalCmpsElmntTmpltValMDO> in) {
		List<CalculationComposeElementTemplateValue> out = null;
		// Only null input gives null, and an empty list gives an empty list. A null element maps
		// to a null entry, so [v1, null] becomes [m1, null], with size and order kept.
		if (in != null){
			out = new ArrayList<CalculationComposeElementTemplateValue>();
			for (CrCalCmpsElmntTmpltValMDO item : in) {
				CalculationComposeElementTemplateValue arg = convertCalculationComposeElementTemplateValueDO2Model(item);
				out.add(arg);
			}
		}
		return out;
	}

	/**
	 * Copies the tenant, the calculation unit code, the compose element code, the computation
	 * method code, the template sequence number and the last modifier. Dates, reference fields and
	 * the active flag stay unset.
	 */
	public static CrCalCmpsElmntTmpltValMDO convertCalculationComposeElementTemplateValueQueryOrder2DO(
			CalculationComposeElementTemplateValueQueryOrder order) {
		CrCalCmpsElmntTmpltValMDO out = null;
		if (order != null){
			out = new CrCalCmpsElmntTmpltValMDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
			out.setCmpsElmntCndCd(order.getComposeElementConditionCode());
			out.setValCmptnMthdDscd(order.getValueComputationMethodDistinctionCode());
			out.setTmpltSeqNbr(order.getTemplateSequenceNumber());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

	/**
	 * Sets the same fields as the query-order method, plus the active flag taken from the delete
	 * order.
	 */
	public static CrCalCmpsElmntTmpltValMDO convertCalculationComposeElementTemplateValueDeleteOrder2DO(
			CalculationComposeElementTemplateValueDeleteOrder order) {
		CrCalCmpsElmntTmpltValMDO out = null;
		if (order != null){
			out = new CrCalCmpsElmntTmpltValMDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
			out.setCmpsElmntCndCd(order.getComposeElementConditionCode());
			out.setValCmptnMthdDscd(order.getValueComputationMethodDistinctionCode());
			out.setTmpltSeqNbr(order.getTemplateSequenceNumber());
			out.setActvYn(order.getActiveYn());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}


}
