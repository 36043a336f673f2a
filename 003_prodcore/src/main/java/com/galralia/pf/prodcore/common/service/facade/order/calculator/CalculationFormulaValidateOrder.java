/*
 * Holds one formula content string to be validated. The setter stores the text untouched, without
 * trimming or parsing, and toString prints it on a single line in short-prefix form with the
 * unqualified class name.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationFormulaValidateOrder extends AbstractOrderBase {

	/**
	 * 계산규식 내용
	 */
	private String formulaContent;

	public String getFormulaContent() {
		return formulaContent;
	}

	public void setFormulaContent(String formulaContent) {
		this.formulaContent = formulaContent;
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	};
	
}
