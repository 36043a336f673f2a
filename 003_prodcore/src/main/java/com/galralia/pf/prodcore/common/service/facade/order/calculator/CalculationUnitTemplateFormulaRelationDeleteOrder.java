/*
 * Carries the pair that identifies a relation between a calculation unit template and a formula:
 * the template's condition code and the formula id. It has the same two fields as the matching
 * query order.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation unit template / formula relation delete order.
 */
public class CalculationUnitTemplateFormulaRelationDeleteOrder extends AbstractOrderBase {

    /**
     * calculation unit condition code
     */
    private String calculationUnitConditionCode;

    /**
     * formula id
     */
    private String formulaId;

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    public String getFormulaId() {
        return formulaId;
    }

    /**
     * Stored as given, with no null check.
     */
    public void setFormulaId(String formulaId) {
        this.formulaId = formulaId;
    }

    @Override
    public String toString() {
        // Produces reflective short-prefix output of both keys plus any inherited fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
