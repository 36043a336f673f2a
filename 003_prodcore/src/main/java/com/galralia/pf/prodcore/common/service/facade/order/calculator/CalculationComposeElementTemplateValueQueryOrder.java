/*
 * Carries the key parts for a template value lookup: a calculation unit condition code, a compose
 * element condition code, a value computation method code and a template sequence number. The
 * three codes are strings stored as given. The sequence number is a primitive int, so an order
 * whose setter is never called reports 0, and a caller cannot tell 0 from unset.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationComposeElementTemplateValueQueryOrder extends AbstractOrderBase {
	/**
	 * 계산유닛 조건구분코드
	 */
	private String calculationUnitConditionCode;
	/**
	 * 구성요소조건구분코드
	 */
	private String composeElementConditionCode;
	/**
	 * 가치산출방법구분 코드
	 */
	private String valueComputationMethodDistinctionCode;
	/**
	 * 매핑순번
	 */
	private int templateSequenceNumber;

	/**
	 * @return the calculationUnitConditionCode
	 */
	public String getCalculationUnitConditionCode() {
		return calculationUnitConditionCode;
	}

	/**
	 * @param calculationUnitConditionCode
	 *            the calculationUnitConditionCode to set
	 */
	public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
		this.calculationUnitConditionCode = calculationUnitConditionCode;
	}

	/**
	 * @return the composeElementConditionCode
	 */
	public String getComposeElementConditionCode() {
		return composeElementConditionCode;
	}

	/**
	 * @param composeElementConditionCode
	 *            the composeElementConditionCode to set
	 */
	public void setComposeElementConditionCode(String composeElementConditionCode) {
		this.composeElementConditionCode = composeElementConditionCode;
	}

	/**
	 * @return the valueComputationMethodDistinctionCode
	 */
	public String getValueComputationMethodDistinctionCode() {
		return valueComputationMethodDistinctionCode;
	}

	/**
	 * @param valueComputationMethodDistinctionCode
	 *            the valueComputationMethodDistinctionCode to set
	 */
	public void setValueComputationMethodDistinctionCode(String valueComputationMethodDistinctionCode) {
		this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
	}

	/**
	 * @return the templateSequenceNumber
	 */
	public int getTemplateSequenceNumber() {
		// Returns 0 when setTemplateSequenceNumber was never called, since the field is a
		// primitive with no null state.
		return templateSequenceNumber;
	}

	/**
	 * @param templateSequenceNumber
	 *            the templateSequenceNumber to set
	 */
	public void setTemplateSequenceNumber(int templateSequenceNumber) {
		// Any int is accepted, including negative values; no range check is made here.
		this.templateSequenceNumber = templateSequenceNumber;
	}

	public String toString() {
		// Multi-line reflection output, with inherited fields included.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	};
	
}
