/*
 * Models one calculation unit together with the rules that belong to it, keyed by
 * calculationUnitId and tied to a transaction by transactionId. The scalar fields are plain text,
 * and ruleList nests CalculationRuleVO beans that each name their own calculationUnitId. Nothing
 * here copies the unit id into the rules, so a caller that builds or edits the tree must set both
 * sides itself.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model CalculationUnit; CalculationUnitConvertor maps between
 * the two.
 */
public class CalculationUnitVO extends AbstractBaseVO {

    /**
     * Stays null until set, since no default id is generated here.
     */
    private String calculationUnitId;
    private String transactionId;
    /**
     * The condition code and its name are stored apart, so the name matches the code only if
     * whatever fills the bean makes it so.
     */
    private String calculationUnitConditionCode;
    private String calculationUnitConditionName;
    private String calculationUnitDistinctionCode;
    private String calculationUnitStatusCode;
    private String levyCurrencyDistinctionCode;
    private String amountTypeCode;
    /**
     * Stored and returned by reference. An empty list and a null field are different states, and
     * callers may need to handle each one.
     */
    private List<CalculationRuleVO> ruleList;

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    public String getCalculationUnitConditionName() {
        return calculationUnitConditionName;
    }

    public void setCalculationUnitConditionName(String calculationUnitConditionName) {
        this.calculationUnitConditionName = calculationUnitConditionName;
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

    public List<CalculationRuleVO> getRuleList() {
        return ruleList;
    }

    public void setRuleList(List<CalculationRuleVO> ruleList) {
        this.ruleList = ruleList;
    }
}
