/*
 * Links a final state of the interest calculation tree to one type id, with its own validity
 * dates, status code and sequence. Each object holds a single state and type pair, so a state with
 * several types needs several objects, whose sequence values can order them. Values are stored as
 * given and printed by a reflective toString.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation final state / type relation.
 */
public class InterestCalculationFinalStateTypeRelation extends AbstractModel {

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

    /**
     * Dates here are java.util.Date rather than strings as in most other calculator models, and
     * the setters keep the caller's Date object itself rather than a copy.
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
     * A sequence that was never set reads as 0.
     */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
