/*
 * Represents a calculation rule together with the formula it uses: the rule id, calculation unit
 * id, status code, rule content and validity dates, plus the formula's id, name and content side
 * by side. The formula fields are separate strings, not a CalculationFormula reference, so
 * changing one object does not update the other. Every field is a string set and read through
 * plain accessors, and toString prints all of them by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation rule.
 */
public class CalculationRule extends AbstractModel {

    /**
     * calculation rule id
     */
    private String calculationRuleId;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * apply end date
     */
    private String applyEndDate;

    /**
     * calculation unit id
     */
    private String calculationUnitId;

    /**
     * calculation rule status code
     */
    private String calculationRuleStatusCode;

    /**
     * calculation rule content
     */
    private String calculationRuleContent;

    /**
     * formula id
     */
    private String formulaId;

    /**
     * formula name
     */
    private String formulaName;

    /**
     * formula content
     */
    private String formulaContent;

    /**
     * Nothing ties the rule id to the other fields; an instance holds whatever its caller
     * assembled, and any field never set reads as null.
     */
    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * Apply dates are strings with no format or order check.
     */
    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getCalculationRuleStatusCode() {
        return calculationRuleStatusCode;
    }

    public void setCalculationRuleStatusCode(String calculationRuleStatusCode) {
        this.calculationRuleStatusCode = calculationRuleStatusCode;
    }

    public String getCalculationRuleContent() {
        return calculationRuleContent;
    }

    public void setCalculationRuleContent(String calculationRuleContent) {
        this.calculationRuleContent = calculationRuleContent;
    }

    /**
     * formulaId, formulaName and formulaContent are set independently, so keeping them consistent
     * with a single formula is left to the code that fills this object.
     */
    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    public String getFormulaName() {
        return formulaName;
    }

    public void setFormulaName(String formulaName) {
        this.formulaName = formulaName;
    }

    public String getFormulaContent() {
        return formulaContent;
    }

    public void setFormulaContent(String formulaContent) {
        this.formulaContent = formulaContent;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
