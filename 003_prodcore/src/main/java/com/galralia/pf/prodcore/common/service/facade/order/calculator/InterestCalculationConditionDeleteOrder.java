/*
 * Carries the id of one interest calculation condition for a delete request.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation condition delete order.
 */
public class InterestCalculationConditionDeleteOrder extends AbstractOrderBase {

    /**
     * condition id
     */
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        // Stored as given, and null is not rejected.
        this.id = id;
    }

    @Override
    public String toString() {
        // Prints the id and any inherited fields by reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
