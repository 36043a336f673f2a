/*
 * Holds one state of an interest calculation state graph: an id, an apply period, distinction and
 * status codes, a description, and its links to other states. Those links are
 * InterestCalculationStateTransition objects that name their parent and next as String ids rather
 * than holding state objects, so moving from one state to the next needs a lookup by id outside
 * this class. Every accessor stores or returns the given reference as is, with no checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation state.
 */
public class InterestCalculationState extends AbstractModel {

    /**
     * state id
     */
    private String id;

    /**
     * apply start date
     */
    private Date applyStartDate;

    /**
     * apply end date
     */
    private Date applyEndDate;

    /**
     * state distinction code
     */
    private String distinctionCode;

    /**
     * state status code
     */
    private String statusCode;

    /**
     * description
     */
    private String description;

    /**
     * transition from the parent state to this state
     */
    private InterestCalculationStateTransition reverseTransition;

    /**
     * transitions from this state
     */
    private List<InterestCalculationStateTransition> transition;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The Date is returned as the same object that is stored, so changing it through the result
     * changes this state's apply period too.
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

    public String getDistinctionCode() {
        return distinctionCode;
    }

    public void setDistinctionCode(String distinctionCode) {
        this.distinctionCode = distinctionCode;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * The single edge into this state; null for a state that has no parent, or when it was never
     * set.
     */
    public InterestCalculationStateTransition getReverseTransition() {
        return reverseTransition;
    }

    public void setReverseTransition(InterestCalculationStateTransition reverseTransition) {
        this.reverseTransition = reverseTransition;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing edges through the result
     * changes this state; null until setTransition is called.
     */
    public List<InterestCalculationStateTransition> getTransition() {
        return transition;
    }

    public void setTransition(List<InterestCalculationStateTransition> transition) {
        this.transition = transition;
    }

    @Override
    public String toString() {
        // Reflection prints every field on its own line, and the transitions print through their
        // own toString. Because a transition points back to its parent by id only, printing a
        // state cannot loop back into itself.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
