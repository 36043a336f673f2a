/*
 * Carries one compose element detail record: a compose element condition code, a compose condition
 * code, and an apply start and end date. It is a plain mutable holder whose setters store values
 * unchecked, and whose toString lists every field by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Compose element detail.
 */
public class CalculationComposeElementDetail extends AbstractModel {

    /**
     * compose element condition code
     */
    private String composeElementConditionCode;

    /**
     * compose condition code
     */
    private String composeConditionCode;

    /**
     * apply start date
     */
    private String applyStartDate;

    /**
     * apply end date
     */
    private String applyEndDate;

    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    public void setComposeElementConditionCode(String composeElementConditionCode) {
        this.composeElementConditionCode = composeElementConditionCode;
    }

    public String getComposeConditionCode() {
        return composeConditionCode;
    }

    public void setComposeConditionCode(String composeConditionCode) {
        this.composeConditionCode = composeConditionCode;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * Dates are kept as strings with no format or order check, so nothing here stops a start date
     * that falls after the end date.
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
        // reflectionToString reads field values at call time, including any inherited from
        // AbstractModel, and prints one field per line.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
