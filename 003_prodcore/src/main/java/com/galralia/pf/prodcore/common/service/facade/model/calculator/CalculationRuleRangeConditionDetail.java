/*
 * Describes a range condition keyed by a calculation rule id and a condition code, with validity
 * dates, a range type code, a basic value, and the measurement unit and currency for that value.
 * The basic value is a BigDecimal, so it keeps the exact decimal digits and scale it was given.
 * The class stores these values without checking them against each other, and toString lists them
 * all by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule range condition detail.
 */
public class CalculationRuleRangeConditionDetail extends AbstractModel {

    /**
     * calculation rule id
     */
    private String calculationRuleId;

    /**
     * condition code
     */
    private String conditionCode;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * apply end date
     */
    private String applyEndDate;

    /**
     * range type code
     */
    private String rangeTypeCode;

    /**
     * basic value
     */
    private BigDecimal basicValue;

    /**
     * measurement unit code
     */
    private String measurementUnitCode;

    /**
     * currency code
     */
    private String currencyCode;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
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

    /**
     * The range type code is stored as a raw string with no check against a known set of codes.
     */
    public String getRangeTypeCode() {
        return rangeTypeCode;
    }

    public void setRangeTypeCode(String rangeTypeCode) {
        this.rangeTypeCode = rangeTypeCode;
    }

    /**
     * BigDecimal equality depends on scale, so 1.0 and 1.00 read back from here are unequal under
     * equals but equal under compareTo.
     */
    public BigDecimal getBasicValue() {
        return basicValue;
    }

    public void setBasicValue(BigDecimal basicValue) {
        this.basicValue = basicValue;
    }

    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }

    /**
     * Currency code and measurement unit code are independent strings, and either reads as null if
     * never set.
     */
    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
