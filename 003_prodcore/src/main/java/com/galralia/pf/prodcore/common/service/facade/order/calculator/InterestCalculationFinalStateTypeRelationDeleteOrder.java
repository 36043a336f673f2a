/*
 * Carries the keys for deleting a relation between a final state and a type: a state id, a type id
 * and an apply start date. Unlike the calculation-rule orders, the date here is a java.util.Date
 * object rather than a string.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Final state / type relation delete order.
 */
public class InterestCalculationFinalStateTypeRelationDeleteOrder extends AbstractOrderBase {

    /**
     * state id
     */
    private String stateId;

    /**
     * type id
     */
    private String typeId;

    /**
     * apply start date
     */
    private Date applyStartDate;

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        // Keeps the caller's Date reference, so changing that Date afterwards changes what this
        // order holds.
        this.applyStartDate = applyStartDate;
    }

    @Override
    public String toString() {
        // Each Date field is printed through its own toString inside the reflective output.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
