/*
 * Carries four String fields, each with one getter and setter, and no other logic; every field
 * starts as null. CalculationComposeElementTemplateVO holds a list of these in its
 * composeElementList.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Page-side form of the prodcore model CalculationComposeElementDetail;
 * CalculationComposeElementDetailConvertor maps between the two.
 */
public class CalculationComposeElementDetailVO extends AbstractBaseVO {

    /**
     * Nothing copies the owning template's value of this field into it; it changes only through
     * its own setter.
     */
    private String composeElementConditionCode;
    private String composeConditionCode;
    /**
     * The dates are unparsed Strings, so their format and start-before-end order are not checked.
     */
    private String applyStartDate;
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

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }
}
