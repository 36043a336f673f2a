/*
 * Holds a formula's id, apply period, name, content, type code and activeYn, all as Strings. Each
 * has one getter and setter and there is no logic, so every field is null until it is set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CalculationFormula; CalculationFormulaConvertor maps
 * between the two.
 */
public class CalculationFormulaVO extends AbstractBaseVO {

    /**
     * An opaque String with no format or uniqueness check in this class.
     */
    private String formulaId;
    /**
     * The apply period ends are unparsed Strings, so their format and start-before-end order are
     * not checked.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String formulaName;
    /**
     * The formula text is kept verbatim; nothing here parses, validates or evaluates it.
     */
    private String formulaContent;
    private String formulaTypeCode;
    /**
     * A String, not a boolean, so any value, including null, is stored as given.
     */
    private String activeYn;

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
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

    public String getFormulaTypeCode() {
        return formulaTypeCode;
    }

    public void setFormulaTypeCode(String formulaTypeCode) {
        this.formulaTypeCode = formulaTypeCode;
    }

    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }
}
