/*
 * Describes one benefit rule with: an id and apply period; an apply-target code; rule content and
 * description; a rate/amount code and a status; template, group and condition codes; a
 * fee-discount sequence; a product code; a classification structure and code; and upper amount and
 * rate limits. Every value, including the sequence and the limits, is a String property with no
 * parsing or validation, so callers convert and check them.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model BenefitRuleMaster; BenefitFactoryConverter maps between
 * the two.
 */
public class BenefitRuleMasterVO extends AbstractBaseVO {

    private String ruleId;
    private String applyStartDate;
    private String applyEndDate;
    private String ruleApplyTargetDistinctionCode;
    /**
     * ruleContent and ruleDesc are separate texts. Nothing derives one from the other or limits
     * their length.
     */
    private String ruleContent;
    private String ruleDesc;
    private String rateAmountDistinctionCode;
    private String ruleStatusCode;
    /**
     * These three condition codes use different property names from the similar codes in
     * BenefitGroupVO (cndGrpTmpltCd, cndGrpCd, cndCd), so they do not bind to the same keys and
     * must be copied field by field.
     */
    private String cndGroupTemplateCode;
    private String cndGroupCode;
    private String cndCode;
    /**
     * Held as a String, unlike the long and int sequences in the other condition beans. It
     * therefore has no 0 default and stays null until set.
     */
    private String feeDiscountSequenceNumber;
    /**
     * pdCode and the classification codes are separate fields. The class does not require a
     * product or a classification to be set, and it does not forbid setting both.
     */
    private String pdCode;
    private String classificationStructureDistinctionCode;
    private String classificationCode;
    /**
     * The upper limits are text, and both maxAmount and maxRate may be set at once. Nothing here
     * ties either limit to rateAmountDistinctionCode.
     */
    private String maxAmount;
    private String maxRate;

    public String getRuleId() {
        return ruleId;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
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

    public String getRuleDesc() {
        return ruleDesc;
    }

    public void setRuleDesc(String ruleDesc) {
        this.ruleDesc = ruleDesc;
    }

    public String getRateAmountDistinctionCode() {
        return rateAmountDistinctionCode;
    }

    public void setRateAmountDistinctionCode(String rateAmountDistinctionCode) {
        this.rateAmountDistinctionCode = rateAmountDistinctionCode;
    }

    public String getRuleStatusCode() {
        return ruleStatusCode;
    }

    public void setRuleStatusCode(String ruleStatusCode) {
        this.ruleStatusCode = ruleStatusCode;
    }

    public String getCndGroupTemplateCode() {
        return cndGroupTemplateCode;
    }

    public void setCndGroupTemplateCode(String cndGroupTemplateCode) {
        this.cndGroupTemplateCode = cndGroupTemplateCode;
    }

    public String getCndGroupCode() {
        return cndGroupCode;
    }

    public void setCndGroupCode(String cndGroupCode) {
        this.cndGroupCode = cndGroupCode;
    }

    public String getCndCode() {
        return cndCode;
    }

    public void setCndCode(String cndCode) {
        this.cndCode = cndCode;
    }

    public String getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }

    public void setFeeDiscountSequenceNumber(String feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }

    public String getPdCode() {
        return pdCode;
    }

    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }

    public String getClassificationStructureDistinctionCode() {
        return classificationStructureDistinctionCode;
    }

    public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
        this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
    }

    public String getClassificationCode() {
        return classificationCode;
    }

    public void setClassificationCode(String classificationCode) {
        this.classificationCode = classificationCode;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getMaxRate() {
        return maxRate;
    }

    public void setMaxRate(String maxRate) {
        this.maxRate = maxRate;
    }
}
