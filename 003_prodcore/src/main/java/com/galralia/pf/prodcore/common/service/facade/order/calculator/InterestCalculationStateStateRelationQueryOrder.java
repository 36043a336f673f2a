/*
 * Carries the parameters of a state-to-state relation query: a state id, a condition id, an apply
 * start date and a base date, with the dates as java.util.Date. Its fields are those of the
 * matching delete order plus the base date, and all are stored as given.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * State / state relation query order.
 */
public class InterestCalculationStateStateRelationQueryOrder extends AbstractOrderBase {

    /**
     * state id
     */
    private String stateId;

    /**
     * condition id
     */
    private String conditionId;

    /**
     * apply start date
     */
    private Date applyStartDate;

    /**
     * base date
     */
    private Date baseDate;

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getConditionId() {
        return conditionId;
    }

    public void setConditionId(String conditionId) {
        this.conditionId = conditionId;
    }

    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        // Kept by reference with no copy, so the caller and the order share the Date.
        this.applyStartDate = applyStartDate;
    }

    public Date getBaseDate() {
        return baseDate;
    }

    public void setBaseDate(Date baseDate) {
        // The base date is independent of the apply start date: no ordering between the two is
        // checked, and either may be null.
        this.baseDate = baseDate;
    }

    @Override
    public String toString() {
        // Prints all four fields and any inherited ones by reflection.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
