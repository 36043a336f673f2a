/*
 * Carries one calculation unit id for a query request, with a reflection-based toString.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation unit query order.
 */
public class CalculationUnitQueryOrder extends AbstractOrderBase {

    /**
     * calculation unit id
     */
    private String calculationUnitId;

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        // Stored as given, and a null id is not rejected.
        this.calculationUnitId = calculationUnitId;
    }

    @Override
    public String toString() {
        // Prints the id and any inherited fields as name=value pairs.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
