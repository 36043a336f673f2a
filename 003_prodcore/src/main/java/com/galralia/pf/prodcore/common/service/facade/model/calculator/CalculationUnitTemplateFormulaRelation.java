/*
 * Links a calculation unit condition code to a formula id for a period bounded by an apply start
 * and end date. It is a plain mutable record: setters store values unchanged, getters return them,
 * and toString prints every field by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation unit template / formula relation.
 */
public class CalculationUnitTemplateFormulaRelation extends AbstractModel {

    /**
     * calculation unit condition code
     */
    private String calculationUnitConditionCode;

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

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    /**
     * Only the formula id is held, not the formula itself, so getting its name or content needs a
     * separate lookup.
     */
    public String getFormulaId() {
        return formulaId;
    }

    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    /**
     * Dates are strings with no format or order check.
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

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
