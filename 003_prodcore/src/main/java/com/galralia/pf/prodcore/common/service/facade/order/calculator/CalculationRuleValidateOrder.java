/*
 * Carries the content of a calculation rule as a single string for a validate request. The class
 * stores and prints that string and does no validation itself.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule validate order.
 */
public class CalculationRuleValidateOrder extends AbstractOrderBase {

    /**
     * calculation rule content
     */
    private String calculationRuleContent;

    public String getCalculationRuleContent() {
        return calculationRuleContent;
    }

    public void setCalculationRuleContent(String calculationRuleContent) {
        // Stored as given, and null or empty strings are accepted.
        this.calculationRuleContent = calculationRuleContent;
    }

    @Override
    public String toString() {
        // The whole content string appears in the output, so long rule text makes a long toString
        // result.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
