/*
 * Carries the parameters for copying a calculation unit: the unit id, a calculation unit condition
 * code and a transaction id, all strings. The class only holds and prints them, and which ones a
 * caller must fill is not enforced here.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation unit copy order.
 */
public class CalculationUnitCopyOrder extends AbstractOrderBase {

    /**
     * calculation unit id
     */
    private String calculationUnitId;

    /**
     * calculation unit condition code
     */
    private String calculationUnitConditionCode;

    /**
     * transaction id
     */
    private String transactionId;

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getCalculationUnitConditionCode() {
        return calculationUnitConditionCode;
    }

    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    public String getTransactionId() {
        return transactionId;
    }

    /**
     * The transaction id is an independent string field, and no link to the unit id is checked.
     */
    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public String toString() {
        // Reflection lists all three fields plus inherited ones, with nulls shown as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
