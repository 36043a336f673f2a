/*
 * Converts complex list condition details of a calculation rule between the model, the data object
 * CrRuleCxLstCndDDO and the query and delete orders. These details carry rule id, condition code,
 * complex structure id, tier number, list code and apply dates. Model and data object converters
 * mirror each other over ten fields, and the list converter runs the DO-to-model step for each
 * element. The query and delete order converters copy the same eight fields, and the last method
 * builds a delete order from a model by combining a shared CommonCoreArguments step with the key
 * fields. Every method returns null for null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

/**
 * CalculationRuleComplexListConditionDetail convertor.
 */
public class CalculationRuleComplexListConditionDetailConvertor {
    
	/**
     * Deal with basic convert of CalculationRuleComplexListConditionDetail
     * 
     * @param in CalculationRuleComplexListConditionDetail
     * @return the DO object of CrRuleCxLstCndDDO
     */
	public static CrRuleCxLstCndDDO convertCalculationRuleComplexListConditionDetailModel2DO(
			CalculationRuleComplexListConditionDetail in) {
		// Copies ten fields, mapping the model's gmtLastModify onto the data object's gmtModified.
		// The reverse converter reads this mapping back.
		CrRuleCxLstCndDDO out = null;
		if (null != in) {
			out = new CrRuleCxLstCndDDO();
			out.setTntInstId(in.getTntInstId());
			out.setCalcnRuleId(in.getCalculationRuleId());
			out.setCndCd(in.getConditionCode());
			out.setCmpxStrctrId(in.getComplexStructureId());
			out.setTierNbr(in.getTierNumber());
			out.setListCd(in.getListCode());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
     * Deal with basic convert of CrRuleCxLstCndDDO
     * 
     * @param in CrRuleCxLstCndDDO
     * @return the model object of CalculationRuleComplexListConditionDetail
     */
	public static CalculationRuleComplexListConditionDetail convertCalculationRuleComplexListConditionDetailDO2Model(
			CrRuleCxLstCndDDO in) {
		// Reads the ten fields written by the model-to-DO method and sets their model
		// counterparts. The two converters stay symmetric only as long as a field added to one is
		// also added to the other.
		CalculationRuleComplexListConditionDetail out = null;
		if (null != in) {
			out = new CalculationRuleComplexListConditionDetail();
			out.setTntInstId(in.getTntInstId());
			out.setCalculationRuleId(in.getCalcnRuleId());
			out.setConditionCode(in.getCndCd());
			out.setComplexStructureId(in.getCmpxStrctrId());
			out.setTierNumber(in.getTierNbr());
			out.setListCode(in.getListCd());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
     * Convert <code>List<CrRuleCxLstCndDDO></code> to
     * <code>List<CalculationRuleComplexListConditionDetail></code>.
     * 
     * @param inList
     *            the list of the <code>CrRuleCxLstCndDDO</code>
     * @return the list of the
     *         <code>CalculationRuleComplexListConditionDetail</code>.
     */
	public static List<CalculationRuleComplexListConditionDetail> convertCalculationRuleComplexListConditionDetailListDO2Model(
			List<CrRuleCxLstCndDDO> inList) {
		// Returns null for a null list and an empty list for an empty one, and keeps null elements
		// as null entries in place.
		List<CalculationRuleComplexListConditionDetail> outList = null;
		if (null != inList) {
			outList = new ArrayList<CalculationRuleComplexListConditionDetail>();
			for (CrRuleCxLstCndDDO in : inList) {
				CalculationRuleComplexListConditionDetail out = convertCalculationRuleComplexListConditionDetailDO2Model(in);
				outList.add(out);
			}
		}
		return outList;
	}

	/**
     * Deal with basic convert of CalculationRuleComplexListConditionDetailQueryOrder
     * 
     * @param order CalculationRuleComplexListConditionDetailQueryOrder
     * @return the DO object of CrRuleCxLstCndDDO
     */
	public static CrRuleCxLstCndDDO convertCalculationRuleComplexListConditionDetailQueryOrder2DO(
			CalculationRuleComplexListConditionDetailQueryOrder order) {
		// Copies eight fields: tenant, rule id, condition code, complex structure id, tier number,
		// list code, apply start date and last modifier. Apply end date and modification time are
		// left as a new data object holds them.
		CrRuleCxLstCndDDO out = null;
		if (null != order) {
			out = new CrRuleCxLstCndDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnRuleId(order.getCalculationRuleId());
			out.setCndCd(order.getConditionCode());
			out.setCmpxStrctrId(order.getComplexStructureId());
			out.setTierNbr(order.getTierNumber());
			out.setListCd(order.getListCode());
			out.setAplyStartDt(order.getApplyStartDate());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

	/**
     * Deal with basic convert of CalculationRuleComplexListConditionDetailDeleteOrder
     * 
     * @param order CalculationRuleComplexListConditionDetailDeleteOrder
     * @return the DO object of CrRuleCxLstCndDDO
     */
	public static CrRuleCxLstCndDDO convertCalculationRuleComplexListConditionDetailDeleteOrder2DO(
			CalculationRuleComplexListConditionDetailDeleteOrder order) {
		// Sets the same eight fields as the query conversion, so a query order and a delete order
		// holding equal values produce data objects with equal values in those fields.
		CrRuleCxLstCndDDO out = null;
		if (null != order) {
			out = new CrRuleCxLstCndDDO();
			out.setTntInstId(order.getTntInstId());
			out.setCalcnRuleId(order.getCalculationRuleId());
			out.setCndCd(order.getConditionCode());
			out.setCmpxStrctrId(order.getComplexStructureId());
			out.setTierNbr(order.getTierNumber());
			out.setListCd(order.getListCode());
			out.setAplyStartDt(order.getApplyStartDate());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

    /**
     * Deal with basic convert of CalculationRuleComplexListConditionDetail
     * 
     * @param in CalculationRuleComplexListConditionDetail
     * @return the deleteOrder object of CalculationRuleComplexListConditionDetailDeleteOrder
     */
	public static CalculationRuleComplexListConditionDetailDeleteOrder convertCalculationRuleComplexListConditionDetailModel2DeleteOrder(
			CalculationRuleComplexListConditionDetail in){
		// Unlike the other converters in this package, this method sets no tenant or modifier
		// itself. It hands the order and model to CommonCoreArguments.setCommonArguments before
		// setting the six key fields.
		CalculationRuleComplexListConditionDetailDeleteOrder order = null;
		if(null != in){
			order = new CalculationRuleComplexListConditionDetailDeleteOrder();
			// Runs before the key setters, so if it writes any of those six fields, the values set
			// below replace them.
			CommonCoreArguments.setCommonArguments(order, in);
			order.setCalculationRuleId(in.getCalculationRuleId());
			order.setConditionCode(in.getConditionCode());
			order.setComplexStructureId(in.getComplexStructureId());
			order.setTierNumber(in.getTierNumber());
			order.setListCode(in.getListCode());
			// The apply end date is not copied. This matches
			// convertCalculationRuleComplexListConditionDetailDeleteOrder2DO, which reads only the
			// apply start date.
			order.setApplyStartDate(in.getApplyStartDate());
		}
		return order;
	}
}
