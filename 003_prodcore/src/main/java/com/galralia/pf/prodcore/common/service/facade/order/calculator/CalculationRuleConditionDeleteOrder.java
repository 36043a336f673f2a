/*
 * Identifies a calculation rule condition to delete by rule id, condition code and apply start
 * date. It also carries the condition's status code and a Y/N complex-condition flag.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule condition delete order.
 */
public class CalculationRuleConditionDeleteOrder extends AbstractOrderBase {

    /**
     * calculation rule id
     */
    private String calculationRuleId;

    /**
     * condition code
     */
    private String conditionCode;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * condition status code
     */
    private String conditionStatusCode;

    /**
     * complex condition flag (Y/N)
     */
    private String complexConditionYn;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * The apply start date is kept as a string in whatever format the caller supplies.
     */
    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getConditionStatusCode() {
        return conditionStatusCode;
    }

    /**
     * The status code is free text, with no allowed-value check.
     */
    public void setConditionStatusCode(String conditionStatusCode) {
        this.conditionStatusCode = conditionStatusCode;
    }

    public String getComplexConditionYn() {
        return complexConditionYn;
    }

    /**
     * The complex flag is a string, not a boolean, so null, Y, N and any other text can all be
     * stored.
     */
    public void setComplexConditionYn(String complexConditionYn) {
        this.complexConditionYn = complexConditionYn;
    }

    @Override
    public String toString() {
        // The reflective output lists all five fields and any inherited ones, with unset strings
        // shown as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
