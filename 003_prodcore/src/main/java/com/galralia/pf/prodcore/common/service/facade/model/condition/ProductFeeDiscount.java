package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Fee discount for a product condition, holding its rate or amount, its limits and the provided
 * and limited condition lists attached to it. No field is validated or kept consistent with
 * another, and every reference field is null until set.
 */
public class ProductFeeDiscount extends AbstractModel {

    private String productCode;
    private String productName;

    private String conditionGroupTemplateCode;
    private String conditionGroupTemplateName;
    private String conditionGroupCode;
    private String conditionCode;
    private String conditionName; 
    /**
     * Held as text, so any sorting or matching on it works by character. For example, "10" sorts
     * before "9", and "01" does not equal "1".
     */
    private String feeDiscountSequenceNumber;

    /**
     * Nothing ties applyStartDate to applyEndDate: either may be null, and start may fall after
     * end.
     */
    private Date applyStartDate;
    private Date applyEndDate;
    private String feeDiscountStatusCode;
    private String feeDiscountStatusCodeName;
    private String feeDiscountName;
    private String feeDiscountContent;
    /**
     * A flag kept as a String rather than a boolean. complexConditionYnName is set separately, and
     * nothing here keeps the two in step.
     */
    private String complexConditionYn;
    private String complexConditionYnName;
    private String complexStructureId;

    /**
     * Nothing here enforces that only the rate or only the amount is filled to match this code.
     */
    private String feeRateAmountDistinctionCode;
    private String feeRateAmountDistinctionCodeName;
    /**
     * BigDecimal.equals compares scale as well as value, so 2.0 and 2.00 differ. Use compareTo
     * when comparing these by value.
     */
    private BigDecimal feeDiscountRate;
    private BigDecimal feeDiscountAmount;
    /**
     * No check keeps the minimum at or below the maximum. Either bound may be null.
     */
    private BigDecimal feeDiscountMinAmount;
    private BigDecimal feeDiscountMaxAmount;

    /**
     * Set independently of applyStartDate. This class never copies one into the other.
     */
    private Date beforeApplyStartDate; // 이전 Apply Start

    private String ruleApplyTargetDistinctionCode; // 업무 규칙 적용 대상 구분 코드

    private List<ProductProvidedCondition> productProvidedConditionList;
    /**
     * Same element type as the provided list above, so the two lists are told apart only by which
     * field holds them. The lower-case "l" is shared by the getter and setter, which makes the
     * bean property name productlimitedConditionList.
     */
    private List<ProductProvidedCondition> productlimitedConditionList;
    /**
     * The matrix and the title list below are separate lists. Nothing here keeps their sizes or
     * order aligned.
     */
    private List<ComplexConditionRecord> complexCndMatrix;
    private List<ComplexConditionTitleInfo> complexCndTitleInformationList;

    private BenefitRuleMaster providedConditionBenefitRule; // 혜택 규칙 마스터

    /**
     * @return the beforeApplyStartDate
     */
    public Date getBeforeApplyStartDate() {
        return beforeApplyStartDate;
    }

    /**
     * @param beforeApplyStartDate the beforeApplyStartDate to set
     */
    public void setBeforeApplyStartDate(Date beforeApplyStartDate) {
        this.beforeApplyStartDate = beforeApplyStartDate;
    }

    /**
     * @return the conditionGroupTemplateCode
     */
    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    /**
     * @param conditionGroupTemplateCode the conditionGroupTemplateCode to set
     */
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    /**
     * @return the conditionGroupCode
     */
    public String getConditionGroupCode() {
        return conditionGroupCode;
    }

    /**
     * @param conditionGroupCode the conditionGroupCode to set
     */
    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    /**
     * @return the conditionCode
     */
    public String getConditionCode() {
        return conditionCode;
    }

