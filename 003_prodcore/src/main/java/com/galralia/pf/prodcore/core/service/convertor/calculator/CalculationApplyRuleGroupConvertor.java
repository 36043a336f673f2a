/*
 * Maps calculation apply rule group data between the facade model, the query and delete orders,
 * and the CrRuleGrpMDO data object. It does this by copying each getter's value into the matching
 * setter. The single-item methods return null for null input. The two list methods call them item
 * by item and keep the input order. The class holds no fields, so no state is shared and the
 * methods can be called in any order.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class CalculationApplyRuleGroupConvertor {

	/**
	 * Copies nine fields as given, with no checks or derived values, so a null field in the model
	 * stays null in the data object. The model's gmtLastModify lands in the data object's
	 * gmtModified.
	 */
	public static CrRuleGrpMDO calculationApplyRuleGroupModel2DO(
			CalculationApplyRuleGroup in) {
		CrRuleGrpMDO out = null ;
		if(in != null) {
			out = new CrRuleGrpMDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnAplyRuleGrpId(in.getCalculationApplyRuleGroupId());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setCalcnAplyRuleDscd(in.getCalculationApplyRuleDistinctionCode());
			out.setCalcnAplyLvlNbr(in.getCalculationApplyRuleLevelNumber());
			out.setAplyRuleId(in.getApplyRuleId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
	 * Reverses calculationApplyRuleGroupModel2DO over the same nine fields. Each data object field
	 * goes back to the model field it was read from, and gmtModified returns to gmtLastModify.
	 */
	public static CalculationApplyRuleGroup calculationApplyRuleGroupDO2Model(
			CrRuleGrpMDO in) {
		CalculationApplyRuleGroup out = null ;
		if(in != null) {
			out = new CalculationApplyRuleGroup();
			out.setTntInstId(in.getTntInstId());
			out.setCalculationApplyRuleGroupId(in.getCalcnAplyRuleGrpId());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setCalculationApplyRuleDistinctionCode(in.getCalcnAplyRuleDscd());
			out.setCalculationApplyRuleLevelNumber(in.getCalcnAplyLvlNbr());
			out.setApplyRuleId(in.getAplyRuleId());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	public static List<CrRuleGrpMDO> calculationApplyRuleGroupListModel2DO(
			List<CalculationApplyRuleGroup> inList) {
		List<CrRuleGrpMDO> outList = null ;
		// CollectionUtils.isNotEmpty is false for both a null list and an empty list, so either
		// one gives null rather than an empty list, and callers must null-check the result. A null
		// element still produces an entry: [a, null, b] becomes [a', null, b'], keeping the size
		// and order.
		if(CollectionUtils.isNotEmpty(inList)) {
			outList = new ArrayList<CrRuleGrpMDO>();
			for(CalculationApplyRuleGroup in : inList) {
				outList.add(calculationApplyRuleGroupModel2DO(in));
			}
		}
		return outList;
	}

	public static List<CalculationApplyRuleGroup> calculationApplyRuleGroupListDO2Model(
			List<CrRuleGrpMDO> inList) {
		List<CalculationApplyRuleGroup> outList = null ;
		// Follows the same null-for-null-or-empty rule as the list method above, and a null
		// element maps to a null entry at the same position.
		if(CollectionUtils.isNotEmpty(inList)) {
			outList = new ArrayList<CalculationApplyRuleGroup>();
			for(CrRuleGrpMDO in : inList) {
				outList.add(calculationApplyRuleGroupDO2Model(in));
			}
		}
		return outList;
	}

	/**
	 * Leaves the distinction code, the level number and the modified time unset. Only the tenant,
	 * group id, both apply dates, apply rule id and last modifier reach the data object.
	 */
	public static CrRuleGrpMDO calculationApplyRuleGroupQueryOrder2DO(
			CalculationApplyRuleGroupQueryOrder in) {
		CrRuleGrpMDO out = null ;
		if(in != null) {
			out = new CrRuleGrpMDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnAplyRuleGrpId(in.getCalculationApplyRuleGroupId());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setAplyRuleId(in.getApplyRuleId());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

	/**
	 * No apply rule id, end date, distinction code, level number or modified time is set on the
	 * result, as the delete order carries none of them.
	 */
	public static CrRuleGrpMDO calculationApplyRuleGroupDeleteOrder2DO(
			CalculationApplyRuleGroupDeleteOrder in) {
		CrRuleGrpMDO out = null ;
		if(in != null) {
			out = new CrRuleGrpMDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnAplyRuleGrpId(in.getCalculationApplyRuleGroupId());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setLastModifier(in.getLastModifier());
		}
		return out;
	}

}
