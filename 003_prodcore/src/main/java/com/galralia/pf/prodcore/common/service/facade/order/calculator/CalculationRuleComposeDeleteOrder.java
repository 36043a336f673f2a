/*
 * Identifies a calculation rule compose element to delete by its id and apply start date, and also
 * carries the rule's status code.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule compose delete order.
 */
public class CalculationRuleComposeDeleteOrder extends AbstractOrderBase {

    /**
     * compose element id
     */
    private String calculationRuleComposeElementId;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * calculation rule status code
     */
    private String calculationRuleStatusCode;

    public String getCalculationRuleComposeElementId() {
        return calculationRuleComposeElementId;
    }

    /**
     * The element id is the only id field here, and this order carries no calculation rule id.
     */
    public void setCalculationRuleComposeElementId(String calculationRuleComposeElementId) {
        this.calculationRuleComposeElementId = calculationRuleComposeElementId;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * The date is held as a string, stored exactly as passed.
     */
    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getCalculationRuleStatusCode() {
        return calculationRuleStatusCode;
    }

    /**
     * The status code is free text, and no set of allowed values is checked here.
     */
    public void setCalculationRuleStatusCode(String calculationRuleStatusCode) {
        this.calculationRuleStatusCode = calculationRuleStatusCode;
    }

    @Override
    public String toString() {
        // Gives a reflective one-line dump that includes inherited fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
