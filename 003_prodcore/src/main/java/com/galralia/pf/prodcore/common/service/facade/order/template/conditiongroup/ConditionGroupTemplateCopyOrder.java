/*
 * Carries a condition group template code and a name for a copy request; both Strings stay null
 * until set.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class ConditionGroupTemplateCopyOrder extends AbstractOrderBase{

    //조건그룹코드
    private String conditionGroupTemplateCode;
    
    //조건그룹명
    private String conditionGroupTemplateName;

    
    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    
    public String getConditionGroupTemplateName() {
        return conditionGroupTemplateName;
    }

    
    /**
     * The name is stored as given, with no length or blank check.
     */
    public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
        this.conditionGroupTemplateName = conditionGroupTemplateName;
    }
    
}
