/*
 * One edge of the interest calculation state graph, from a parent state id, under a condition id,
 * to a next id. Every reference is a String id, so an edge never holds the state objects it joins,
 * and its order among sibling edges is carried in sequence.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation state transition.
 */
public class InterestCalculationStateTransition extends AbstractModel {

    /**
     * parent state id
     */
    private String parent;

    /**
     * condition id
     */
    private String condition;

    /**
     * next state id, or type id for a final state
     */
    private String next;

    /**
     * sequence
     */
    private int sequence;

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    /**
     * The same field holds two kinds of id, so a reader must know whether the edge leaves a final
     * state before deciding whether to resolve it as a state or as a type.
     */
    public String getNext() {
        return next;
    }

    public void setNext(String next) {
        this.next = next;
    }

    /**
     * Primitive, so an edge built without setSequence has sequence 0.
     */
    public int getSequence() {
        return sequence;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    @Override
    public String toString() {
        // All fields are Strings and an int, so the output never nests another object.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
