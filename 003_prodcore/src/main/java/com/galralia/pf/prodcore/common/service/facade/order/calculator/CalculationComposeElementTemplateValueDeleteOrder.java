package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * The codes are plain strings and the sequence number is a primitive int; none of them is
 * validated in this class.
 */
public class CalculationComposeElementTemplateValueDeleteOrder extends AbstractOrderBase {
	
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
	 * 활성화여부
	 */
	private String activeYn;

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
		this.calculationUnitConditionCode = calculationUnitConditionCode;
	}

	/**
	 * @return the composeElementConditionCode
	 */
	public String getComposeElementConditionCode() {
		return composeElementConditionCode;
	}

	/**
	 * @param composeElementConditionCode the composeElementConditionCode to set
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
	 * @param valueComputationMethodDistinctionCode the valueComputationMethodDistinctionCode to set
	 */
	public void setValueComputationMethodDistinctionCode(String valueComputationMethodDistinctionCode) {
		this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
	}

	/**
	 * @return the templateSequenceNumber
	 */
	public int getTemplateSequenceNumber() {
		// As a primitive int, an unset sequence number reads as 0, and that cannot be told apart
		// from an explicit 0.
		return templateSequenceNumber;
	}

	/**
	 * @param templateSequenceNumber the templateSequenceNumber to set
	 */
	public void setTemplateSequenceNumber(int templateSequenceNumber) {
		this.templateSequenceNumber = templateSequenceNumber;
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

	public String toString() {
		// Reflection prints every field, inherited ones included, one per line, so new fields need
		// no edit here.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	};

}
