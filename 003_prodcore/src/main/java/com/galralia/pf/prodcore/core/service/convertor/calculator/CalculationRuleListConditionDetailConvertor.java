/*
 * Maps list condition details between the facade model CalculationRuleListConditionDetail and the
 * CrRuleLstCndDDO data object, and turns query and delete orders into data objects. The
 * model-to-DO and DO-to-model methods mirror each other over tenant, rule id, condition code, list
 * code, apply start and end dates, modifier and modify time. A model can also be turned into a
 * delete order, and that order can then go through the delete-order mapping to produce a data
 * object.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

public class CalculationRuleListConditionDetailConvertor {
	
	/**
	 * 转换为领域对象CrRuleLstCndDDO
	 * @param in
	 * @return CrRuleLstCndDDO
	 */
	public static CrRuleLstCndDDO convertCalculationRuleListConditionDetailModel2DO(CalculationRuleListConditionDetail in) {
		// Null in yields null. Names differ between the two sides: conditionCode becomes cndCd,
		// listCode becomes listCd and gmtLastModify becomes gmtModified.
		CrRuleLstCndDDO out = null;
		if (in != null) {
			out = new CrRuleLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnRuleId(in.getCalculationRuleId());
			out.setCndCd(in.getConditionCode());
			out.setListCd(in.getListCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}
	
	
	/**
	 * 转换为领域模型CalculationRuleListConditionDetail
	 * @param in
	 * @return CalculationRuleListConditionDetail
	 */
	public static CalculationRuleListConditionDetail convertCalculationRuleListConditionDetailDO2Model(CrRuleLstCndDDO in) {
		// Exact reverse of the model-to-DO mapping above, so a round trip keeps all eight fields.
		CalculationRuleListConditionDetail out = null;
		if (in != null) {
			out = new CalculationRuleListConditionDetail();
			out.setTntInstId(in.getTntInstId());
			out.setCalculationRuleId(in.getCalcnRuleId());
			out.setConditionCode(in.getCndCd());
			out.setListCode(in.getListCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}
	
	/**
	 * 转列表模型
	 * @param inList
	 * @return List<CalculationRuleListConditionDetail>
	 */
	public static List<CalculationRuleListConditionDetail> convertCalculationRuleListConditionDetailListDO2Model(List<CrRuleLstCndDDO> inList) {
		// Null input gives null, an empty list gives an empty list, and null elements become null
		// entries in the same position.
		List<CalculationRuleListConditionDetail> outList = null;
		if (inList != null) {
			outList = new ArrayList<CalculationRuleListConditionDetail>();
			CalculationRuleListConditionDetail out = null;
			for (CrRuleLstCndDDO in : inList) {
				out = convertCalculationRuleListConditionDetailDO2Model(in);
				outList.add(out);
			}
		}
		return outList;
	}


	/**
	 * 查询ListConditionDetail
	 * @param order
	 * @return out
	 */
	public static CrRuleLstCndDDO convertCalculationRuleListConditionDetailQueryOrder2DO(CalculationRuleListConditionDetailQueryOrder order) {
		// Copies tenant, rule id, condition code, list code, apply start date and modifier. Apply
		// end date and modify time are not set.
		CrRuleLstCndDDO out = null;
		if (order != null) {
			out = new CrRuleLstCndDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnRuleId(order.getCalculationRuleId());
			out.setCndCd(order.getConditionCode());
			out.setListCd(order.getListCode());
			out.setAplyStartDt(order.getApplyStartDate());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}
	
	/**
	 * 删除ListConditionDetail
	 * @param order
	 * @return out
	 */
	public static CrRuleLstCndDDO convertCalculationRuleListConditionDetailDeleteOrder2DO(CalculationRuleListConditionDetailDeleteOrder order) {
		// Fills exactly the same six fields as the query mapping above.
		CrRuleLstCndDDO out = null;
		if ( order != null) {
			out = new CrRuleLstCndDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnRuleId(order.getCalculationRuleId());
			out.setCndCd(order.getConditionCode());
			out.setListCd(order.getListCode());
			out.setAplyStartDt(order.getApplyStartDate());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}
	
	/**
	 * @param in
	 * @return CalculationRuleListConditionDetailDeleteOrder
	 */
	public static CalculationRuleListConditionDetailDeleteOrder convertCalculationRuleListConditionDetailModel2DeleteOrder(CalculationRuleListConditionDetail in) {
		// The shared arguments from CommonCoreArguments are applied first, followed by rule id,
		// condition code, list code and apply start date. Apply end date and modify time are not
		// carried into the order.
		CalculationRuleListConditionDetailDeleteOrder order = null;
		if (in != null) {
			order = new CalculationRuleListConditionDetailDeleteOrder();
			CommonCoreArguments.setCommonArguments(order, in);
			order.setCalculationRuleId(in.getCalculationRuleId());
			order.setConditionCode(in.getConditionCode());
			order.setListCode(in.getListCode());
			order.setApplyStartDate(in.getApplyStartDate());
		}
		return order;
	}
}
