/*
 * Holds one interest calculation condition as an id, an operator, two operands and a description,
 * all as strings. Nothing here evaluates the condition or validates the operator; the class only
 * stores and returns values and prints them by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation condition.
 */
public class InterestCalculationCondition extends AbstractModel {

    /**
     * condition id
     */
    private String id;

    /**
     * operator
     */
    private String operator;

    /**
     * first operand
     */
    private String operand1;

    /**
     * second operand
     */
    private String operand2;

    /**
     * description
     */
    private String description;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The operator and operands are kept as text, so an operand meant as a number has to be parsed
     * by whatever evaluates the condition.
     */
    public String getOperator() {
        return operator;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public String getOperand1() {
        return operand1;
    }

    public void setOperand1(String operand1) {
        this.operand1 = operand1;
    }

    public String getOperand2() {
        return operand2;
    }

    public void setOperand2(String operand2) {
        this.operand2 = operand2;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
