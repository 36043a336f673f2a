/*
 * Carries a calculation rule identifier and a calculation unit identifier as a mutable parameter
 * object. Each setter stores its value as given, with no null or format check, and toString prints
 * the fields by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationApplyRuleCopyOrder extends AbstractOrderBase{
	/**
	 * 계산규칙식별자
	 */
	private String calculationRuleId;
	private String calculationUnitId;

	public String getCalculationRuleId() {
		return calculationRuleId;
	}

	public void setCalculationRuleId(String calculationRuleId) {
		this.calculationRuleId = calculationRuleId;
	}

	public String getCalculationUnitId() {
		return calculationUnitId;
	}

	public void setCalculationUnitId(String calculationUnitId) {
		this.calculationUnitId = calculationUnitId;
	}

	public String toString() {
		// Reflection also prints inherited fields, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	};
	
}
