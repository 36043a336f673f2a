/*
 * Wraps a single compose element condition code as the only field of a query parameter object; the
 * setter accepts any string, null included.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationComposeElementTemplateQueryOrder extends AbstractOrderBase {

	/**
	 * 구성요소 유형
	 */
	private String composeElementConditionCode;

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

	public String toString() {
		// Output has one line per field, and inherited fields are listed too.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	};
	
}
