/*
 * Carries the one condition code that a condition template delete request uses; it stays null
 * until setConditionCode is called.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class ConditionTemplateDeleteOrder extends AbstractOrderBase{
    
    //조건코드
    private String conditionCode;
    
    public String getConditionCode() {
        return conditionCode;
    }
    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    } 
    
}
