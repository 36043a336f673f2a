/*
 * Carries one calculation unit between layers as a mutable bean: identifying strings and codes, a
 * transaction ID and a list of CalculationRule entries. Each field is a private value behind a
 * plain getter and setter, with no checks, defaults or derived values, so a field stays null until
 * its setter is called. ServiceCalculationUnitRelation carries fields with the same transactionId
 * and calculationUnitId names, and CalculationUnitTemplate repeats the condition code, name,
 * amount type and distinction code fields.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 계산단위
 *
 */
public class CalculationUnit extends AbstractModel {

    /**
     * 계산단위 ID
     */
    private String calculationUnitId;

    /**
     * 계산단위 조건코드
     */
    private String calculationUnitConditionCode;

    /**
     * Kept as a raw string like the other codes; this class neither validates it nor limits it to
     * a set of values.
     */
    private String calculationUnitDistinctionCode;

    /**
     * 계산단위 상태코드
     */
    private String calculationUnitStatusCode;

    /**
     * 부과통화구분코드
     */
    private String levyCurrencyDistinctionCode;

    private String amountTypeCode;

    /**
     * 거래 ID
     */
    private String transactionId;

    /**
     * 계산단위 출력명
     */
    private String calculationUnitConditionName;

    /**
     * 계산규칙
     */
    private List<CalculationRule> ruleList;

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    public String getCalculationUnitDistinctionCode() {
        return calculationUnitDistinctionCode;
    }

    public void setCalculationUnitDistinctionCode(String calculationUnitDistinctionCode) {
        this.calculationUnitDistinctionCode = calculationUnitDistinctionCode;
    }

    public String getCalculationUnitStatusCode() {
        return calculationUnitStatusCode;
    }

    public void setCalculationUnitStatusCode(String calculationUnitStatusCode) {
        this.calculationUnitStatusCode = calculationUnitStatusCode;
    }

    public String getLevyCurrencyDistinctionCode() {
        return levyCurrencyDistinctionCode;
    }

    public void setLevyCurrencyDistinctionCode(String levyCurrencyDistinctionCode) {
        this.levyCurrencyDistinctionCode = levyCurrencyDistinctionCode;
    }

    public String getAmountTypeCode() {
        return amountTypeCode;
    }

    public void setAmountTypeCode(String amountTypeCode) {
        this.amountTypeCode = amountTypeCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCalculationUnitConditionName() {
        return calculationUnitConditionName;
    }

    public void setCalculationUnitConditionName(String calculationUnitConditionName) {
        this.calculationUnitConditionName = calculationUnitConditionName;
    }

    /**
     * Returns the stored list itself, not a copy, so a caller that adds or removes rules through
     * it changes this unit; null until setRuleList is called.
     */
    public List<CalculationRule> getRuleList() {
        return ruleList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes the caller makes to that list
     * show up here too.
     */
    public void setRuleList(List<CalculationRule> ruleList) {
        this.ruleList = ruleList;
    }

    @Override
    public String toString() {
        // Builds a multi-line dump of every field found by reflection, including those inherited
        // from AbstractModel; ruleList is rendered through the list's own toString, so each
        // CalculationRule prints in its own format.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
