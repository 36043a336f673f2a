/*
 * Describes copying one condition, named by its code, from a source calculation rule to a target
 * rule id.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule condition copy order.
 */
public class CalculationRuleConditionCopyOrder extends AbstractOrderBase {

    /**
     * source calculation rule id
     */
    private String calculationRuleId;

    /**
     * condition code
     */
    private String conditionCode;

    /**
     * target calculation rule id
     */
    private String newCalculationRuleId;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    /**
     * Only one condition code is carried, so each order covers a single condition.
     */
    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getNewCalculationRuleId() {
        return newCalculationRuleId;
    }

    /**
     * The target id is independent of the source, and nothing here stops the two ids from being
     * equal or either from being null.
     */
    public void setNewCalculationRuleId(String newCalculationRuleId) {
        this.newCalculationRuleId = newCalculationRuleId;
    }

    @Override
    public String toString() {
        // Prints the source id, condition code, target id and any inherited fields on one line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
