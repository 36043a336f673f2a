/*
 * Holds filters for listing relations between condition templates: two pairs of group template and
 * template codes, the second suffixed "1", a betweenConditionRelationTypeCode and an applyStart
 * Date. It mirrors the between-value orders without their list codes, and its getters are grouped
 * ahead of its setters.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

public class ComplexConditionTemplateRelationQueryListOrder extends AbstractOrderBase{
    
    private String conditionGroupTemplateCode;
    
    private String conditionTemplateCode;
    
    private String conditionGroupTemplateCode1;
    
    private String conditionTemplateCode1;
    
    /**
     * This field is named betweenConditionRelationTypeCode, not
     * betweenConditionValueRelationTypeCode as in the value-relation orders, so mapping by name
     * sees a different property.
     */
    private String betweenConditionRelationTypeCode;
    
    private Date applyStart;

    
    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    
    public String getConditionTemplateCode() {
        return conditionTemplateCode;
    }

    
    public String getConditionGroupTemplateCode1() {
        return conditionGroupTemplateCode1;
    }

    
    public String getConditionTemplateCode1() {
        return conditionTemplateCode1;
    }

    
    public String getBetweenConditionRelationTypeCode() {
        return betweenConditionRelationTypeCode;
    }
   
    /**
     * The setters come after all the getters in this class, and each simply assigns its one field.
     */
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    
    public void setConditionTemplateCode(String conditionTemplateCode) {
        this.conditionTemplateCode = conditionTemplateCode;
    }

    
    public void setConditionGroupTemplateCode1(String conditionGroupTemplateCode1) {
        this.conditionGroupTemplateCode1 = conditionGroupTemplateCode1;
    }

    
    public void setConditionTemplateCode1(String conditionTemplateCode1) {
        this.conditionTemplateCode1 = conditionTemplateCode1;
    }

    
    public void setBetweenConditionRelationTypeCode(String betweenConditionRelationTypeCode) {
        this.betweenConditionRelationTypeCode = betweenConditionRelationTypeCode;
    }

    
    public Date getApplyStart() {
        return applyStart;
    }
    
    /**
     * Keeps the caller's Date reference, so both sides see any later change to it.
     */
    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }

}
