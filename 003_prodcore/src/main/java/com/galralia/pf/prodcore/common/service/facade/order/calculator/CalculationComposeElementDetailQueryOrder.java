package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 계산유닛 구성요소 조회 order class
 *
 */
public class CalculationComposeElementDetailQueryOrder extends AbstractOrderBase {
	
	/**
	 * 구성요소조건식별자
	 */
	private String composeElementConditionCode;
	/**
	 * 구성조건구분코드
	 */
	private String composeConditionCode;

	/**
	 * @return the composeElementConditionCode
	 */
	public String getComposeElementConditionCode() {
		return composeElementConditionCode;
	}

	/**
	 * @param composeElementConditionCode the composeElementConditionCode to set
	 */
	public void setComposeElementConditionCode(
			String composeElementConditionCode) {
		// Stored as given, so null or empty values pass through unchanged.
		this.composeElementConditionCode = composeElementConditionCode;
	}

	/**
	 * @return the composeConditionCode
	 */
	public String getComposeConditionCode() {
		return composeConditionCode;
	}

	/**
	 * @param composeConditionCode the composeConditionCode to set
	 */
	public void setComposeConditionCode(String composeConditionCode) {
		// No check ties this code to the element condition code above.
		this.composeConditionCode = composeConditionCode;
	}

	public String toString() {
		// Reflection prints all fields, private and inherited, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	};
	
}
