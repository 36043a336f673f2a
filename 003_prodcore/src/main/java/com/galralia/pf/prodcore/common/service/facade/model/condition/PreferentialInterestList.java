/*
 * Holds one preferential-interest condition row. The row has a product code, the template, group
 * and condition codes that pick the condition, the date it starts to apply, and an apply-method
 * code. The class only stores and returns these values and checks none of them, so any field may
 * stay null. PreferentialInterestListWrap carries a list of these rows.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PreferentialInterestList extends AbstractModel {
    
    private String          pdCode;                      // 상품코드
    private String          cndGroupTemplateCode;        // 선호 조건 그룹 템플릿 코드
    private String          cndGroupCode;                // 선호 조건 그룹 코드 
    private String          cndCode;                     // 선호 조건 코드
    /**
     * The getter and setter pass the same Date object through without copying it, so changing that
     * Date after setting it also changes this row.
     */
    private Date            applyStartDate;              // 적용 시작 일자
    private String          applyMethod;                 // 적용 방법 코드
    
    public String getPdCode() {
        return pdCode;
    }
    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }
    public String getCndGroupTemplateCode() {
        return cndGroupTemplateCode;
    }
    public void setCndGroupTemplateCode(String cndGroupTemplateCode) {
        this.cndGroupTemplateCode = cndGroupTemplateCode;
    }
    public String getCndGroupCode() {
        return cndGroupCode;
    }
    public void setCndGroupCode(String cndGroupCode) {
        this.cndGroupCode = cndGroupCode;
    }
    public String getCndCode() {
        return cndCode;
    }
    public void setCndCode(String cndCode) {
        this.cndCode = cndCode;
    }
    public String getApplyMethod() {
        return applyMethod;
    }
    public void setApplyMethod(String applyMethod) {
        this.applyMethod = applyMethod;
    }
    public Date getApplyStartDate() {
        return applyStartDate;
    }
    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }
    
    
    /**
     * Reflection prints every field with the short class name as a prefix, so a new field appears
     * here without editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
