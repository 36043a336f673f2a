/*
 * Carries the lookup keys for a single condition template query: a condition code plus type, name,
 * listCode and activeYn values. Unlike ConditionTemplateQueryListOrder, this class does not
 * override toString, so its printed form comes from the superclass chain.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class ConditionTemplateQueryOrder extends AbstractOrderBase {

    private String conditionCode;
    private String conditionTypeCode;
    private String conditionName;
    private String listCode;
    private String activeYn;

    public String getConditionCode() {
        return conditionCode;
    }

    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }
    
    public String getConditionTypeCode() {
        return conditionTypeCode;
    }
   
    
    public void setConditionTypeCode(String conditionTypeCode) {
        this.conditionTypeCode = conditionTypeCode;
    }
    
    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getListCode() {
        return listCode;
    }

    public void setListCode(String listCode) {
        this.listCode = listCode;
    }

    /**
     * Returns the String exactly as set, or null when it was never set.
     */
    public String getActiveYn() {
        return activeYn;
    }

    public void setActiveYn(String activeYn) {
        this.activeYn = activeYn;
    }

    
   
}
