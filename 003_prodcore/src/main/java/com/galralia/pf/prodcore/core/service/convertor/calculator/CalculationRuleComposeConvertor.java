/*
 * Converts calculation rule compose elements between the facade model, the data object and the
 * query and delete orders, using static copy methods that share no state. The model and DO
 * conversions mirror each other over twenty fields, including the up-element link, the calculation
 * level, the rule content and the class name. The query conversion keeps lookup fields such as
 * element id, condition code, rule id and up-element id. The delete conversion keeps only element
 * id, start date, tenant and last modifier. A null argument always produces a null result.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleCmpsDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationRuleComposeConvertor {

	/**
	 * Copies all twenty model fields into a new DO; the modification timestamp crosses from
	 * gmtLastModify to gmtModified.
	 */
	public static CrCalRuleCmpsDDO convertCalculationRuleComposeModel2DO(CalculationRuleCompose in){
		CrCalRuleCmpsDDO out = null;
		if(in != null){
			out = new CrCalRuleCmpsDDO();
		
			out.setTntInstId(in.getTntInstId());
		
			out.setCalcnRuleCmpsElmntId(in.getCalculationRuleComposeElementId());
		
			out.setAplyStartDt(in.getApplyStartDate());
		
			out.setAplyEndDt(in.getApplyEndDate());
		
			out.setCalcnRuleStsCd(in.getCalculationRuleStatusCode());
		
			out.setCalcnRuleId(in.getCalculationRuleId());
		
			out.setCmpsElmntCndCd(in.getComposeElementConditionCode());
		
			out.setValCmptnMthdDscd(in.getValueComputationMethodDistinctionCode());
		
			out.setIntRtStrctrCd(in.getInterestRateStructureCode());

			// The up-element link and its relation type are copied as plain values; no parent
			// element is loaded or checked here.
			out.setUpCmpsElmntId(in.getUpComposeElementId());
		
			out.setUpCmpsElmntRelTpDscd(in.getUpComposeElementRelationTypeDistinctionCode());
		
			// The level number is passed through unchanged, with no range check.
			out.setCalcnLvlNbr(in.getCalculationLevelNumber());
		
			out.setCalcnRuleCntnt(in.getCalculationRuleContent());
		
			out.setRefCndCd(in.getReferenceConditionCode());
		
			out.setRefObjNm(in.getReferenceObjectName());
		
			out.setInpInfoAtrbtNm(in.getInputInformationAttributeName());
		
			out.setRefAtrbtNm(in.getReferenceAttributeName());
		
			out.setCalcnClassNm(in.getCalculationClassName());
			
			out.setLastModifier(in.getLastModifier());

			out.setGmtModified(in.getGmtLastModify());

		}
		return out;
	}
	
	/**
	 * Inverse of Model2DO over the same twenty fields, with gmtModified going back into
	 * gmtLastModify.
	 */
	public static CalculationRuleCompose convertCalculationRuleComposeDO2Model(CrCalRuleCmpsDDO in){

		CalculationRuleCompose out = null;
		if(in != null){
			out = new CalculationRuleCompose();				
			
			out.setTntInstId(in.getTntInstId());
			
			out.setCalculationRuleComposeElementId(in.getCalcnRuleCmpsElmntId());
			
			out.setApplyStartDate(in.getAplyStartDt());
			
			out.setApplyEndDate(in.getAplyEndDt());
			
			out.setCalculationRuleStatusCode(in.getCalcnRuleStsCd());
			
			out.setCalculationRuleId(in.getCalcnRuleId());
			
			out.setComposeElementConditionCode(in.getCmpsElmntCndCd());
			
			out.setValueComputationMethodDistinctionCode(in.getValCmptnMthdDscd());
			
			out.setInterestRateStructureCode(in.getIntRtStrctrCd());
			
			out.setUpComposeElementId(in.getUpCmpsElmntId());
			
			out.setUpComposeElementRelationTypeDistinctionCode(in.getUpCmpsElmntRelTpDscd());
			
			out.setCalculationLevelNumber(in.getCalcnLvlNbr());
			
			out.setCalculationRuleContent(in.getCalcnRuleCntnt());
			
			out.setReferenceConditionCode(in.getRefCndCd());
			
			out.setReferenceObjectName(in.getRefObjNm());
			
			out.setInputInformationAttributeName(in.getInpInfoAtrbtNm());
			
			out.setReferenceAttributeName(in.getRefAtrbtNm());
			
			out.setCalculationClassName(in.getCalcnClassNm());

			out.setLastModifier(in.getLastModifier());

			out.setGmtLastModify(in.getGmtModified());

		}
		return out;
	}


	/**
	 * A null list gives null and an empty list gives an empty ArrayList; a null element becomes a
	 * null entry, so the output always has the input's size and order.
	 */
	public static List<CalculationRuleCompose> convertCalculationRuleComposeListDO2Model(List<CrCalRuleCmpsDDO> inList){
		List<CalculationRuleCompose> outList = null;
		if(inList != null){
			outList = new ArrayList<CalculationRuleCompose>();
			 for(CrCalRuleCmpsDDO in : inList){
			   outList.add(convertCalculationRuleComposeDO2Model(in));
			 }
		}
		return outList;

	}

	/**
	 * The query DO carries element id, condition code, start date, rule id and up-element id plus
	 * tenant and modifier; status, content, reference names and timestamps are not copied.
	 */
	public static CrCalRuleCmpsDDO convertCalculationRuleComposeQueryOrder2DO(CalculationRuleComposeQueryOrder in){
		CrCalRuleCmpsDDO out = null;
		if(in != null){
			out = new CrCalRuleCmpsDDO();

		   out.setTntInstId(in.getTntInstId());
		   out.setCalcnRuleCmpsElmntId(in.getCalculationRuleComposeElementId());
		   out.setCmpsElmntCndCd(in.getComposeElementConditionCode());
		   out.setAplyStartDt(in.getApplyStartDate());
		   out.setCalcnRuleId(in.getCalculationRuleId());
		   out.setUpCmpsElmntId(in.getUpComposeElementId());
		   out.setLastModifier(in.getLastModifier());
		}
		return out;

	}


	/**
	 * Narrower than the query conversion: condition code, rule id and up-element id are not
	 * copied, leaving element id and start date as the only keys besides tenant.
	 */
	public static CrCalRuleCmpsDDO convertCalculationRuleComposeDeleteOrder2DO(CalculationRuleComposeDeleteOrder in){
		CrCalRuleCmpsDDO out = null;
		if(in != null){
			out = new CrCalRuleCmpsDDO();

		   out.setTntInstId(in.getTntInstId());
		   out.setCalcnRuleCmpsElmntId(in.getCalculationRuleComposeElementId());
		   out.setAplyStartDt(in.getApplyStartDate());
		   out.setLastModifier(in.getLastModifier());
		}
		return out;

	} 
	
	

}
