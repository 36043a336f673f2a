/*
 * Carries the criteria for querying calculation rule compose elements. The fields are the element
 * id, its condition code, an apply start date, the rule id, an upper compose element id, rule
 * content, a calculation unit condition code and a base date. All eight are independent strings
 * set through plain setters with no validation, so any subset may be filled and the rest left
 * null.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule compose query order.
 */
public class CalculationRuleComposeQueryOrder extends AbstractOrderBase {

    /**
     * compose element id
     */
    private String calculationRuleComposeElementId;

    /**
     * compose element condition code
     */
    private String composeElementConditionCode;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * calculation rule id
     */
    private String calculationRuleId;

    /**
     * upper compose element id
     */
    private String upComposeElementId;

    /**
     * calculation rule content
     */
    private String calculationRuleContent;

    /**
     * calculation unit condition code
     */
    private String calculationUnitConditionCode;

    /**
     * base date
     */
    private String baseDate;

    public String getCalculationRuleComposeElementId() {
        return calculationRuleComposeElementId;
    }

    public void setCalculationRuleComposeElementId(String calculationRuleComposeElementId) {
        this.calculationRuleComposeElementId = calculationRuleComposeElementId;
    }

    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    public void setComposeElementConditionCode(String composeElementConditionCode) {
        this.composeElementConditionCode = composeElementConditionCode;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getUpComposeElementId() {
        return upComposeElementId;
    }

    /**
     * Holds the id of the upper compose element as a separate string. Nothing here checks it
     * against calculationRuleComposeElementId, so both may hold the same value.
     */
    public void setUpComposeElementId(String upComposeElementId) {
        this.upComposeElementId = upComposeElementId;
    }

    public String getCalculationRuleContent() {
        return calculationRuleContent;
    }

    /**
     * Content is stored as a single string and is not parsed here.
     */
    public void setCalculationRuleContent(String calculationRuleContent) {
        this.calculationRuleContent = calculationRuleContent;
    }

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    public String getBaseDate() {
        return baseDate;
    }

    /**
     * baseDate and applyStartDate are both plain strings and are not compared with each other.
     */
    public void setBaseDate(String baseDate) {
        this.baseDate = baseDate;
    }

    @Override
    public String toString() {
        // With eight fields plus inherited ones, the output is long but stays on a single line,
        // for example
        // CalculationRuleComposeQueryOrder[calculationRuleComposeElementId=E1,...,baseDate=<null>].
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
