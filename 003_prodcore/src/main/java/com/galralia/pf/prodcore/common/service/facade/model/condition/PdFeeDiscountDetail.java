/*
 * Describes one fee discount entry of a product condition: identifying codes, a tier and a
 * sequence number, an apply period, and rate and amount figures with lower and upper bounds. Its
 * getConditionValueType override reports FEE no matter what the fields hold. Every other member is
 * a plain accessor pair that stores and returns values without validation, so range rules such as
 * the minimum not exceeding the maximum are left to callers.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Fee discount detail of a product condition
 */
public class PdFeeDiscountDetail extends ConditionValue implements SpecialCondition {

    private String complexStructureId;
    /**
     * Primitive long, so an unset tier reads as 0 and cannot be told apart from an explicit tier
     * 0.
     */
    private long tierNumber;
    private String cndGroupTemplateCode;
    private String cndGroupCode;
    private String cndCode;
    /**
     * Also a primitive long that reads 0 when never set.
     */
    private long feeDiscountSequenceNumber;
    /**
     * Date is mutable and the accessors hand out the same instance, so changing a returned Date
     * changes this object's apply period.
     */
    private Date applyStartDate;
    private Date applyEndDate;
    private String feeRateAmountDistinctionCode;
    /**
     * Rate and amount are both kept, and either may be null; this class does not pick which one
     * applies.
     */
    private BigDecimal feeDiscountRate;
    private BigDecimal feeDiscountAmount;
    /**
     * The bounds are independent nullable BigDecimals; a minimum of 500 with a maximum of 100 is
     * accepted as given.
     */
    private BigDecimal feeDiscountMinimumAmount;
    private BigDecimal feeDiscountMaximumAmount;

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

    /**
     * Overrides the supertype method with a fixed constant, so every instance reports FEE.
     */
    @Override
    public ProductConditionTypeEnum getConditionValueType() {
        return ProductConditionTypeEnum.FEE;
    }
}
