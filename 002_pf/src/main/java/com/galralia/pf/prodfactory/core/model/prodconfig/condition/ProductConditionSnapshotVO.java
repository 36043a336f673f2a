/*
 * Records one condition of a product: its codes, an apply period as java.util.Date, and three
 * minimum and maximum pairs as BigDecimal. ConditionValueVO keeps its dates as text and gives its
 * type as a ProductConditionTypeEnum. This class keeps its dates as Date and its type as a plain
 * conditionTypeCode string. Every property is a direct field with no checks.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Page-side form of the prodcore model ProductConditionSnapshot;
 * ProductConditionSnapshotConvertor maps between the two.
 */
public class ProductConditionSnapshotVO extends AbstractBaseVO {

    private String productCode;
    private String conditionCode;
    /**
     * Both dates are mutable java.util.Date objects returned as stored, so a caller that changes
     * one changes the snapshot.
     */
    private Date applyStartDate;
    private Date applyEndDate;
    private String conditionTypeCode;
    /**
     * listCode is a plain string, and nothing here ties it to conditionTypeCode.
     */
    private String listCode;
    /**
     * Each of the three min and max pairs is null until set, and no pair is checked for minimum at
     * or below maximum. Which pair applies to a given condition is left to the reader.
     */
    private BigDecimal minimumValue;
    private BigDecimal maximumValue;
    private BigDecimal minimumInterestRate;
    private BigDecimal maximumInterestRate;
    private BigDecimal minimumFixFeeAmount;
    private BigDecimal maximumFixFeeAmount;

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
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

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }

    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    /**
     * May return null, so comparing or adding with it needs a null check first.
     */
    public BigDecimal getMinimumValue() {
        return minimumValue;
    }

    public void setMinimumValue(BigDecimal minimumValue) {
        this.minimumValue = minimumValue;
    }

    public BigDecimal getMaximumValue() {
        return maximumValue;
    }

    public void setMaximumValue(BigDecimal maximumValue) {
        this.maximumValue = maximumValue;
    }

    public BigDecimal getMinimumInterestRate() {
        return minimumInterestRate;
    }

    public void setMinimumInterestRate(BigDecimal minimumInterestRate) {
        this.minimumInterestRate = minimumInterestRate;
    }

    public BigDecimal getMaximumInterestRate() {
        return maximumInterestRate;
    }

    public void setMaximumInterestRate(BigDecimal maximumInterestRate) {
        this.maximumInterestRate = maximumInterestRate;
    }

    public BigDecimal getMinimumFixFeeAmount() {
        return minimumFixFeeAmount;
    }

    public void setMinimumFixFeeAmount(BigDecimal minimumFixFeeAmount) {
        this.minimumFixFeeAmount = minimumFixFeeAmount;
    }

    public BigDecimal getMaximumFixFeeAmount() {
        return maximumFixFeeAmount;
    }

    public void setMaximumFixFeeAmount(BigDecimal maximumFixFeeAmount) {
        this.maximumFixFeeAmount = maximumFixFeeAmount;
    }
}
