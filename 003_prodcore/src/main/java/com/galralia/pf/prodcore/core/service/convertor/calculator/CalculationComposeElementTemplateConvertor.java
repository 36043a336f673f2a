/*
 * Maps calculation compose element templates between the facade model, the query and delete
 * orders, and the CrCalCmpsElmntTmpltMDO data object. The model and data object conversions copy
 * the same fourteen fields each way, including the calculation class name and the active flag. The
 * order conversions copy only a few identifying fields. Each single-item method returns null for
 * null input. The list method applies the DO-to-model method element by element.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationComposeElementTemplateConvertor {

	/**
	 * Passes every field through unchanged and maps gmtLastModify to gmtModified. The active flag
	 * and the class name are copied as given, with no check of their values.
	 */
	public static CrCalCmpsElmntTmpltMDO convertCalculationComposeElementTemplateModel2DO(
			CalculationComposeElementTemplate in) {
		CrCalCmpsElmntTmpltMDO out = null;
		if (in != null){
			out = new CrCalCmpsElmntTmpltMDO();
			out.setTntInstId(in.getTntInstId());
			out.setCmpsElmntCndCd(in.getComposeElementConditionCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setValCmptnMthdDscd(in.getValueComputationMethodDistinctionCode());
			out.setRefCndCd(in.getReferenceConditionCode());
			out.setRefObjNm(in.getReferenceObjectName());
			out.setRefAtrbtNm(in.getReferenceAttributeName());
			out.setInpInfoAtrbtNm(in.getInputInformationAttributeName());
			out.setCalcnClassNm(in.getCalculationClassName());
			out.setIntRtStrctrCd(in.getInterestRateStructureCode());
			out.setActvYn(in.getActiveYn());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
	 * Mirrors the model-to-DO method: each data object field goes back to the model field it was
	 * read from.
	 */
	public static CalculationComposeElementTemplate convertCalculationComposeElementTemplateDO2Model(
			CrCalCmpsElmntTmpltMDO in) {
		CalculationComposeElementTemplate out = null;
		if (in != null){
			out = new CalculationComposeElementTemplate();
			out.setTntInstId(in.getTntInstId());
			out.setComposeElementConditionCode(in.getCmpsElmntCndCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setValueComputationMethodDistinctionCode(in.getValCmptnMthdDscd());
			out.setReferenceConditionCode(in.getRefCndCd());
			out.setReferenceObjectName(in.getRefObjNm());
			out.setReferenceAttributeName(in.getRefAtrbtNm());
			out.setInputInformationAttributeName(in.getInpInfoAtrbtNm());
			out.setCalculationClassName(in.getCalcnClassNm());
			out.setInterestRateStructureCode(in.getIntRtStrctrCd());
			out.setActiveYn(in.getActvYn());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	public static List<CalculationComposeElementTemplate> convertCalculationComposeElementTemplateListDO2Model(
			List<CrCalCmpsElmntTmpltMDO> in) {
		List<CalculationComposeElementTemplate> out = null;
		// Only null input gives null, and an empty list gives an empty list. Each null element
		// becomes a null entry, so for non-null input the result has the input's size and order.
		if (in != null){
			out = new ArrayList<CalculationComposeElementTemplate>();
			for (CrCalCmpsElmntTmpltMDO item : in) {
				CalculationComposeElementTemplate arg = convertCalculationComposeElementTemplateDO2Model(item);
				out.add(arg);
			}
		}
		return out;
	}

	/**
	 * Sets only the tenant, the compose element condition code and the last modifier. Dates, the
	 * active flag and the reference fields stay unset on the data object.
	 */
	public static CrCalCmpsElmntTmpltMDO convertCalculationComposeElementTemplateQueryOrder2DO(
			CalculationComposeElementTemplateQueryOrder order) {
		CrCalCmpsElmntTmpltMDO out = null;
		if (order != null){
			out = new CrCalCmpsElmntTmpltMDO();
			out.setTntInstId(order.getTntInstId());
			out.setCmpsElmntCndCd(order.getComposeElementConditionCode());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

	/**
	 * Differs from the query-order method only in also copying the active flag from the order.
	 */
	public static CrCalCmpsElmntTmpltMDO convertCalculationComposeElementTemplateDeleteOrder2DO(
			CalculationComposeElementTemplateDeleteOrder order) {
		CrCalCmpsElmntTmpltMDO out = null;
		if (order != null){
			out = new CrCalCmpsElmntTmpltMDO();
			out.setTntInstId(order.getTntInstId());
			out.setCmpsElmntCndCd(order.getComposeElementConditionCode());
			out.setActvYn(order.getActiveYn());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

}
