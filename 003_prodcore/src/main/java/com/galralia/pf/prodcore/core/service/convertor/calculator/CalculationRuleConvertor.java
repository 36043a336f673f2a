/*
 * Maps calculation rules between the facade model CalculationRule and the CrCalRuleMDO data
 * object, and builds CrCalRuleMDO instances from query and delete orders. The two sides use
 * different field names for the same values, for example calculationRuleId and calcnRuleId, or
 * gmtLastModify and gmtModified. The two single-object methods mirror each other over the same ten
 * fields.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationRuleConvertor {
	
	
	
	/**
	 * 转换为领域对象CrCalRuleMDO
	 * @param in
	 * @return CrCalRuleMDO
	 */
	public static CrCalRuleMDO convertCalculationRuleModel2DO(CalculationRule in) {
		// Null in yields null; otherwise each field is copied one to one, with no change to the
		// values.
		CrCalRuleMDO out = null;
		if (in != null) {
			out = new CrCalRuleMDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnRuleId(in.getCalculationRuleId());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setCalcnUnitId(in.getCalculationUnitId());
			out.setCalcnRuleStsCd(in.getCalculationRuleStatusCode());
			out.setCalcnRuleCntnt(in.getCalculationRuleContent());
			out.setFormulaId(in.getFormulaId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}
	
	/**
	 * 转换为领域模型CalculationRule
	 * @param in
	 * @return CalculationRule
	 */
	public static CalculationRule convertCalculationRuleDO2Model(CrCalRuleMDO in) {
		CalculationRule out = null;
		if (in != null) {
			out = new CalculationRule();
			out.setTntInstId(in.getTntInstId());
			out.setCalculationRuleId(in.getCalcnRuleId());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setCalculationUnitId(in.getCalcnUnitId());
			out.setCalculationRuleStatusCode(in.getCalcnRuleStsCd());
			out.setCalculationRuleContent(in.getCalcnRuleCntnt());
			out.setFormulaId(in.getFormulaId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}
	
	
	/**
	 * 转换领域模型CalculationRule的列表
	 * @param inList
	 * @return List<CalculationRule>
	 */
	public  static List<CalculationRule> convertCalculationRuleListDO2Model(List<CrCalRuleMDO> inList) {
		// A null list yields null, but an empty list yields an empty list. The condition detail
		// list converters differ here, since they return null for empty input. Null elements
		// become null entries.
		List<CalculationRule> outList = null;
		if(inList != null) {
			outList = new ArrayList<CalculationRule>();
			CalculationRule out = null;
			for (CrCalRuleMDO in : inList) {
				out = convertCalculationRuleDO2Model(in);
				outList.add(out);
			}
		}
		return outList;
	}

	/**
	 * 查询calculationRule
	 * @param in
	 * @return out
	 */
	public static CrCalRuleMDO convertCalculationRuleQueryOrder2DO(CalculationRuleQueryOrder in) {
		// Only tenant, rule id, calculation unit id and last modifier are filled; all other fields
		// keep whatever a new CrCalRuleMDO holds.
		CrCalRuleMDO out = null;
		if (in != null) {
			out = new CrCalRuleMDO();
			
			out.setTntInstId(in.getTntInstId());
			out.setCalcnRuleId(in.getCalculationRuleId());
			out.setCalcnUnitId(in.getCalculationUnitId());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}
	
	/**
	 * 删除calculationRule
	 * @param in
	 * @return out
	 */
	public static CrCalRuleMDO convertCalculationRuleDeleteOrder2DO(CalculationRuleDeleteOrder in) {
		// Fills tenant, rule id and last modifier. Unlike the query mapping, calculation unit id
		// is not copied.
		CrCalRuleMDO out = null;
		if (in != null) {
			out = new CrCalRuleMDO();
			
			out.setTntInstId(in.getTntInstId());
			out.setCalcnRuleId(in.getCalculationRuleId());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	
}
