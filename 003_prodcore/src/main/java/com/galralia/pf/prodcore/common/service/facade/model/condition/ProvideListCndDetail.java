/*
 * Carries one row that links a product code and a list code to a provided-condition code over a
 * start and an end date. It has the same shape as ProductListProvidedCondition, but it holds
 * pdCode where that class holds a sequence number, and it has no list name.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProvideListCndDetail extends AbstractModel  {

    private String            pdCode;                             // 상품 코드 
    /**
     * Dates pass through unchanged and uncopied. No check keeps applyEndDate after applyStartDate,
     * and either date may be null.
     */
    private Date              applyStartDate;                     // 적용 시작 일자
    private String            listCode;                           // 리스트 코드
    private String            provideCndCode;                     // 제공 조건 코드
    private Date              applyEndDate;                       // 적용 종료 일자
    
    public String getPdCode() {
        return pdCode;
    }
    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }
    public Date getApplyStartDate() {
        return applyStartDate;
    }
    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }
    public String getListCode() {
        return listCode;
    }
    public void setListCode(String listCode) {
        this.listCode = listCode;
    }
    public String getProvideCndCode() {
        return provideCndCode;
    }
    public void setProvideCndCode(String provideCndCode) {
        this.provideCndCode = provideCndCode;
    }
    public Date getApplyEndDate() {
        return applyEndDate;
    }
    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }
    
    /**
     * Reflection with the short prefix style prints all five fields, so a field added later
     * appears without editing this method.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
    
}
