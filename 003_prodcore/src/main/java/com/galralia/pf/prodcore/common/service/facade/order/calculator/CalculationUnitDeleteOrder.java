/*
 * Carries the keys for deleting a calculation unit, its id and a status code, both plain strings
 * stored as given.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation unit delete order.
 */
public class CalculationUnitDeleteOrder extends AbstractOrderBase {

    /**
     * calculation unit id
     */
    private String calculationUnitId;

    /**
     * calculation unit status code
     */
    private String calculationUnitStatusCode;

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getCalculationUnitStatusCode() {
        return calculationUnitStatusCode;
    }

    /**
     * The status code is free text: no allowed values are enforced here, and null is accepted.
     */
    public void setCalculationUnitStatusCode(String calculationUnitStatusCode) {
        this.calculationUnitStatusCode = calculationUnitStatusCode;
    }

    @Override
    public String toString() {
        // Reflective short-prefix output looks like
        // CalculationUnitDeleteOrder[calculationUnitId=U1,calculationUnitStatusCode=<null>], plus
        // any inherited fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
