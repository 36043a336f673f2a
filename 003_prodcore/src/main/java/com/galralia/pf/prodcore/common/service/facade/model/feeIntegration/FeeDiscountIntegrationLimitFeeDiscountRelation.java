/*
 * Holds one row linking a fee discount integration limit code to a condition group template, a
 * condition group, a condition and a fee discount sequence number, together with their display
 * names, an apply date window and an active flag. All state sits in private fields that are read
 * and written only through plain accessors, with no validation, defaulting or cross-field checks.
 * Callers fill an instance with setters and read it back with getters, and the rows are gathered
 * into lists by a wrapper type.
 */
package com.galralia.pf.prodcore.common.service.facade.model.feeIntegration;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class FeeDiscountIntegrationLimitFeeDiscountRelation extends AbstractModel{
    /**
     * 收费折扣集成限制代码
     */
    private String feeDiscountIntegrationLimitCd;
    /**
     * 条件组模板代码
     */
    private String conditionGroupTemplateCode;

    /**
     * Display name for the template code above; the class never derives it from that code, so
     * callers must set both to keep them in step.
     */
    private String conditionGroupTemplateName;
    /**
     * 条件组代码
     */
    private String conditionGroupCode;
    /**
     * 条件代码
     */
    private String conditionCode;

    /**
     * Display name for the condition code; it is stored independently of the code and not checked
     * against it.
     */
    private String conditionName;
    /**
     * 收费折扣序号
     */
    private int feeDiscountSequenceNumber;

    /**
     * Display name of the fee discount that the sequence number refers to; the two values are set
     * separately.
     */
    private String feeDiscountName;

    /**
     * Start of the window in which this relation applies; nothing here checks that it comes before
     * the end date or that it is non-null.
     */
    private Date applyStartDate;

    private Date applyEndDate;

    /**是否有效*/
    private String activeYn;



    /**
     * Builds the string by reflection over every non-static, non-transient field, including
     * inherited ones, in short-prefix style, for example
     * "FeeDiscountIntegrationLimitFeeDiscountRelation[feeDiscountIntegrationLimitCd=L1,...]", so
     * new fields appear automatically.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

    /**
     * Leaves every reference field null and the sequence number at 0 until setters are called.
     */
    public FeeDiscountIntegrationLimitFeeDiscountRelation() {
    }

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

    /**
     * The sequence number is a primitive int, so an unset value reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    public void setFeeDiscountSequenceNumber(int feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }

    public int getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }

    /**
     * Stores the caller's Date object itself, so later changes to that object by the caller show
     * up here.
     */
    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }


    /**
     * The flag is a free String; no allowed values are checked here.
     */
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
