/*
 * Carries the parameters for copying a calculation rule: the rule id plus a source and a target
 * calculation unit id. The class holds the three strings and prints them, and it checks none of
 * them.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule copy order.
 */
public class CalculationRuleCopyOrder extends AbstractOrderBase {

    /**
     * calculation rule id
     */
    private String calculationRuleId;

    /**
     * source calculation unit id
     */
    private String calculationUnitId;

    /**
     * target calculation unit id
     */
    private String newCalculationUnitId;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getNewCalculationUnitId() {
        return newCalculationUnitId;
    }

    /**
     * Nothing here stops the target id from being null or from equalling the source id.
     */
    public void setNewCalculationUnitId(String newCalculationUnitId) {
        this.newCalculationUnitId = newCalculationUnitId;
    }

    @Override
    public String toString() {
        // The text is built by reflection, so a newly added field appears in the output without
        // any change to this method.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