    /**
     * @param conditionCode the conditionCode to set
     */
    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    /**
     * @return the feeDiscountSequenceNumber
     */
    public String getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }

    /**
     * @param feeDiscountSequenceNumber the feeDiscountSequenceNumber to set
     */
    public void setFeeDiscountSequenceNumber(String feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }

    /**
     * @return the applyStartDate
     */
    public Date getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * @param applyStartDate the applyStartDate to set
     */
    public void setApplyStartDate(Date applyStartDate) {
        // Date is mutable and stored by reference, so the caller and this object share one
        // instance.
        this.applyStartDate = applyStartDate;
    }

    /**
     * @return the applyEndDate
     */
    public Date getApplyEndDate() {
        return applyEndDate;
    }

    /**
     * @param applyEndDate the applyEndDate to set
     */
    public void setApplyEndDate(Date applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    /**
     * @return the feeDiscountStatusCode
     */
    public String getFeeDiscountStatusCode() {
        return feeDiscountStatusCode;
    }

    /**
     * @param feeDiscountStatusCode the feeDiscountStatusCode to set
     */
    public void setFeeDiscountStatusCode(String feeDiscountStatusCode) {
        this.feeDiscountStatusCode = feeDiscountStatusCode;
    }

    /**
     * @return the feeDiscountName
     */
    public String getFeeDiscountName() {
        return feeDiscountName;
    }

    /**
     * @param feeDiscountName the feeDiscountName to set
     */
    public void setFeeDiscountName(String feeDiscountName) {
        this.feeDiscountName = feeDiscountName;
    }

    /**
     * @return the feeDiscountContent
     */
    public String getFeeDiscountContent() {
        return feeDiscountContent;
    }

    /**
     * @param feeDiscountContent the feeDiscountContent to set
     */
    public void setFeeDiscountContent(String feeDiscountContent) {
        this.feeDiscountContent = feeDiscountContent;
    }

    /**
     * @return the complexConditionYn
     */
    public String getComplexConditionYn() {
        return complexConditionYn;
    }

    /**
     * @param complexConditionYn the complexConditionYn to set
     */
    public void setComplexConditionYn(String complexConditionYn) {
        this.complexConditionYn = complexConditionYn;
    }

    /**
     * @return the complexStructureId
     */
    public String getComplexStructureId() {
        return complexStructureId;
    }

    /**
     * @param complexStructureId the complexStructureId to set
     */
    public void setComplexStructureId(String complexStructureId) {
        this.complexStructureId = complexStructureId;
    }

    /**
     * @return the feeRateAmountDistinctionCode
     */
    public String getFeeRateAmountDistinctionCode() {
        return feeRateAmountDistinctionCode;
    }

    /**
     * @param feeRateAmountDistinctionCode the feeRateAmountDistinctionCode to set
     */
    public void setFeeRateAmountDistinctionCode(String feeRateAmountDistinctionCode) {
        this.feeRateAmountDistinctionCode = feeRateAmountDistinctionCode;
    }

    /**
     * @return the feeDiscountRate
     */
    public BigDecimal getFeeDiscountRate() {
        return feeDiscountRate;
    }

    /**
     * @param feeDiscountRate the feeDiscountRate to set
     */
    public void setFeeDiscountRate(BigDecimal feeDiscountRate) {
        this.feeDiscountRate = feeDiscountRate;
    }

    /**
     * @return the feeDiscountAmount
     */
    public BigDecimal getFeeDiscountAmount() {
        return feeDiscountAmount;
    }

    /**
     * @param feeDiscountAmount the feeDiscountAmount to set
     */
    public void setFeeDiscountAmount(BigDecimal feeDiscountAmount) {
        this.feeDiscountAmount = feeDiscountAmount;
    }

    /**
     * @return the feeDiscountMinAmount
     */
    public BigDecimal getFeeDiscountMinAmount() {
        return feeDiscountMinAmount;
    }

    /**
     * @param feeDiscountMinAmount the feeDiscountMinAmount to set
     */
    public void setFeeDiscountMinAmount(BigDecimal feeDiscountMinAmount) {
        this.feeDiscountMinAmount = feeDiscountMinAmount;
    }

    /**
     * @return the feeDiscountMaxAmount
     */
    public BigDecimal getFeeDiscountMaxAmount() {
        return feeDiscountMaxAmount;
    }

    /**
     * @param feeDiscountMaxAmount the feeDiscountMaxAmount to set
     */
    public void setFeeDiscountMaxAmount(BigDecimal feeDiscountMaxAmount) {
        this.feeDiscountMaxAmount = feeDiscountMaxAmount;
    }

    /**
     * @return the productProvidedConditionList
     */
    public List<ProductProvidedCondition> getProductProvidedConditionList() {
        return productProvidedConditionList;
    }

    /**
     * @param productProvidedConditionList the productProvidedConditionList to set
     */
    public void setProductProvidedConditionList(List<ProductProvidedCondition> productProvidedConditionList) {
        // Stores the caller's list, not a copy, and the getter returns the same reference. Edits
        // on either side are therefore shared. The same holds for every list setter in this class.
        this.productProvidedConditionList = productProvidedConditionList;
    }

    /**
     * @return the complexCndMatrix
     */
    public List<ComplexConditionRecord> getComplexCndMatrix() {
        return complexCndMatrix;
    }

    /**
     * @param complexCndMatrix the complexCndMatrix to set
     */
    public void setComplexCndMatrix(List<ComplexConditionRecord> complexCndMatrix) {
        this.complexCndMatrix = complexCndMatrix;
    }

    /**
     * @return the complexCndTitleInformationList
     */
    public List<ComplexConditionTitleInfo> getComplexCndTitleInformationList() {
        return complexCndTitleInformationList;
    }

    /**
     * @param complexCndTitleInformationList the complexCndTitleInformationList to set
     */
    public void setComplexCndTitleInformationList(List<ComplexConditionTitleInfo> complexCndTitleInformationList) {
        this.complexCndTitleInformationList = complexCndTitleInformationList;
    }

    /**
     * @return the productlimitedConditionList
     */
    public List<ProductProvidedCondition> getProductlimitedConditionList() {
        return productlimitedConditionList;
    }

    /**
     * @param productlimitedConditionList the productlimitedConditionList to set
     */
    public void setProductlimitedConditionList(List<ProductProvidedCondition> productlimitedConditionList) {
        this.productlimitedConditionList = productlimitedConditionList;
    }

    /**
     * @return the providedConditionBenefitRule
     */
    public BenefitRuleMaster getProvidedConditionBenefitRule() {
        return providedConditionBenefitRule;
    }

    /**
     * @param providedConditionBenefitRule the providedConditionBenefitRule to set
     */
    public void setProvidedConditionBenefitRule(BenefitRuleMaster providedConditionBenefitRule) {
        this.providedConditionBenefitRule = providedConditionBenefitRule;
    }

    /**
     * @return the feeDiscountStatusCodeName
     */
    public String getFeeDiscountStatusCodeName() {
        return feeDiscountStatusCodeName;
    }

    /**
     * @param feeDiscountStatusCodeName the feeDiscountStatusCodeName to set
     */
    public void setFeeDiscountStatusCodeName(String feeDiscountStatusCodeName) {
        this.feeDiscountStatusCodeName = feeDiscountStatusCodeName;
    }

    /**
     * @return the complexConditionYnName
     */
    public String getComplexConditionYnName() {
        return complexConditionYnName;
    }

    /**
     * @param complexConditionYnName the complexConditionYnName to set
     */
    public void setComplexConditionYnName(String complexConditionYnName) {
        this.complexConditionYnName = complexConditionYnName;
    }

    /**
     * @return the feeRateAmountDistinctionCodeName
     */
    public String getFeeRateAmountDistinctionCodeName() {
        return feeRateAmountDistinctionCodeName;
    }

    /**
     * @param feeRateAmountDistinctionCodeName the feeRateAmountDistinctionCodeName to set
     */
    public void setFeeRateAmountDistinctionCodeName(String feeRateAmountDistinctionCodeName) {
        this.feeRateAmountDistinctionCodeName = feeRateAmountDistinctionCodeName;
    }

    /**
     * @return the conditionGroupTemplateName
     */
    public String getConditionGroupTemplateName() {
        return conditionGroupTemplateName;
    }

    /**
     * @param conditionGroupTemplateName the conditionGroupTemplateName to set
     */
    public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
        this.conditionGroupTemplateName = conditionGroupTemplateName;
    }

    /**
     * @return the conditionName
     */
    public String getConditionName() {
        return conditionName;
    }

    /**
     * @param conditionName the conditionName to set
     */
    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    /**
     * @return the productCode
     */
    public String getProductCode() {
        return productCode;
    }

    /**
     * @param productCode the productCode to set
     */
    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param productName the productName to set
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * @return the ruleApplyTargetDistinctionCode
     */
    public String getRuleApplyTargetDistinctionCode() {
        return ruleApplyTargetDistinctionCode;
    }

    /**
     * @param ruleApplyTargetDistinctionCode the ruleApplyTargetDistinctionCode to set
     */
    public void setRuleApplyTargetDistinctionCode(String ruleApplyTargetDistinctionCode) {
        this.ruleApplyTargetDistinctionCode = ruleApplyTargetDistinctionCode;
    }
    
    
    /**
     * Reflection includes inherited fields. Lists and the benefit rule print through their own
     * toString methods, so nested conditions appear in full in this output.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
