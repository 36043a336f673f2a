/*
 * Carries the default bounds of a range condition item: a minimum and a maximum as BigDecimal,
 * plus unit, currency and process strings. It implements ConditionTemplateItemDefaultValue, so it
 * can stand wherever that interface is expected.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Default value of a range condition template item
 */
public class RangeConditionTemplateItemDefaultValue implements ConditionTemplateItemDefaultValue {

    /**
     * No check ties minValue to maxValue, so either may be null and a minimum above the maximum is
     * stored as given.
     */
    private BigDecimal minValue;
    private BigDecimal maxValue;
    private String measurementUnit;
    private String currencyValue;
    private String process;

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

    public String getMeasurementUnit() {
        return measurementUnit;
    }

    public void setMeasurementUnit(String measurementUnit) {
        this.measurementUnit = measurementUnit;
    }

    public String getCurrencyValue() {
        return currencyValue;
    }

    public void setCurrencyValue(String currencyValue) {
        this.currencyValue = currencyValue;
    }

    public String getProcess() {
        return process;
    }

    public void setProcess(String process) {
        this.process = process;
    }

    @Override
    public String toString() {
        // Lists every field on its own line, with null values shown as <null>, by reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
