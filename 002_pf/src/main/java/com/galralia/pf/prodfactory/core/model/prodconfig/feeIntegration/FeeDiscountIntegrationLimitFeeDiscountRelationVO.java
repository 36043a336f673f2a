/*
 * Holds one link between a fee-discount integration limit code and a condition and fee-discount
 * entry as mutable fields, each reached only through its own getter and setter. No method reads or
 * changes any field but its own, so values can be set in any order and nothing is derived or
 * checked when they are.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Instances are collected into the list of FeeDiscountIntegrationLimitFeeDiscountRelationWrapVO,
 * but nothing in this class ties its own limit code to the wrapper's code.
 */
public class FeeDiscountIntegrationLimitFeeDiscountRelationVO extends AbstractBaseVO {
    private String feeDiscountIntegrationLimitCd;
    private String conditionGroupTemplateCode;
    private String conditionGroupTemplateName;
    private String conditionGroupCode;
    private String conditionCode;
    private String conditionName;
    /**
     * Primitive int, so an object whose sequence number was never set reads back as 0, not null,
     * and that cannot be told apart from an explicit 0.
     */
    private int feeDiscountSequenceNumber;
    private String feeDiscountName;
    /**
     * Both apply dates are kept as plain strings: no format is parsed and nothing checks that the
     * start comes before the end.
     */
    private String applyStartDate;
    private String applyEndDate;
    /**
     * Stored as a free string; the setter accepts any value, including null, without checking it.
     */
    private String activeYn;

    public void setFeeDiscountIntegrationLimitCd(String feeDiscountIntegrationLimitCd) {
        this.feeDiscountIntegrationLimitCd = feeDiscountIntegrationLimitCd;
    }

    public String getFeeDiscountIntegrationLimitCd() {
        return feeDiscountIntegrationLimitCd;
    }


    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    public String getConditionGroupCode() {
        return conditionGroupCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setFeeDiscountSequenceNumber(int feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }

    public int getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getFeeDiscountName() {
        return feeDiscountName;
    }

    public void setFeeDiscountName(String feeDiscountName) {
        this.feeDiscountName = feeDiscountName;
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

    public String getConditionGroupTemplateName() {
        return conditionGroupTemplateName;
    }

    public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
        this.conditionGroupTemplateName = conditionGroupTemplateName;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }
}
