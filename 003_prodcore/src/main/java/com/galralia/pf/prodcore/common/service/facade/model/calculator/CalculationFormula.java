/*
 * Describes a calculation formula as stored data: its id, name, content and type code, an active
 * flag, and the start and end dates of its validity. The class only holds these values; nothing
 * here parses or evaluates the content, checks the type code or acts on the flag. Its toString
 * lists all fields by reflection, one per line.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation formula.
 */
public class CalculationFormula extends AbstractModel {

    /**
     * formula id
     */
    private String formulaId;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * apply end date
     */
    private String applyEndDate;

    /**
     * formula name
     */
    private String formulaName;

    /**
     * formula content
     */
    private String formulaContent;

    /**
     * formula type code
     */
    private String formulaTypeCode;

    /**
     * active flag (Y/N)
     */
    private String activeYn;

    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    /**
     * Start and end dates are plain strings with no ordering check between them.
     */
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

    /**
     * The flag is a raw string rather than a boolean, so any value, including null or something
     * other than Y or N, is stored and returned unchanged.
     */
    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
