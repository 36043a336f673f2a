/*
 * Carries the criteria for querying the detail of a list-type determine condition: a sequence
 * number, a list code and an apply date range.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Determine condition list detail query order.
 */
public class CalculationDetermineListConditionDetailQueryOrder extends AbstractOrderBase {

    /**
     * judgement condition sequence number
     */
    private int judgementConditionSequenceNumber;

    /**
     * list code
     */
    private String listCode;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * apply end date
     */
    private String applyEndDate;

    /**
     * A primitive int defaulting to 0, unlike the Long tier numbers of the complex condition
     * orders, so it has no null state.
     */
    public int getJudgementConditionSequenceNumber() {
        return judgementConditionSequenceNumber;
    }

    public void setJudgementConditionSequenceNumber(int judgementConditionSequenceNumber) {
        this.judgementConditionSequenceNumber = judgementConditionSequenceNumber;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * Start and end dates are plain strings, and no parsing, format check or start-before-end
     * check happens here.
     */
    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    @Override
    public String toString() {
        // Gives a one-line reflective dump that includes inherited fields.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
