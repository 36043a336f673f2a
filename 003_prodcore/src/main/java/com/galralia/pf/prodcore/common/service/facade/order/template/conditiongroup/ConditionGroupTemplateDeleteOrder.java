/*
 * Identifies what a condition group template delete request targets: a group template code, a
 * condition template code, a list condition template code and an applyStarttimestamp Date. Any
 * field may be left null, and the class enforces no combination of them.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * 조건그룹 템플릿 삭제
 */
public class ConditionGroupTemplateDeleteOrder extends AbstractOrderBase{

    //조건그룹코드
    private String conditionGroupTemplateCode; 

    //상세기준코드
    private String conditionTemplateCode;
    
    //상세감액기준코드
    private String listConditionTemplateCode;
    
    //적용시작일시
    private Date applyStarttimestamp;

    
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

    
    public String getListConditionTemplateCode() {
        return listConditionTemplateCode;
    }

    
    public void setListConditionTemplateCode(String listConditionTemplateCode) {
        this.listConditionTemplateCode = listConditionTemplateCode;
    }

    
    /**
     * The accessor spells the property applyStarttimestamp, with a lowercase "t" in timestamp, and
     * binding by name must match that spelling.
     */
    public Date getApplyStarttimestamp() {
        return applyStarttimestamp;
    }

    
    /**
     * The Date passed in is kept by reference, not copied, so later changes to it show up here.
     */
    public void setApplyStarttimestamp(Date applyStarttimestamp) {
        this.applyStarttimestamp = applyStarttimestamp;
    }
    
    
    
}
