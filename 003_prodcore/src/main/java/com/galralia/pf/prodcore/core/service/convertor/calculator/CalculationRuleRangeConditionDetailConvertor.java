/*
 * Maps range condition details between the facade model CalculationRuleRangeConditionDetail and
 * the CrRuleRngCndDDO data object, and turns query and delete orders into data objects. The
 * model-to-DO and DO-to-model methods mirror each other over the header fields plus range type,
 * basic value, measurement unit and currency. A model can be turned into a delete order that
 * carries rule id, condition code and apply start date. The delete-order mapping reads those same
 * values back, together with tenant and modifier.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleRangeConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleRangeConditionDetailQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

public class CalculationRuleRangeConditionDetailConvertor {

	/**
	 * 转换为领域对象CrRuleRngCndDDO
	 * @param in
	 * @return crRuleRngCndDDO
	 */
	public static CrRuleRngCndDDO convertCalculationRuleRangeConditionDetailModel2DO(CalculationRuleRangeConditionDetail in) {
		// Null in yields null. The range values map to abbreviated column-style names:
		// rangeTypeCode to rngTpCd, basicValue to bsicVal, measurementUnitCode to msurUnitCd and
		// currencyCode to crncyCd.
		CrRuleRngCndDDO out = null;
		if (in != null) {
			out = new CrRuleRngCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnRuleId(in.getCalculationRuleId());
			out.setCndCd(in.getConditionCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setRngTpCd(in.getRangeTypeCode());
			out.setBsicVal(in.getBasicValue());
			out.setMsurUnitCd(in.getMeasurementUnitCode());
			out.setCrncyCd(in.getCurrencyCode());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}
	
	/**
	 * 转换为领域模型CalculationRuleRangeConditionDetail
	 * @param in
	 * @return CalculationRuleRangeConditionDetail
	 */
	public static CalculationRuleRangeConditionDetail convertCalculationRuleRangeConditionDetailDO2Model(CrRuleRngCndDDO in) {
		// Exact reverse of the model-to-DO mapping, so a round trip keeps all eleven fields.
		CalculationRuleRangeConditionDetail out = null;
		if (in != null) {
			out = new CalculationRuleRangeConditionDetail();
			out.setTntInstId(in.getTntInstId());
			out.setCalculationRuleId(in.getCalcnRuleId());
			out.setConditionCode(in.getCndCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setRangeTypeCode(in.getRngTpCd());
			out.setBasicValue(in.getBsicVal());
			out.setMeasurementUnitCode(in.getMsurUnitCd());
			out.setCurrencyCode(in.getCrncyCd());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}
	
	/**
	 * 
	 * @param inRange
	 * @return List<CalculationRuleRangeConditionDetail>
	 */
	public static List<CalculationRuleRangeConditionDetail> convertCalculationRuleRangeConditionDetailRangeDO2Model(List<CrRuleRngCndDDO> inRange) {
		// Null input gives null, an empty list gives an empty list, and a null element becomes a
		// null entry at the same index.
		List<CalculationRuleRangeConditionDetail> outRange  = null;
		if(inRange != null) {
			outRange = new ArrayList<CalculationRuleRangeConditionDetail>();
			for(CrRuleRngCndDDO in : inRange) {
				CalculationRuleRangeConditionDetail out = convertCalculationRuleRangeConditionDetailDO2Model(in);
				outRange.add(out);
			}
		}
		return outRange ;
	}
	
	/**
	 * 查询
	 * @param order
	 * @return
	 */
	public static CrRuleRngCndDDO convertCalculationRuleRangeConditionDetailQueryOrder2DO(CalculationRuleRangeConditionDetailQueryOrder order) {
		// Only tenant, rule id, condition code, apply start date and modifier are filled; the
		// range type, basic value, unit and currency stay unset.
		CrRuleRngCndDDO out = null;
		if (order != null) {
			out = new CrRuleRngCndDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnRuleId(order.getCalculationRuleId());
			out.setCndCd(order.getConditionCode());
			out.setAplyStartDt(order.getApplyStartDate());
			out.setLastModifier(order.getLastModifier());
			
		}
		return out;
	}
	
	/**
	 * 删除
	 * @param order
	 */
	public static CrRuleRngCndDDO convertCalculationRuleRangeConditionDetailDeleteOrder2DO(CalculationRuleRangeConditionDetailDeleteOrder order) {
		// Fills the same five fields as the query mapping; no range values are copied.
		CrRuleRngCndDDO out = null;
		if (order != null) {
			out = new CrRuleRngCndDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnRuleId(order.getCalculationRuleId());
			out.setCndCd(order.getConditionCode());
			out.setAplyStartDt(order.getApplyStartDate());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}
	
	/**
	 * 
	 * @param in
	 * @return CalculationRuleRangeConditionDetailDeleteOrder
	 */
	public static CalculationRuleRangeConditionDetailDeleteOrder convertCalculationRuleRangeConditionDetailModel2DeleteOrder(CalculationRuleRangeConditionDetail in) {
		// Applies the shared arguments from CommonCoreArguments first, then rule id, condition
		// code and apply start date. There is no list code here, unlike the list-detail delete
		// order.
		CalculationRuleRangeConditionDetailDeleteOrder order = null;
		if (in != null) {
			order = new CalculationRuleRangeConditionDetailDeleteOrder();
			CommonCoreArguments.setCommonArguments(order, in);
			order.setCalculationRuleId(in.getCalculationRuleId());
			order.setConditionCode(in.getConditionCode());
			order.setApplyStartDate(in.getApplyStartDate());
		}
		return order;
	}
	
}
