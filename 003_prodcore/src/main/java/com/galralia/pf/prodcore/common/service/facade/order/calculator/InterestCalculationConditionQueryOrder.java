/*
 * Carries the parameters of an interest calculation condition query: a condition id, an operator
 * and two operands, all strings. The operator and operands are stored as raw text, and nothing
 * here parses them or checks that they fit together.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Interest calculation condition query order.
 */
public class InterestCalculationConditionQueryOrder extends AbstractOrderBase {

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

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
        // The second operand is independent of the first, and either can be null.
        this.operand2 = operand2;
    }

    @Override
    public String toString() {
        // Reflective output lists id, operator, operand1 and operand2, plus any inherited fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
