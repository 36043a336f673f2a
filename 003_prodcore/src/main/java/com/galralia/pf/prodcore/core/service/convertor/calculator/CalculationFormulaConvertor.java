/*
 * Converts calculation formulas between the model CalculationFormula, the data object
 * CrCalFormulaMDO and the query and delete orders by copying fields through setters. The two full
 * converters mirror each other over ten fields, and the list converter calls the DO-to-model step
 * for each element. The order converters fill only tenant, formula id and modifier, plus the
 * active flag for deletes. All methods are static, keep no state and return null when given null.
 */
package com.galralia.pf.prodcore.core.service.convertor.calculator;

import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalFormulaMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;

import java.util.ArrayList;
import java.util.List;

public class CalculationFormulaConvertor {

	/**
	 * CrCalFormulaMDO to CalculationFormula DO 2 Model
	 * 
	 * @param in
	 *            CrCalFormulaMDO
	 * @return CalculationFormula
	 */
	public static CalculationFormula convertCalculationFormulaDO2Model(
			CrCalFormulaMDO in) {
		// Formula name, content, type code and the active flag come from abbreviated data object
		// fields. The data object's gmtModified becomes the model's gmtLastModify.
		CalculationFormula out = null;
		if (null != in) {
			out = new CalculationFormula();
			out.setTntInstId(in.getTntInstId());
			out.setFormulaId(in.getFormulaId());
			out.setApplyStartDate(in.getAplyStartDt());
			out.setApplyEndDate(in.getAplyEndDt());
			out.setFormulaName(in.getFormulaNm());
			out.setFormulaContent(in.getFormulaCntnt());
			out.setFormulaTypeCode(in.getFormulaTypeCd());
			out.setActiveYn(in.getActvYn());
			out.setLastModifier(in.getLastModifier());
			out.setGmtLastModify(in.getGmtModified());
		}
		return out;
	}

	/**
	 * CalculationFormula Model 2 DO
	 * 
	 * @param in
	 *            CalculationFormula
	 * @return CrCalFormulaMDO
	 */
	public static CrCalFormulaMDO convertCalculationFormulaModel2DO(
			CalculationFormula in) {
		// Writes back the same ten fields that convertCalculationFormulaDO2Model reads, so a round
		// trip through both methods sets every field that either one touches.
		CrCalFormulaMDO out = null;
		if (null != in) {
			out = new CrCalFormulaMDO();
			out.setTntInstId(in.getTntInstId());
			out.setFormulaId(in.getFormulaId());
			out.setAplyStartDt(in.getApplyStartDate());
			out.setAplyEndDt(in.getApplyEndDate());
			out.setFormulaNm(in.getFormulaName());
			out.setFormulaCntnt(in.getFormulaContent());
			out.setFormulaTypeCd(in.getFormulaTypeCode());
			out.setActvYn(in.getActiveYn());
			out.setLastModifier(in.getLastModifier());
			out.setGmtModified(in.getGmtLastModify());
		}
		return out;
	}

	/**
	 * CalculationFormula List DO 2 Model.
	 * 
	 * @param inList
	 *            CrCalFormulaMDO list
	 * @return CalculationFormula list
	 */
	public static List<CalculationFormula> convertCalculationFormulaListDO2Model(
			List<CrCalFormulaMDO> inList) {
		// Null input gives null output, and an empty list gives an empty list. Null elements stay
		// null at their position because convertCalculationFormulaDO2Model returns null for them.
		List<CalculationFormula> outList = null;
		if (null != inList) {
			outList = new ArrayList<CalculationFormula>();
			for (CrCalFormulaMDO in : inList) {
			    CalculationFormula out = convertCalculationFormulaDO2Model(in);
				outList.add(out);
			}
		}
		return outList;
	}
	
	/**
	 * CalculationFormula query order to DO
	 * 
	 * @param order
	 *            CalculationFormulaQueryOrder
	 * @return CrCalFormulaMDO
	 */
	public static CrCalFormulaMDO convertCalculationFormulaQueryOrder2DO(
			CalculationFormulaQueryOrder order) {
	    // No apply dates, name, content or type are copied, so the resulting data object carries
	    // only tenant, formula id and modifier.
	    CrCalFormulaMDO out = null;
		if (null != order) {
			out = new CrCalFormulaMDO();
			out.setTntInstId(order.getTntInstId());
			out.setFormulaId(order.getFormulaId());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}

	/**
	 * CalculationFormula delete order to DO
	 * 
	 * @param order
	 *            CalculationFormulaDeleteOrder
	 * @return CrCalFormulaMDO
	 */
	public static CrCalFormulaMDO convertCalculationFormulaDeleteOrder2DO(
			CalculationFormulaDeleteOrder order) {
	    // Differs from the query conversion only by also copying the order's active flag into
	    // actvYn.
	    CrCalFormulaMDO out = null;
		if (null != order) {
			out = new CrCalFormulaMDO();
			out.setTntInstId(order.getTntInstId());
			out.setFormulaId(order.getFormulaId());
			out.setActvYn(order.getActiveYn());
			out.setLastModifier(order.getLastModifier());
		}
		return out;
	}
}
