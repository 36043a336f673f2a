/*
 * Holds one determine condition. Its fields cover scope and identity, the condition's code, name,
 * type and status, how its value is computed or referenced, an optional numeric range with a unit
 * and currency, and a list of CalculationDetermineListConditionDetailVO entries. Every member is a
 * plain getter or setter with no checks, so the object carries exactly what callers set. Each list
 * entry has its own sequence number field, and nothing here copies this object's number into it.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;
import java.util.List;

/**
 * Page-side form of the prodcore model CalculationDetermineCondition;
 * CalculationDetermineConditionConvertor maps between the two.
 */
public class CalculationDetermineConditionVO extends AbstractBaseVO {

    /**
     * A primitive int, so it reads 0 until set and is never null. Detail entries in the list hold
     * a separate copy, which changes only through each entry's own setter.
     */
    private int judgementConditionSequenceNumber;
    /**
     * The apply period ends are unparsed Strings; nothing checks that the start comes on or before
     * the end.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String transactionId;
    private String calculationUnitId;
    private String calculationRuleId;
    /**
     * Code, name, type and status are stored as given; this class does not branch on any of them.
     */
    private String conditionCode;
    private String conditionName;
    private String conditionTypeCode;
    private String conditionStatusCode;
    private String valueComputationMethodDistinctionCode;
    /**
     * CalculationRuleComposeVO and CalculationComposeElementTemplateVO name their String field
     * calculationClassName, while this class uses className, so mapping code must use this class's
     * own getter name.
     */
    private String className;
    private String referenceConditionCode;
    private String referenceAttributeName;
    private String referenceObjectName;
    /**
     * Both BigDecimal bounds start null, so a missing bound reads as null rather than zero.
     * Nothing checks that minValue does not exceed maxValue, and no scale or rounding is applied.
     */
    private BigDecimal minValue;
    private BigDecimal maxValue;
    /**
     * Unit and currency are free Strings stored beside the bounds, and nothing ties them to the
     * values. CalculationRuleComplexConditionComposeVO names its matching field
     * measurementUnitCode rather than measureUnitCode.
     */
    private String measureUnitCode;
    private String currencyCode;
    /**
     * Starts null rather than empty, so readers have to handle null before iterating.
     */
    private List<CalculationDetermineListConditionDetailVO> calculationDetermineListConditionDetailList;

    public int getJudgementConditionSequenceNumber() {
        return judgementConditionSequenceNumber;
    }

    public void setJudgementConditionSequenceNumber(int judgementConditionSequenceNumber) {
        this.judgementConditionSequenceNumber = judgementConditionSequenceNumber;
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

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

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

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getConditionTypeCode() {
        return conditionTypeCode;
    }

    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }

    public String getConditionStatusCode() {
        return conditionStatusCode;
    }

    public void setConditionStatusCode(String conditionStatusCode) {
        this.conditionStatusCode = conditionStatusCode;
    }

    public String getValueComputationMethodDistinctionCode() {
        return valueComputationMethodDistinctionCode;
    }

    public void setValueComputationMethodDistinctionCode(String valueComputationMethodDistinctionCode) {
        this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getReferenceConditionCode() {
        return referenceConditionCode;
    }

    public void setReferenceConditionCode(String referenceConditionCode) {
        this.referenceConditionCode = referenceConditionCode;
    }

    public String getReferenceAttributeName() {
        return referenceAttributeName;
    }

    public void setReferenceAttributeName(String referenceAttributeName) {
        this.referenceAttributeName = referenceAttributeName;
    }

    public String getReferenceObjectName() {
        return referenceObjectName;
    }

    public void setReferenceObjectName(String referenceObjectName) {
        this.referenceObjectName = referenceObjectName;
    }

    public BigDecimal getMinValue() {
        return minValue;
    }

    public void setMinValue(BigDecimal minValue) {
        // Keeps the given BigDecimal as is. BigDecimal is immutable, so sharing the reference
        // cannot let the caller change the stored value later.
        this.minValue = minValue;
    }

    public BigDecimal getMaxValue() {
        return maxValue;
    }

    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }

    public String getMeasureUnitCode() {
        return measureUnitCode;
    }

    public void setMeasureUnitCode(String measureUnitCode) {
        this.measureUnitCode = measureUnitCode;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public List<CalculationDetermineListConditionDetailVO> getCalculationDetermineListConditionDetailList() {
        return calculationDetermineListConditionDetailList;
    }

    /**
     * Stores the caller's list reference, so changes the caller makes to that list after the call
     * are seen through the getter.
     */
    public void setCalculationDetermineListConditionDetailList(List<CalculationDetermineListConditionDetailVO> calculationDetermineListConditionDetailList) {
        this.calculationDetermineListConditionDetailList = calculationDetermineListConditionDetailList;
    }
}
