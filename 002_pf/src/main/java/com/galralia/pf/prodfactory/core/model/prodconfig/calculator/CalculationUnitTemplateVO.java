/*
 * Holds the template for a calculation unit: its condition code and name, flags kept as text,
 * codes for amount type and distinction, and two child lists of formulas and template values. The
 * bean's own methods only store values. Whatever fills or reads it decides what the flags and
 * codes mean.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

/**
 * Page-side form of the prodcore model CalculationUnitTemplate; CalculationUnitTemplateConvertor
 * maps between the two.
 */
public class CalculationUnitTemplateVO extends AbstractBaseVO {

    private String calculationUnitConditionCode;
    private String calculationUnitConditionName;
    /**
     * activeYn and calculationRuleExistenceYn are Strings, not booleans, so any text, including
     * null, can be stored, and no value is checked here.
     */
    private String activeYn;
    /**
     * This flag is set on its own and is not derived from formulaList or any other field, so it
     * can disagree with the lists.
     */
    private String calculationRuleExistenceYn;
    private String amountTypeCode;
    private String calculationUnitDistinctionCode;
    /**
     * Both lists are null until set and are handed back by reference, so a caller that edits a
     * returned list edits this template.
     */
    private List<CalculationFormulaVO> formulaList;
    private List<CalculationComposeElementTemplateValueVO> templateValueList;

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

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    public String getCalculationRuleExistenceYn() {
        return calculationRuleExistenceYn;
    }

    public void setCalculationRuleExistenceYn(String calculationRuleExistenceYn) {
        this.calculationRuleExistenceYn = calculationRuleExistenceYn;
    }

    public String getAmountTypeCode() {
        return amountTypeCode;
    }

    public void setAmountTypeCode(String amountTypeCode) {
        this.amountTypeCode = amountTypeCode;
    }

    public String getCalculationUnitDistinctionCode() {
        return calculationUnitDistinctionCode;
    }

    public void setCalculationUnitDistinctionCode(String calculationUnitDistinctionCode) {
        this.calculationUnitDistinctionCode = calculationUnitDistinctionCode;
    }

    public List<CalculationFormulaVO> getFormulaList() {
        return formulaList;
    }

    public void setFormulaList(List<CalculationFormulaVO> formulaList) {
        this.formulaList = formulaList;
    }

    public List<CalculationComposeElementTemplateValueVO> getTemplateValueList() {
        return templateValueList;
    }

    public void setTemplateValueList(List<CalculationComposeElementTemplateValueVO> templateValueList) {
        this.templateValueList = templateValueList;
    }
}
