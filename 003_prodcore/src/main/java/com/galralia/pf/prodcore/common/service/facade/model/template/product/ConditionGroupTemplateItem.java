/*
 * Links one condition group template into a product template with an applicability window, a
 * mandatory flag and an inquiry sequence. isCurrentlyActive checks that window against the clock.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.product;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;

import java.util.Date;

/**
 * Condition group template item of a product template
 */
public class ConditionGroupTemplateItem extends AbstractModel {

    private ConditionGroupTemplate conditionGroupTemplate;
    /**
     * The getters and setters pass this Date reference through unchanged, so a caller that mutates
     * the object afterwards also moves this item's window.
     */
    private Date applyStart;
    private Date applyEnd;
    private boolean mandatory;
    private String inquirySequence;

    public ConditionGroupTemplate getConditionGroupTemplate() {
        return conditionGroupTemplate;
    }

    public void setConditionGroupTemplate(ConditionGroupTemplate conditionGroupTemplate) {
        this.conditionGroupTemplate = conditionGroupTemplate;
    }

    public Date getApplyStart() {
        return applyStart;
    }

    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }

    public Date getApplyEnd() {
        return applyEnd;
    }

    public void setApplyEnd(Date applyEnd) {
        this.applyEnd = applyEnd;
    }

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    public String getInquirySequence() {
        return inquirySequence;
    }

    public void setInquirySequence(String inquirySequence) {
        this.inquirySequence = inquirySequence;
    }

    /**
     * True when the present moment lies within applyStart..applyEnd, both ends included; false
     * when either end is not set.
     */
    public boolean isCurrentlyActive() {
        // The time is read afresh on every call, so the same item can flip between true and false
        // as time passes.
        Date now = new Date();
        // For a window from 09:00 to 17:00, a call at exactly 17:00 gives true because
        // now.after(applyEnd) is false, while a call at 17:00:00.001 gives false.
        return applyStart != null && applyEnd != null && !now.before(applyStart) && !now.after(applyEnd);
    }
}
