package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 계산규식 조회 order class
 *
 */
public class CalculationFormulaQueryOrder extends AbstractOrderBase {
	
	/**
	 * 계산산식식별자
	 */
	private String formulaId;

	/**
	 * 계산산식구분코드
	 */
	private String formulaTypeCode;
	
	/**
	 * 활성화여부
	 */
	private String activeYn;
	
	/**
	 * 조합가능대상값 구분코드
	 */
	private String calculationUnitConditionCode;

	/**
	 * @return the formulaId
	 */
	public String getFormulaId() {
		// Returns null until set.
		return formulaId;
	}

	/**
	 * @param formulaId the formulaId to set
	 */
	public void setFormulaId(String formulaId) {
		this.formulaId = formulaId;
	}

	/**
	 * @return the formulaTypeCode
	 */
	public String getFormulaTypeCode() {
		return formulaTypeCode;
	}

	/**
	 * @param formulaTypeCode the formulaTypeCode to set
	 */
	public void setFormulaTypeCode(String formulaTypeCode) {
		this.formulaTypeCode = formulaTypeCode;
	}

	/**
	 * @return the activeYn
	 */
	public String getActiveYn() {
		return activeYn;
	}

	/**
	 * @param activeYn the activeYn to set
	 */
	public void setActiveYn(String activeYn) {
		// Any string is accepted, and no Y or N check is made here.
		this.activeYn = activeYn;
	}

	/**
	 * @return the calculationUnitConditionCode
	 */
	public String getCalculationUnitConditionCode() {
		return calculationUnitConditionCode;
	}

	/**
	 * @param calculationUnitConditionCode the calculationUnitConditionCode to set
	 */
	public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
		// Stored as given, so null is kept.
		this.calculationUnitConditionCode = calculationUnitConditionCode;
	}

	public String toString() {
		// Reflection prints all four criteria and inherited fields, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	};
	
}
