/*
 * Holds one condition of a complex rule compose: its code and type, a unit and currency, a
 * belowUnderDistinctionCode, and three lists of minimum values, maximum values and list codes.
 * Only getters and setters exist. Nothing pairs the nth minimum with the nth maximum or checks
 * that the two lists have the same length.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Page-side form of the prodcore model CalculationRuleComplexConditionCompose;
 * CalculationRuleConditionConvertor maps between the two.
 */
public class CalculationRuleComplexConditionComposeVO extends AbstractBaseVO {

    private String conditionCode;
    private String conditionTypeCode;
    private String measurementUnitCode;
    private String currencyCode;
    /**
     * Stored as given. This class does not branch on it, so nothing here decides how it changes
     * the reading of the bound lists.
     */
    private String belowUnderDistinctionCode;
    /**
     * All three lists start null rather than empty.
     */
    private List<BigDecimal> minValueList;
    private List<BigDecimal> maxValueList;
    /**
     * The list codes are bare Strings. CalculationDetermineConditionVO, by contrast, holds detail
     * objects that also carry a name and an apply period.
     */
    private List<String> listCodeList;

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }

    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }

    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public String getBelowUnderDistinctionCode() {
        return belowUnderDistinctionCode;
    }

    public void setBelowUnderDistinctionCode(String belowUnderDistinctionCode) {
        this.belowUnderDistinctionCode = belowUnderDistinctionCode;
    }

    public List<BigDecimal> getMinValueList() {
        return minValueList;
    }

    public void setMinValueList(List<BigDecimal> minValueList) {
        // Keeps the caller's list reference, so later changes to that list show through
        // getMinValueList.
        this.minValueList = minValueList;
    }

    public List<BigDecimal> getMaxValueList() {
        return maxValueList;
    }

    public void setMaxValueList(List<BigDecimal> maxValueList) {
        this.maxValueList = maxValueList;
    }

    public List<String> getListCodeList() {
        return listCodeList;
    }

    public void setListCodeList(List<String> listCodeList) {
        this.listCodeList = listCodeList;
    }
}
