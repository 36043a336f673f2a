/*
 * Carries the keys for deleting an interest calculation state, its id and an apply start date held
 * as a java.util.Date.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation state delete order.
 */
public class InterestCalculationStateDeleteOrder extends AbstractOrderBase {

    /**
     * state id
     */
    private String id;

    /**
     * apply start date
     */
    private Date applyStartDate;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        // Stores the Date reference itself, so later changes to that object show through
        // getApplyStartDate.
        this.applyStartDate = applyStartDate;
    }

    @Override
    public String toString() {
        // Produces reflective output of the id, the date and any inherited fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
