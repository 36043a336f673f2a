/*
 * Holds a calculation unit template as a mutable bean: condition code and name, two flag strings,
 * amount type and distinction codes, a list of CalculationFormula entries and a list of
 * CalculationComposeElementTemplateValue entries. Fields are set and read only through plain
 * accessors, with no validation or derived values, and toString dumps them all by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationUnitTemplate extends AbstractModel {

    private String calculationUnitConditionCode;

    private String calculationUnitConditionName;

    /**
     * Kept as a raw string; unlike DetermineRule or Section, this class has no isActive helper, so
     * callers must read the value themselves.
     */
    private String activeYn;

    private String calculationRuleExistenceYn;

    private String amountTypeCode;

    private String calculationUnitDistinctionCode;

    /**
     * Both lists are stored and returned by reference with no copying, so edits made through a
     * getter's result change this template, and each list is null until its setter runs.
     */
    private List<CalculationFormula> formulaList;

    private List<CalculationComposeElementTemplateValue> templateValueList;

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

    public List<CalculationFormula> getFormulaList() {
        return formulaList;
    }

    public void setFormulaList(List<CalculationFormula> formulaList) {
        this.formulaList = formulaList;
    }

    public List<CalculationComposeElementTemplateValue> getTemplateValueList() {
        return templateValueList;
    }

    public void setTemplateValueList(List<CalculationComposeElementTemplateValue> templateValueList) {
        this.templateValueList = templateValueList;
    }

    @Override
    public String toString() {
        // Multi-line reflection dump of all fields, inherited ones included; the two lists print
        // through their elements' own toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
