/*
 * Holds the filters for listing relations between condition values. There are two parallel triples
 * of condition group template code, condition template code and list code, the second marked by a
 * "1" suffix, plus a relation type code and an applyStart Date. The fields and accessors match
 * BetweenConditionValueRelationQueryOrder one for one, so a field added to one class has no
 * counterpart in the other unless it is added there too.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

public class BetweenConditionValueRelationQueryListOrder extends AbstractOrderBase{

    private String conditionGroupTemplateCode;

    private String conditionTemplateCode;

    /**
     * listCd completes the first triple and listCd1 is its counterpart in the second; nothing here
     * links or compares them.
     */
    private String listCd;

    private String conditionGroupTemplateCode1;

    private String conditionTemplateCode1;

    private String listCd1;

    /**
     * This is the only String field outside the two triples, and it is stored unchanged.
     */
    private String betweenConditionValueRelationTypeCode;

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
     * Stores the Date reference itself. Because java.util.Date is mutable, a caller that later
     * changes its Date also changes the value this order holds.
     */
    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }
    
}
