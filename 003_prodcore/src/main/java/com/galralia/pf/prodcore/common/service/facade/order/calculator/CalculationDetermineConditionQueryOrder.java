/*
 * Carries the criteria for querying a determine condition of a calculation. The fields are a
 * judgement condition sequence number, a calculation unit id, an apply start date, an apply end
 * date, a transaction id and a base date, all held as plain fields behind getters and setters.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Calculation determine condition query order.
 */
public class CalculationDetermineConditionQueryOrder extends AbstractOrderBase {

    /**
     * judgement condition sequence number
     */
    private int judgementConditionSequenceNumber;

    /**
     * calculation unit id
     */
    private String calculationUnitId;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * apply end date
     */
    private String applyEndDate;

    /**
     * transaction id
     */
    private String transactionId;

    /**
     * base date
     */
    private String baseDate;

    /**
     * An int, so an order built without setting it carries 0, which a reader cannot tell apart
     * from a real sequence of 0.
     */
    public int getJudgementConditionSequenceNumber() {
        return judgementConditionSequenceNumber;
    }

    public void setJudgementConditionSequenceNumber(int judgementConditionSequenceNumber) {
        this.judgementConditionSequenceNumber = judgementConditionSequenceNumber;
    }

    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    /**
     * baseDate is a separate string from the apply dates, and nothing here derives one from the
     * others or checks their format.
     */
    public String getBaseDate() {
        return baseDate;
    }

    public void setBaseDate(String baseDate) {
        this.baseDate = baseDate;
    }

    @Override
    public String toString() {
        // Prints every field on one line, with the int as its number and unset strings as <null>.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
