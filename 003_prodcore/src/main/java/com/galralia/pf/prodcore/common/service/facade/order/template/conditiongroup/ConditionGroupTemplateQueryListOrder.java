/*
 * Holds the search inputs for listing condition group templates: code, name, an activeYN value,
 * type code, condition template and list condition template codes, measurement unit and currency
 * codes, likeQueryYn and commonQueryYn values, an applyStart Date and cndGroupTemplateSearchDscd.
 * All twelve fields are optional as far as this class is concerned: none is checked, defaulted or
 * required, and each setter just assigns its argument.
 */
package com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Date;

/**
 * 구간 조건 템플릿 리스트 조회 
 */
public class ConditionGroupTemplateQueryListOrder extends AbstractOrderBase{

    //조건그룹코드
    private String conditionGroupTemplateCode;
    
    //조건그룹명
    private String conditionGroupTemplateName;
    
    //활성여부
    private String activeYN;
    
    //조건그룹유형코드
    private String conditionGroupTemplateTypeCode;
    
    //상세기준코드
    private String conditionTemplateCode;
    
    //상세감액기준코드
    private String listConditionTemplateCode;
    
    //측정단위코드
    private String measurementUnitCode;
    
    //like 검색여부
    private String likeQueryYn;
    
    // 공통조회여부
    private String commonQueryYn;
    
    //통화코드
    private String currencyCode;
    
    //적용시작일시
    private Date applyStart;
    
    //조건그룹검색유형
    private String cndGroupTemplateSearchDscd;

    
    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    
    public String getConditionGroupTemplateName() {
        return conditionGroupTemplateName;
    }

    
    public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
        this.conditionGroupTemplateName = conditionGroupTemplateName;
    }

    
    /**
     * This property is activeYN with an uppercase N, while the condition template orders use
     * activeYn, so code that maps by property name must treat the two spellings separately.
     */
    public String getActiveYN() {
        return activeYN;
    }

    
    public void setActiveYN(String activeYN) {
        this.activeYN = activeYN;
    }

    
    public String getConditionGroupTemplateTypeCode() {
        return conditionGroupTemplateTypeCode;
    }

    
    public void setConditionGroupTemplateTypeCode(String conditionGroupTemplateTypeCode) {
        this.conditionGroupTemplateTypeCode = conditionGroupTemplateTypeCode;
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

    
    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }

    
    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }

    
    /**
     * This is stored as a free String, and this class does not decide whether the code or name
     * filters match exactly or by pattern.
     */
    public String getLikeQueryYn() {
        return likeQueryYn;
    }

    
    public void setLikeQueryYn(String likeQueryYn) {
        this.likeQueryYn = likeQueryYn;
    }

    
    public String getCurrencyCode() {
        return currencyCode;
    }

    
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    
    /**
     * The commonQueryYn accessors follow those of currencyCode although the fields are declared in
     * the opposite order; member order has no effect on behavior.
     */
    public String getCommonQueryYn() {
        return commonQueryYn;
    }

    
    public void setCommonQueryYn(String commonQueryYn) {
        this.commonQueryYn = commonQueryYn;
    }

    
    /**
     * applyStart shares the caller's mutable Date object, so changing that Date after setting it
     * changes this filter as well.
     */
    public Date getApplyStart() {
        return applyStart;
    }

    
    public void setApplyStart(Date applyStart) {
        this.applyStart = applyStart;
    }

    
    /**
     * cndGroupTemplateSearchDscd is another unchecked String; whatever value the caller sets
     * reaches the reader of this order unchanged.
     */
    public String getCndGroupTemplateSearchDscd() {
        return cndGroupTemplateSearchDscd;
    }

    
    public void setCndGroupTemplateSearchDscd(String cndGroupTemplateSearchDscd) {
        this.cndGroupTemplateSearchDscd = cndGroupTemplateSearchDscd;
    }
    
    
}
