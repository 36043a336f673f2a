/*
 * Holds one rule-application record as ten String fields, each with a plain getter and setter.
 * Nothing is computed, checked or derived, so each getter returns exactly what its setter last
 * stored. Every field starts as null and stays null until it is set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CalculationApplyRule; CalculationApplyRuleConvertor maps
 * between the two.
 */
public class CalculationApplyRuleVO extends AbstractBaseVO {

    /**
     * Kept as an opaque String, with no format or uniqueness check here, so any identity rule has
     * to live in the code that fills or stores this object.
     */
    private String applyRuleId;
    /**
     * Both ends of the apply period are plain Strings, not dates. Nothing here parses them or
     * checks that the start falls on or before the end, so a malformed or reversed pair passes
     * through unchanged.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String ruleApplyTargetDistinctionCode;
    private String ruleContent;
    private String ruleStatusCode;
    private String calculationUnitId;
    private String calculationRuleId;
    /**
     * CalculationComposeElementDetailVO and CalculationComposeElementTemplateVO have a String
     * field with the same name, but nothing in this class links to those objects or keeps the
     * values in step.
     */
    private String composeElementConditionCode;
    private String transactionId;

    public String getApplyRuleId() {
        return applyRuleId;
    }

    public void setApplyRuleId(String applyRuleId) {
        this.applyRuleId = applyRuleId;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getRuleApplyTargetDistinctionCode() {
        return ruleApplyTargetDistinctionCode;
    }

    public void setRuleApplyTargetDistinctionCode(String ruleApplyTargetDistinctionCode) {
        this.ruleApplyTargetDistinctionCode = ruleApplyTargetDistinctionCode;
    }

    public String getRuleContent() {
        return ruleContent;
    }

    public void setRuleContent(String ruleContent) {
        this.ruleContent = ruleContent;
    }

    public String getRuleStatusCode() {
        return ruleStatusCode;
    }

    public void setRuleStatusCode(String ruleStatusCode) {
        this.ruleStatusCode = ruleStatusCode;
    }

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    public void setComposeElementConditionCode(String composeElementConditionCode) {
        this.composeElementConditionCode = composeElementConditionCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }
}
