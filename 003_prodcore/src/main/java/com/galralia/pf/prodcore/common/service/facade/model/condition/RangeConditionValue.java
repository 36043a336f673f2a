/*
 * Range-typed condition value: a BigDecimal minimum, maximum, default and increment, plus currency
 * and measurement-unit codes with display names and a single-value flag, all exposed through plain
 * accessors. getConditionValueType always reports RANGE whatever the fields hold, so code that
 * dispatches on that type treats every instance as a range.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;

import java.math.BigDecimal;

/**
 * 范围值
 *
 */
public class RangeConditionValue extends ConditionValue implements NormalCondition{
    /**
     * Bounds are stored as given: nothing here checks minValue against maxValue or that
     * defaultValue lies between them, and any of them may be null.
     */
    private BigDecimal minValue;
    private BigDecimal maxValue;
    private BigDecimal defaultValue;
    private BigDecimal increaseValue;
    private String currencyCode;
    /***
     * 货币代码名称
     */
    private String currencyCodeName;
    private String productMeasurementUnit;
    /***
     *测量单位名称
     */
    private String productMeasurementUnitName;
    /**
     * Primitive flag, false until set; its accessors are isSingleValue and setSingleValue, so bean
     * tools see the property as singleValue.
     */
    private boolean isSingleValue;

    public BigDecimal getMinValue() {
        return minValue;
    }

    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public BigDecimal getDefaultValue() {
        return defaultValue;
    }

    public void setDefaultValue(BigDecimal defaultValue) {
        this.defaultValue = defaultValue;
    }

    public BigDecimal getIncreaseValue() {
        return increaseValue;
    }

    public void setIncreaseValue(BigDecimal increaseValue) {
        this.increaseValue = increaseValue;
    }

    public String getProductMeasurementUnit() {
        return productMeasurementUnit;
    }

    public void setProductMeasurementUnit(String productMeasurementUnit) {
        this.productMeasurementUnit = productMeasurementUnit;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public boolean isSingleValue() {
        return isSingleValue;
    }

    public void setSingleValue(boolean singleValue) {
        isSingleValue = singleValue;
    }

    /**
     * Fixed answer that does not depend on isSingleValue: even a single-value instance reports
     * RANGE.
     */
    @Override
    public ProductConditionTypeEnum getConditionValueType() {
        return ProductConditionTypeEnum.RANGE;
    }

    public String getCurrencyCodeName() {
        return currencyCodeName;
    }

    public void setCurrencyCodeName(String currencyCodeName) {
        this.currencyCodeName = currencyCodeName;
    }

    public String getProductMeasurementUnitName() {
        return productMeasurementUnitName;
    }

    public void setProductMeasurementUnitName(String productMeasurementUnitName) {
        this.productMeasurementUnitName = productMeasurementUnitName;
    }


}
