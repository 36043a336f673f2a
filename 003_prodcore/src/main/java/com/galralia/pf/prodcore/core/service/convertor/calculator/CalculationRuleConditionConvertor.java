/*
 * Converts calculation rule conditions between the facade model, the data object and several order
 * types, and builds detail query orders from a condition. The model and DO conversions copy all
 * eleven fields both ways. From a condition model the class builds its own query and delete orders
 * and the query orders for list, range, complex list and complex range details. Each of these runs
 * setCommonArguments first and then sets rule id, condition code and start date, and the two
 * complex variants also carry the complex structure id. A delete order can also be turned into a
 * query order for the same key, and every method returns null for null input.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleCndMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexRangeConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleRangeConditionDetailQueryOrder;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;

import java.util.ArrayList;
import java.util.List;

/**
 * Model and DO Convertor. 
 *
 */
public class CalculationRuleConditionConvertor {
	/**
	 * Copies all eleven fields; the complex flag and the complex structure id pass through
	 * unchanged and are not checked against each other.
	 */
	public static CrRuleCndMDO convertCalculationRuleConditionModel2DO(CalculationRuleCondition in){
		CrRuleCndMDO out = null;
		if(in != null){
			out = new CrRuleCndMDO();
			out.setTntInstId(in.getTntInstId());

			out.setCalcnRuleId(in.getCalculationRuleId());

			out.setCndCd(in.getConditionCode());

			out.setAplyStartDt(in.getApplyStartDate());

			out.setAplyEndDt(in.getApplyEndDate());

			out.setCndTpCd(in.getConditionTypeCode());

			out.setCmpxCndYn(in.getComplexConditionYn());

			out.setCmpxStrctrId(in.getComplexStructureId());

			out.setCndStsCd(in.getConditionStatusCode());
		
			out.setLastModifier(in.getLastModifier());

			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}
	
	
	/**
	 * Inverse of Model2DO over the same eleven fields, with gmtModified going back into
	 * gmtLastModify.
	 */
	public static CalculationRuleCondition convertCalculationRuleConditionDO2Model(CrRuleCndMDO in){
		CalculationRuleCondition out = null;
		if(in != null){
			out  = new CalculationRuleCondition();
			
			out.setTntInstId(in.getTntInstId());
			
			out.setCalculationRuleId(in.getCalcnRuleId());
			
			out.setConditionCode(in.getCndCd());
			
			out.setApplyStartDate(in.getAplyStartDt());
			
			out.setApplyEndDate(in.getAplyEndDt());
			
			out.setConditionTypeCode(in.getCndTpCd());
			
			out.setComplexConditionYn(in.getCmpxCndYn());
			
			out.setComplexStructureId(in.getCmpxStrctrId());
			
			out.setConditionStatusCode(in.getCndStsCd());
			
			out.setLastModifier(in.getLastModifier());
			
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	
	/**
	 * Keeps size and order: null in gives null out, empty in gives an empty ArrayList, and a null
	 * element becomes a null entry.
	 */
	public static List<CalculationRuleCondition> convertCalculationRuleConditionListDO2Model(List<CrRuleCndMDO> inList){
		List<CalculationRuleCondition> outList = null;
		if(inList != null){
			outList = new ArrayList<CalculationRuleCondition>();
			for(CrRuleCndMDO in: inList){
				CalculationRuleCondition out = convertCalculationRuleConditionDO2Model(in);
				outList.add(out);
			}
		}
		return outList;
	}

	
	/**
	 * The query DO holds only tenant, rule id, condition code, start date and last modifier; type,
	 * status, complex fields and end date are not copied.
	 */
	public static CrRuleCndMDO convertCalculationRuleConditionQueryOrder2DO(CalculationRuleConditionQueryOrder order){
		CrRuleCndMDO out = null;
		if(order != null){
			out = new CrRuleCndMDO();
		
			out.setTntInstId(order.getTntInstId());
		
			out.setCalcnRuleId(order.getCalculationRuleId());

			out.setCndCd(order.getConditionCode());

			out.setAplyStartDt(order.getApplyStartDate());
		
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}
	
	/**
	 * Unlike the query conversion, this also copies the status code and the complex flag, so the
	 * delete DO carries them next to the key fields.
	 */
	public static CrRuleCndMDO convertCalculationRuleConditionDeleteOrder2DO(CalculationRuleConditionDeleteOrder order){
		CrRuleCndMDO out = null;
		if(order != null){
			out = new CrRuleCndMDO();
		
			out.setTntInstId(order.getTntInstId());
		
			out.setCalcnRuleId(order.getCalculationRuleId());
			
			out.setCndCd(order.getConditionCode());
			
			out.setAplyStartDt(order.getApplyStartDate());
			
			out.setCndStsCd(order.getConditionStatusCode());
			
			out.setCmpxCndYn(order.getComplexConditionYn());
			
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}
	/**
	 * Builds a query order keyed by rule id, condition code and start date; setCommonArguments
	 * runs first, so these explicit values win over anything it writes to the same fields.
	 */
	public static  CalculationRuleConditionQueryOrder convertCalculationRuleCondition2QueryOrder(CalculationRuleCondition in){
		CalculationRuleConditionQueryOrder order = null;
		if(in != null){
			order = new CalculationRuleConditionQueryOrder();
			
			CommonCoreArguments.setCommonArguments(order,in);

			order.setCalculationRuleId(in.getCalculationRuleId());

			order.setConditionCode(in.getConditionCode());	

			order.setApplyStartDate(in.getApplyStartDate());

		}

		return order;
	}
	
	
	/**
	 * Same keys as the query order plus status code and complex flag, which are the extra fields
	 * that DeleteOrder2DO copies into the DO.
	 */
	public static  CalculationRuleConditionDeleteOrder convertCalculationRuleCondition2DeleteOrder(CalculationRuleCondition in){
		CalculationRuleConditionDeleteOrder order = null;
		if(in != null){
			order = new CalculationRuleConditionDeleteOrder();

			CommonCoreArguments.setCommonArguments(order,in);

			order.setCalculationRuleId(in.getCalculationRuleId());

			order.setConditionCode(in.getConditionCode());	

			order.setApplyStartDate(in.getApplyStartDate());
			
			order.setConditionStatusCode(in.getConditionStatusCode());
			
			order.setComplexConditionYn(in.getComplexConditionYn());

		}

		return order;
	}
	
	/**
	 * Turns a delete order back into a query for the same rule id, condition code and start date;
	 * the status code and complex flag are not carried over.
	 */
	public static CalculationRuleConditionQueryOrder convertCalculationRuleConditionDeleteOrder2QueryOrder(CalculationRuleConditionDeleteOrder order){
		CalculationRuleConditionQueryOrder out = null;
		if(order!=null){
			out = new CalculationRuleConditionQueryOrder();
			
			// Here the helper reads from the delete order rather than from a model, so the common
			// arguments come from whatever the delete order holds.
			CommonCoreArguments.setCommonArguments(out,order);
			
			out.setCalculationRuleId(order.getCalculationRuleId());

			out.setConditionCode(order.getConditionCode());

			out.setApplyStartDate(order.getApplyStartDate());
			
		}
		return out;
	}



	/**
	 * The list detail order gets only the three shared keys; unlike the complex variants below, no
	 * complex structure id is set.
	 */
	public static CalculationRuleListConditionDetailQueryOrder convertCalculationRuleCondition2ListConditionQueryOrder(CalculationRuleCondition in){
		CalculationRuleListConditionDetailQueryOrder order = null;
		if(in != null){
			order = new CalculationRuleListConditionDetailQueryOrder();
			CommonCoreArguments.setCommonArguments(order,in);

			order.setCalculationRuleId(in.getCalculationRuleId());

			order.setConditionCode(in.getConditionCode());

			order.setApplyStartDate(in.getApplyStartDate());

		}

		return order;
	}

	/**
	 * Same three keys as the list detail order; only the order type differs.
	 */
	public static CalculationRuleRangeConditionDetailQueryOrder convertCalculationRuleCondition2RangeConditionQueryOrder(CalculationRuleCondition in){
		CalculationRuleRangeConditionDetailQueryOrder order = null;
		if(in != null){
			order = new CalculationRuleRangeConditionDetailQueryOrder();
			CommonCoreArguments.setCommonArguments(order,in);

			order.setCalculationRuleId(in.getCalculationRuleId());

			order.setConditionCode(in.getConditionCode());

			order.setApplyStartDate(in.getApplyStartDate());
		}

		return order;
	}


	/**
	 * Adds the complex structure id to the three shared keys, so the order carries the structure
	 * as a fourth field.
	 */
	public static CalculationRuleComplexListConditionDetailQueryOrder convertCalculationRuleCondition2ComplexListConditionQueryOrder(CalculationRuleCondition in){
		CalculationRuleComplexListConditionDetailQueryOrder order = null;
		if(in != null){
			order = new CalculationRuleComplexListConditionDetailQueryOrder();
			CommonCoreArguments.setCommonArguments(order,in);

			order.setCalculationRuleId(in.getCalculationRuleId());

			order.setConditionCode(in.getConditionCode());

			order.setComplexStructureId(in.getComplexStructureId());

			order.setApplyStartDate(in.getApplyStartDate());
		}

		return order;
	}

	/**
	 * Sets the same four fields as the complex list order; only the order type differs.
	 */
	public static CalculationRuleComplexRangeConditionDetailQueryOrder convertCalculationRuleCondition2ComplexRangeConditionQueryOrder(CalculationRuleCondition in){
		CalculationRuleComplexRangeConditionDetailQueryOrder order = null;
		if(in != null){
			order = new CalculationRuleComplexRangeConditionDetailQueryOrder();
			CommonCoreArguments.setCommonArguments(order,in);

			order.setCalculationRuleId(in.getCalculationRuleId());

			order.setConditionCode(in.getConditionCode());

			order.setComplexStructureId(in.getComplexStructureId());

			order.setApplyStartDate(in.getApplyStartDate());
		}

		return order;
	}
}
