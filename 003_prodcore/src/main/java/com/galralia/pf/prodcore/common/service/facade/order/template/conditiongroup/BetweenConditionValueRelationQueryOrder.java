/*
 * Carries the keys for reading one relation between condition values. These are a first set of
 * group template, template and list codes, a second set with the same names suffixed "1", a
 * relation type code and an applyStart Date. It has the same fields as the list variant but no
 * toString override, and each setter assigns its argument without checks.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

public class BetweenConditionValueRelationQueryOrder extends AbstractOrderBase{

    private String conditionGroupTemplateCode;
    
    private String conditionTemplateCode;
    
    private String listCd;
    
    private String conditionGroupTemplateCode1;
    
    private String conditionTemplateCode1;
    
    /**
     * This is the second set's list code. Nothing here prevents leaving it null while
     * conditionTemplateCode1 is set.
     */
    private String listCd1;

    private String betweenConditionValueRelationTypeCode;

    /**
     * A java.util.Date holds both a date and a time to the millisecond, and the order keeps
     * whichever instant the caller passes.
     */
    private Date applyStart;

    
    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    
    public String getConditionTemplateCode() {
        return conditionTemplateCode;
    }

    
    public void setConditionTemplateCode(String conditionTemplateCode) {
        this.conditionTemplateCode = conditionTemplateCode;
    }

    
    public String getListCd() {
        return listCd;
    }

    
    public void setListCd(String listCd) {
        this.listCd = listCd;
    }

    
    public String getConditionGroupTemplateCode1() {
        return conditionGroupTemplateCode1;
    }

    
    public void setConditionGroupTemplateCode1(String conditionGroupTemplateCode1) {
        this.conditionGroupTemplateCode1 = conditionGroupTemplateCode1;
    }

    
    public String getConditionTemplateCode1() {
        return conditionTemplateCode1;
    }

    /**
     * The setters may be called in any order, since each touches only one field.
     */
    public void setConditionTemplateCode1(String conditionTemplateCode1) {
        this.conditionTemplateCode1 = conditionTemplateCode1;
    }

    
    public String getListCd1() {
        return listCd1;
    }

    
    public void setListCd1(String listCd1) {
        this.listCd1 = listCd1;
    }

    
    public String getBetweenConditionValueRelationTypeCode() {
        return betweenConditionValueRelationTypeCode;
    }

    
    public void setBetweenConditionValueRelationTypeCode(String betweenConditionValueRelationTypeCode) {
        this.betweenConditionValueRelationTypeCode = betweenConditionValueRelationTypeCode;
    }

    
    public Date getApplyStart() {
        return applyStart;
    }

    
    /**
     * The same Date object is shared with the caller, so changing it after the call also changes
     * this order's applyStart.
     */
    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }
}
