/*
 * Models one benefit-provision condition. It holds a sequence number and apply dates, the
 * template, group and condition codes, a value range with its measurement unit and currency, and
 * type, status and detail-type codes. ProductFeeDiscount keeps lists of this type for both its
 * provided and its limited conditions. Each instance can in turn carry
 * ProductListProvidedCondition entries and additional-info detail rows. Fields are set one by one
 * through setters, with no validation or defaults, so every object field starts null and the flag
 * starts false.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProductProvidedCondition extends AbstractModel {
    
    /**
     * The sequence number is held as text, so compareTo orders two of them as strings, where "10"
     * comes before "9".
     */
    private String                  providedConditionSequenceNumber;        // sequence
    /**
     * Both dates are stored and returned as the same mutable Date objects. Nothing here keeps
     * applyEndDate on or after applyStartDate.
     */
    private Date                    applyStartDate;                         // 적용개시일자
    private Date                    applyEndDate;                           // 적용종료일자
    private String                  conditionApplyTargetDscd;               // 조건 적용 대상 구분 코드
    private String                  cndDscd;                                // 조건 기준 구분 코드
    /**
     * These codes, together with feeDiscountSequenceNumber below, share their names and types with
     * fields of ProductFeeDiscount.
     */
    private String                  conditionGroupTemplateCode;             // conditionGroup Template Code
    private String                  conditionGroupCode;                     // conditionGroup Code
    private String                  conditionCode;                          // Condition Code
    private String                  feeDiscountSequenceNumber;              // 수수료 할인 일련번호
    private String                  pdCode;                                 // 상품 코드
    /**
     * providedConditionCode is a separate field from conditionCode, and each has its own getter
     * and setter.
     */
    private String                  providedConditionCode;                  // Condition Code
    private String                  providedConditionName;                  // Condition Name
    private String                  providedConditionTypeCode;              // 범용 조건
    private String                  providedConditionStatusCode;            // 상태 조건
    /**
     * The bounds are BigDecimal, so scale counts in equals: 1.0 and 1.00 are not equal, while
     * compareTo treats them as equal. No check here orders the two bounds, and either may be null.
     */
    private BigDecimal              minValue;                               // [] 최소 값
    private BigDecimal              maxValue;                               // [] 최대 값
    /**
     * Each code has a matching name field that is set on its own. Nothing derives
     * measurementUnitCodeName or currencyCodeName from the codes.
     */
    private String                  measurementUnitCode;                    // 측정 단위 코드
    private String                  measurementUnitCodeName;                // 측정 단위 코드 이름
    private String                  currencyCode;                           // 통화 코드 
    private String                  currencyCodeName;                       // 통화 이름
    /**
     * As a primitive boolean this flag defaults to false. Nothing here ties it to whether
     * provideCndAdditionalInfoDetailList is null, empty or filled.
     */
    private boolean                 isAdditionalInfoExist;                  // 추가 정보 존재 여부
    private String                  providedConditionDetailTypeCode;        // 혜택 제공 조건 세부 유형 코드
    private String                  feeDiscountIntegrationLimitCd;          // 수수료 할인 통합 제한 코드 
    /**
     * Both child lists are stored by reference and stay null until set, so a caller that iterates
     * them needs a null check first.
     */
    private List<ProductListProvidedCondition>                      productListProvidedConditionList;
    private List<PdBenefitProvideCndAdditionalInfoDetail>           provideCndAdditionalInfoDetailList; // 수수료 할인 추가정보 상세 리스트
    
    public String getProvidedConditionSequenceNumber() {
        return providedConditionSequenceNumber;
    }
    public void setProvidedConditionSequenceNumber(String providedConditionSequenceNumber) {
        this.providedConditionSequenceNumber = providedConditionSequenceNumber;
    }
    public Date getApplyStartDate() {
        return applyStartDate;
    }
    public void setApplyStartDate(Date applyStartDate) {
        this.applyStartDate = applyStartDate;
    }
    public Date getApplyEndDate() {
        return applyEndDate;
    }
    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }
    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }
    public String getConditionGroupCode() {
        return conditionGroupCode;
    }
    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }
    public String getConditionCode() {
        return conditionCode;
    }
    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }
    public String getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }
    public void setFeeDiscountSequenceNumber(String feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }
    public String getProvidedConditionCode() {
        return providedConditionCode;
    }
    public void setProvidedConditionCode(String providedConditionCode) {
        this.providedConditionCode = providedConditionCode;
    }
    public String getProvidedConditionTypeCode() {
        return providedConditionTypeCode;
    }
    public void setProvidedConditionTypeCode(String providedConditionTypeCode) {
        this.providedConditionTypeCode = providedConditionTypeCode;
    }
    public String getProvidedConditionStatusCode() {
        return providedConditionStatusCode;
    }
    public void setProvidedConditionStatusCode(String providedConditionStatusCode) {
        this.providedConditionStatusCode = providedConditionStatusCode;
    }
    public BigDecimal getMinValue() {
        return minValue;
    }
    public void setMinValue(BigDecimal minValue) {
        this.minValue = minValue;
    }
    public BigDecimal getMaxValue() {
        return maxValue;
    }
    public void setMaxValue(BigDecimal maxValue) {
        this.maxValue = maxValue;
    }
    public String getMeasurementUnitCode() {
        return measurementUnitCode;
    }
    public void setMeasurementUnitCode(String measurementUnitCode) {
        this.measurementUnitCode = measurementUnitCode;
    }
    public List<ProductListProvidedCondition> getProductListProvidedConditionList() {
        return productListProvidedConditionList;
    }
    public void setProductListProvidedConditionList(List<ProductListProvidedCondition> productListProvidedConditionList) {
        this.productListProvidedConditionList = productListProvidedConditionList;
    }
    public String getProvidedConditionName() {
        return providedConditionName;
    }
    public void setProvidedConditionName(String providedConditionName) {
        this.providedConditionName = providedConditionName;
    }
    public String getProvidedConditionDetailTypeCode() {
        return providedConditionDetailTypeCode;
    }
    public void setProvidedConditionDetailTypeCode(String providedConditionDetailTypeCode) {
        this.providedConditionDetailTypeCode = providedConditionDetailTypeCode;
    }
    /**
     * Because the boolean getter is isAdditionalInfoExist and the setter is
     * setAdditionalInfoExist, bean introspection sees a property named additionalInfoExist.
     */
    public boolean isAdditionalInfoExist() {
        return isAdditionalInfoExist;
    }
    public void setAdditionalInfoExist(boolean isAdditionalInfoExist) {
        this.isAdditionalInfoExist = isAdditionalInfoExist;
    }
    public List<PdBenefitProvideCndAdditionalInfoDetail> getProvideCndAdditionalInfoDetailList() {
        return provideCndAdditionalInfoDetailList;
    }
    public void setProvideCndAdditionalInfoDetailList(List<PdBenefitProvideCndAdditionalInfoDetail> provideCndAdditionalInfoDetailList) {
        this.provideCndAdditionalInfoDetailList = provideCndAdditionalInfoDetailList;
    }
    public String getPdCode() {
        return pdCode;
    }
    public void setPdCode(String pdCode) {
        this.pdCode = pdCode;
    }
    public String getCndDscd() {
        return cndDscd;
    }
    public void setCndDscd(String cndDscd) {
        this.cndDscd = cndDscd;
    }

    /**
     * Multi-line reflection output prints every field, one per line, including both child lists.
     * Each list element is printed through its own toString, so ProductListProvidedCondition
     * entries show in that class's hand-built format.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
    public String getCurrencyCode() {
        return currencyCode;
    }
    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }
    public String getMeasurementUnitCodeName() {
        return measurementUnitCodeName;
    }
    public void setMeasurementUnitCodeName(String measurementUnitCodeName) {
        this.measurementUnitCodeName = measurementUnitCodeName;
    }
    public String getCurrencyCodeName() {
        return currencyCodeName;
    }
    public void setCurrencyCodeName(String currencyCodeName) {
        this.currencyCodeName = currencyCodeName;
    }
    public String getFeeDiscountIntegrationLimitCd() {
        return feeDiscountIntegrationLimitCd;
    }
    public void setFeeDiscountIntegrationLimitCd(String feeDiscountIntegrationLimitCd) {
        this.feeDiscountIntegrationLimitCd = feeDiscountIntegrationLimitCd;
    }
    /**
     * conditionApplyTargetDscd and cndDscd are distinct free-text codes, and no set of allowed
     * values is checked here.
     */
    public String getConditionApplyTargetDscd() {
        return conditionApplyTargetDscd;
    }
    public void setConditionApplyTargetDscd(String conditionApplyTargetDscd) {
        this.conditionApplyTargetDscd = conditionApplyTargetDscd;
    }

}
