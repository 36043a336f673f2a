/*
 * Holds one fee discount detail row as plain properties: condition, group and template codes, a
 * complex structure id, tier and sequence numbers, and rate and amount figures as BigDecimal. As a
 * ConditionValueVO it can sit wherever a condition value is held. It inherits the text applyStart
 * and applyEnd fields and also has its own Date ones. Setters and getters pass values through
 * unchanged.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Page-side form of the prodcore model PdFeeDiscountDetail; ProductConditionConvertor maps
 * between the two.
 */
public class PdFeeDiscountDetailVO extends ConditionValueVO {

    private String complexStructureId;
    /**
     * tierNumber and feeDiscountSequenceNumber are primitive long and read 0 until set.
     */
    private long tierNumber;
    private String feeRateAmountDistinctionCode;
    /**
     * Rate, amount, minimum and maximum are separate BigDecimal fields, each null until set. Rate
     * and amount may both be filled at once, and nothing here checks the minimum against the
     * maximum.
     */
    private BigDecimal feeDiscountRate;
    private BigDecimal feeDiscountAmount;
    private BigDecimal feeDiscountMinimumAmount;
    private BigDecimal feeDiscountMaximumAmount;
    private String cndGroupTemplateCode;
    private String cndGroupCode;
    private String cndCode;
    private long feeDiscountSequenceNumber;
    /**
     * These Date fields are separate from the inherited applyStart and applyEnd strings. Neither
     * pair is derived from the other, so a caller must set whichever pair its reader uses.
     */
    private Date applyStartDate;
    private Date applyEndDate;

    public String getComplexStructureId() {
        return complexStructureId;
    }

    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    public long getTierNumber() {
        return tierNumber;
    }

    public void setTierNumber(long tierNumber) {
        this.tierNumber = tierNumber;
    }

    public String getFeeRateAmountDistinctionCode() {
        return feeRateAmountDistinctionCode;
    }

    public void setFeeRateAmountDistinctionCode(String feeRateAmountDistinctionCode) {
        this.feeRateAmountDistinctionCode = feeRateAmountDistinctionCode;
    }

    public BigDecimal getFeeDiscountRate() {
        return feeDiscountRate;
    }

    public void setFeeDiscountRate(BigDecimal feeDiscountRate) {
        this.feeDiscountRate = feeDiscountRate;
    }

    public BigDecimal getFeeDiscountAmount() {
        return feeDiscountAmount;
    }

    public void setFeeDiscountAmount(BigDecimal feeDiscountAmount) {
        this.feeDiscountAmount = feeDiscountAmount;
    }

    public BigDecimal getFeeDiscountMinimumAmount() {
        return feeDiscountMinimumAmount;
    }

    public void setFeeDiscountMinimumAmount(BigDecimal feeDiscountMinimumAmount) {
        this.feeDiscountMinimumAmount = feeDiscountMinimumAmount;
    }

    public BigDecimal getFeeDiscountMaximumAmount() {
        return feeDiscountMaximumAmount;
    }

    public void setFeeDiscountMaximumAmount(BigDecimal feeDiscountMaximumAmount) {
        this.feeDiscountMaximumAmount = feeDiscountMaximumAmount;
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

    public long getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }

    public void setFeeDiscountSequenceNumber(long feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }

    /**
     * Returns the stored java.util.Date itself. Date is mutable, so changing the returned object
     * changes this row's date too.
     */
    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }
}
