/*
 * Describes one calculation rule with text fields only: its id, apply window, owning unit, status,
 * content, and the formula attached to it. Each getter returns exactly the last value passed to
 * its setter, or null until then. No field is derived from another.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CalculationRule; CalculationRuleConvertor maps between
 * the two.
 */
public class CalculationRuleVO extends AbstractBaseVO {

    private String calculationRuleId;
    /**
     * The apply dates stay as text and are not parsed or ordered here.
     */
    private String applyStartDate;
    private String applyEndDate;
    /**
     * Points back to the owning unit by id. CalculationUnitVO also holds rules in its ruleList,
     * and neither class keeps the two links in step.
     */
    private String calculationUnitId;
    private String calculationRuleStatusCode;
    private String calculationRuleContent;
    /**
     * The three formula fields are stored separately, so a formulaId paired with a formulaName or
     * formulaContent from a different formula is accepted without complaint.
     */
    private String formulaId;
    private String formulaName;
    private String formulaContent;

    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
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
}
