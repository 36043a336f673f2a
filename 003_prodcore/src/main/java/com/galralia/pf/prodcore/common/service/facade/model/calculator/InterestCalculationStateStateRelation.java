/*
 * Records one dated link from a state to a next state under a condition, with a status code and an
 * ordering sequence. It carries the same state, condition, next and sequence data as an
 * InterestCalculationStateTransition, but in a flat form with its own apply period and status.
 * Accessors only store and return values.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation state / state relation.
 */
public class InterestCalculationStateStateRelation extends AbstractModel {

    /**
     * state id
     */
    private String stateId;

    /**
     * condition id
     */
    private String conditionId;

    /**
     * next state id
     */
    private String nextStateId;

    /**
     * apply start date
     */
    private Date applyStartDate;

    /**
     * apply end date
     */
    private Date applyEndDate;

    /**
     * status code
     */
    private String statusCode;

    /**
     * sequence
     */
    private int sequence;

    /**
     * stateId and nextStateId are plain ids; nothing here checks that they differ, so a link from
     * a state back to itself can be stored.
     */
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

    public String getNextStateId() {
        return nextStateId;
    }

    public void setNextStateId(String nextStateId) {
        this.nextStateId = nextStateId;
    }

    /**
     * Dates are kept by reference and not checked against each other, so an end date before the
     * start date is stored as given.
     */
    public Date getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public Date getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    /**
     * Primitive int, so a link built without setSequence reads as 0, not null; nothing here stops
     * two links from one state from sharing a number.
     */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String toString() {
        // Reflection output, one field per line; the Date fields print through Date's own
        // toString.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
