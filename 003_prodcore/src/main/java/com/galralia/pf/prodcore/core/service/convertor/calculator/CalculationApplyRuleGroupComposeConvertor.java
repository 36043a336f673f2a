/*
 * Converts calculation apply rule group compositions between the CalculationApplyRuleGroupCompose
 * model, the CrRuleGrpCmpsDDO data object and the query and delete order types. As in
 * CalculationApplyRuleConvertor, each single-object method returns null for null input and copies
 * fields one setter at a time, and each list method maps element by element. Orders convert only
 * to the DO, and there is no model-to-order method here.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleGrpCmpsDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;

/**
 * 计算适用规则组合转换器
 * 
 */
public class CalculationApplyRuleGroupComposeConvertor {

	/**
	 * 
	 * 将计算适用规则组合模型类转为数据对象类
	 * 
	 * @return CrRuleGrpCmpsDDO
	 */
	public static CrRuleGrpCmpsDDO calculationApplyRuleGroupComposeModel2DO(
			CalculationApplyRuleGroupCompose in) {
		// Copies nine fields, and the DO-to-model method reads back the same nine, so a round trip
		// keeps them.
		CrRuleGrpCmpsDDO out = null;
		if ( in != null ) {
			out = new CrRuleGrpCmpsDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnAplyRuleGrpId(in.getCalculationApplyRuleGroupId());
			// The group id and group id 1 are distinct fields, and each goes to its like-named
			// counterpart. The same pairing holds in every method here.
			out.setCalcnAplyRuleGrpId1(in.getCalculationApplyRuleGroupId1());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setCalcnPritySeqNbr(in.getCalculationPrioritySequenceNumber());
			out.setCalcnAplyRuleGrpTpDscd(in
					.getCalculationApplyRuleGroupTypeDistinctionCode());
			out.setLastModifier(in.getLastModifier());
			// The modify time is gmtLastModify on the model and gmtModified on the DO.
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
	 * 
	 * 将计算适用规则组合数据对象类转为模型类
	 * 
	 * @return CalculationApplyRuleGroupCompose
	 */
	public static CalculationApplyRuleGroupCompose calculationApplyRuleGroupComposeDO2Model(
			CrRuleGrpCmpsDDO in) {
		// Fills the model from the same nine DO fields in reverse.
		CalculationApplyRuleGroupCompose out = null;
		if ( in != null ) {
			out = new CalculationApplyRuleGroupCompose();
			out.setTntInstId(in.getTntInstId());
			out.setCalculationApplyRuleGroupId(in.getCalcnAplyRuleGrpId());
			out.setCalculationApplyRuleGroupId1(in.getCalcnAplyRuleGrpId1());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setCalculationPrioritySequenceNumber(in.getCalcnPritySeqNbr());
			out.setCalculationApplyRuleGroupTypeDistinctionCode(in
					.getCalcnAplyRuleGrpTpDscd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
	 * 将计算适用规则组合模型类列表转为数据对象类列表
	 * 
	 * @return List<CrRuleGrpCmpsDDO>
	 */
	public static List<CrRuleGrpCmpsDDO> calculationApplyRuleGroupComposeListModel2DO(
			List<CalculationApplyRuleGroupCompose> inList) {
		// Null or empty input returns null rather than an empty list, and null elements map to
		// null entries.
		List<CrRuleGrpCmpsDDO> outList = null;
		if ( CollectionUtils.isNotEmpty(inList) ) {
			outList = new ArrayList<CrRuleGrpCmpsDDO>();
			for ( CalculationApplyRuleGroupCompose in : inList ) {
				outList.add(calculationApplyRuleGroupComposeModel2DO(in));
			}
		}
		return outList;
	}

	/**
	 * 将计算适用规则组合数据对象类列表转为模型类列表
	 * 
	 * @return List<CalculationApplyRuleGroupCompose>
	 */
	public static List<CalculationApplyRuleGroupCompose> calculationApplyRuleGroupComposeListDO2Model(
			List<CrRuleGrpCmpsDDO> inList) {
		// Follows the same null rule as the list method above.
		List<CalculationApplyRuleGroupCompose> outList = null;
		if ( CollectionUtils.isNotEmpty(inList) ) {
			outList = new ArrayList<CalculationApplyRuleGroupCompose>();
			for ( CrRuleGrpCmpsDDO in : inList ) {
				outList.add(calculationApplyRuleGroupComposeDO2Model(in));
			}
		}
		return outList;
	}

	/**
	 * 将计算适用规则组合查询订单对象转为数据对象类
	 * 
	 * @return CrRuleGrpCmpsDDO
	 */
	public static CrRuleGrpCmpsDDO calculationApplyRuleGroupComposeQueryOrder2DO(
			CalculationApplyRuleGroupComposeQueryOrder in) {
		// Copies tenant, both group ids, both dates and last modifier. The priority sequence
		// number, group type code and modify time stay unset.
		CrRuleGrpCmpsDDO out = null;
		if ( in != null ) {
			out = new CrRuleGrpCmpsDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnAplyRuleGrpId(in.getCalculationApplyRuleGroupId());
			out.setCalcnAplyRuleGrpId1(in.getCalculationApplyRuleGroupId1());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setLastModifier(in.getLastModifier());
		}
		return out;

	}

	/**
	 * 将计算适用规则组合删除订单对象转为数据对象类
	 * 
	 * @return CrRuleGrpCmpsDDO
	 */
	public static CrRuleGrpCmpsDDO calculationApplyRuleGroupComposeDeleteOrder2DO(
			CalculationApplyRuleGroupComposeDeleteOrder in) {
		// Works like the query mapping but without the end date: only tenant, both group ids,
		// start date and last modifier are copied.
		CrRuleGrpCmpsDDO out = null;
		if ( in != null ) {
			out = new CrRuleGrpCmpsDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnAplyRuleGrpId(in.getCalculationApplyRuleGroupId());
			out.setCalcnAplyRuleGrpId1(in.getCalculationApplyRuleGroupId1());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setLastModifier(in.getLastModifier());
		}
		return out;

	}

}
