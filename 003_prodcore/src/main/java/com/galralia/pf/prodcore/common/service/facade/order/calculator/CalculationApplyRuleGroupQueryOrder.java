/*
 * Carries the criteria for querying a calculation apply rule group: the group id, an apply start
 * date, an apply end date and an apply rule id, held in a mutable bean that extends
 * AbstractOrderBase.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation apply rule group query order.
 */
public class CalculationApplyRuleGroupQueryOrder extends AbstractOrderBase {

    /**
     * calculation apply rule group id
     */
    private String calculationApplyRuleGroupId;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * apply end date
     */
    private String applyEndDate;

    /**
     * apply rule id
     */
    private String applyRuleId;

    public String getCalculationApplyRuleGroupId() {
        return calculationApplyRuleGroupId;
    }

    public void setCalculationApplyRuleGroupId(String calculationApplyRuleGroupId) {
        this.calculationApplyRuleGroupId = calculationApplyRuleGroupId;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * Dates are stored as raw strings with no format or ordering check, so an end date before the
     * start date is kept as given.
     */
    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getApplyRuleId() {
        return applyRuleId;
    }

    public void setApplyRuleId(String applyRuleId) {
        this.applyRuleId = applyRuleId;
    }

    @Override
    public String toString() {
        // SHORT_PREFIX_STYLE prints the simple class name and all fields in one bracket, for
        // example CalculationApplyRuleGroupQueryOrder[calculationApplyRuleGroupId=G1,...], with
        // unset fields shown as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
