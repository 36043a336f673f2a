/*
 * Converts complex range condition detail records between the facade model, the data object and
 * the query and delete orders, using static copy methods that share no state. The model and DO
 * conversions mirror each other over the same thirteen fields. The order conversions copy only the
 * key fields and the last modifier. Every method returns null for a null argument instead of
 * throwing.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCxRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexRangeConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexRangeConditionDetailQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

public class CalculationRuleComplexRangeConditionDetailConvertor {

	/**
	 * Copies every model field into a new DO; the modification timestamp changes name on the way,
	 * so the model's gmtLastModify lands in the DO's gmtModified.
	 */
	public static CrRuleCxRngCndDDO convertCalculationRuleComplexRangeConditionDetailModel2DO(CalculationRuleComplexRangeConditionDetail in){
		CrRuleCxRngCndDDO out = null;
		// A null model yields a null DO, so callers must check the result before using it.
		if(in != null){
			out = new CrRuleCxRngCndDDO();

			out.setTntInstId(in.getTntInstId());

			out.setCalcnRuleId(in.getCalculationRuleId());

			out.setCndCd(in.getConditionCode());

			out.setCmpxStrctrId(in.getComplexStructureId());

			out.setTierNbr(in.getTierNumber());

			out.setAplyStartDt(in.getApplyStartDate());

			out.setAplyEndDt(in.getApplyEndDate());

			out.setRngTpCd(in.getRangeTypeCode());

			// The range values (type code, basic value, unit and currency) are copied as they are,
			// with no check that they agree with each other.
			out.setBsicVal(in.getBasicValue());

			out.setMsurUnitCd(in.getMeasurementUnitCode());

			out.setCrncyCd(in.getCurrencyCode());

			out.setLastModifier(in.getLastModifier());

			// The timestamp is the one field whose pairing is not name for name; DO2Model below
			// reverses this same pairing.
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}
	
	/**
	 * Inverse of Model2DO over the same thirteen fields, with gmtModified going back into
	 * gmtLastModify.
	 */
	public static CalculationRuleComplexRangeConditionDetail convertCalculationRuleComplexRangeConditionDetailDO2Model(CrRuleCxRngCndDDO in){

		CalculationRuleComplexRangeConditionDetail out = null;
		if(in != null){
			out = new CalculationRuleComplexRangeConditionDetail();				
		
			out.setTntInstId(in.getTntInstId());
			
			out.setCalculationRuleId(in.getCalcnRuleId());
			
			out.setConditionCode(in.getCndCd());
			
			out.setComplexStructureId(in.getCmpxStrctrId());
			
			out.setTierNumber(in.getTierNbr());
			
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
	 * Keeps order and size: a null list gives null, an empty list gives an empty ArrayList, and a
	 * null element becomes a null entry because the element converter returns null for it.
	 */
	public static List<CalculationRuleComplexRangeConditionDetail> convertCalculationRuleComplexRangeConditionDetailListDO2Model(List<CrRuleCxRngCndDDO> inList){
		
		List<CalculationRuleComplexRangeConditionDetail> outList = null;
		if(inList != null){
			outList = new ArrayList<CalculationRuleComplexRangeConditionDetail>();
			
			for(CrRuleCxRngCndDDO in: inList){
				
				CalculationRuleComplexRangeConditionDetail out = convertCalculationRuleComplexRangeConditionDetailDO2Model(in);
				outList.add(out);
			}
		}
		
		return outList;
	}

	/**
	 * Builds a DO that holds only the lookup keys (tenant, rule id, condition code, structure id,
	 * tier number and start date) plus the last modifier; the end date, range values and timestamp
	 * are not copied.
	 */
	public static CrRuleCxRngCndDDO convertCalculationRuleComplexRangeConditionDetailQueryOrder2DO(CalculationRuleComplexRangeConditionDetailQueryOrder order){
			CrRuleCxRngCndDDO out = null;
			if(order != null){
				out = new CrRuleCxRngCndDDO();
	
				out.setTntInstId(order.getTntInstId());
	
				out.setCalcnRuleId(order.getCalculationRuleId());
	
				out.setCndCd(order.getConditionCode());
	
				out.setCmpxStrctrId(order.getComplexStructureId());
	
				out.setTierNbr(order.getTierNumber());
	
				out.setAplyStartDt(order.getApplyStartDate());
	
				out.setLastModifier(order.getLastModifier());
			}

			return out;
	}


	/**
	 * Copies exactly the same fields as the query conversion, so delete and query DOs built from
	 * equal keys have the same populated fields.
	 */
	public static CrRuleCxRngCndDDO convertCalculationRuleComplexRangeConditionDetailDeleteOrder2DO(CalculationRuleComplexRangeConditionDetailDeleteOrder order){
		CrRuleCxRngCndDDO out = null;
		if(order != null){
			out = new CrRuleCxRngCndDDO();

			out.setTntInstId(order.getTntInstId());
			out.setCalcnRuleId(order.getCalculationRuleId());
			out.setCndCd(order.getConditionCode());
			out.setCmpxStrctrId(order.getComplexStructureId());
			out.setTierNbr(order.getTierNumber());
			out.setAplyStartDt(order.getApplyStartDate());
			out.setLastModifier(order.getLastModifier());
		}

		return out;
	}

	/**
	 * Builds a delete order from a model's keys; it sets no tenant id or last modifier itself,
	 * even though DeleteOrder2DO reads both from the order, so those depend on what
	 * setCommonArguments fills in.
	 */
	public static CalculationRuleComplexRangeConditionDetailDeleteOrder convertCalculationRuleComplexRangeConditionDetailModel2DeleteOrder(CalculationRuleComplexRangeConditionDetail in){
		CalculationRuleComplexRangeConditionDetailDeleteOrder order = null;
		if(in != null){
			order = new CalculationRuleComplexRangeConditionDetailDeleteOrder();

			// Runs before the key setters, so any key field it might also write is overwritten by
			// the explicit values below.
			CommonCoreArguments.setCommonArguments(order,in);
			
			order.setCalculationRuleId(in.getCalculationRuleId());

			order.setConditionCode(in.getConditionCode());

			order.setComplexStructureId(in.getComplexStructureId());

			order.setTierNumber(in.getTierNumber());

			order.setApplyStartDate(in.getApplyStartDate());
		}

		return order;
	}
}
