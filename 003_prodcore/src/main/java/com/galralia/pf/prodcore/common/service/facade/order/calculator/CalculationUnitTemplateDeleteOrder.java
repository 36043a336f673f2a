/*
 * Carries the keys for deleting a calculation unit template, its condition code and an active
 * flag, both strings stored without checks.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation unit template delete order.
 */
public class CalculationUnitTemplateDeleteOrder extends AbstractOrderBase {

    /**
     * calculation unit condition code
     */
    private String calculationUnitConditionCode;

    /**
     * active flag (Y/N)
     */
    private String activeYn;

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    public String getActiveYn() {
        return activeYn;
    }

    /**
     * The field comment says Y or N, but this setter stores any string, including null or
     * lowercase values.
     */
    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    @Override
    public String toString() {
        // Reflection prints both fields and any inherited ones, with nulls shown as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
