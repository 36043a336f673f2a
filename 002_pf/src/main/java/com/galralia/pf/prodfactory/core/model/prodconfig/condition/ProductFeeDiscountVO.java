/*
 * Holds one fee discount rule of a manufactured product as a mutable bean. It carries codes for
 * the product, condition group and condition, an apply start and end date, a status, and a rate or
 * amount with minimum and maximum bounds. For compound conditions it also carries three lists of
 * condition, record and title objects. Every scalar value, including dates, rates and amounts, is
 * kept as a String, so parsing and validation fall to the caller. Apart from toString, the methods
 * only store or return a field, and no call order is required; a new instance has every field
 * null.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.condition;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @desc 수수료 할인(ProductFeeDiscountVO) Model 클래스
 */
public class ProductFeeDiscountVO extends AbstractBaseVO {
	/** <p>제조상품코드</p>*/
    private String productCode;
    /** <p>제조상품명</p>*/
    private String productName;
    /** <p>조건그룹템플릿코드</p>*/
    private String conditionGroupTemplateCode;
    /** <p>조건그룹템플릿명</p>*/
    private String conditionGroupTemplateName;
    /** <p>조건그룹코드 </p>*/
    private String conditionGroupCode;
    /** <p>조건코드</p>*/
    private String conditionCode;
    /** <p>조건명</p>*/
    private String conditionName;
    /** <p>수수료할인 순번항목값</p>*/
    private String feeDiscountSequenceNumber;
    /** <p>적용시작일자</p>*/
    private String applyStartDate;
    /** <p>적용종료일자</p>*/
    private String applyEndDate;
    /** <p>수수료할인상태구분코드</p>*/
    private String feeDiscountStatusCode;
    /** <p>수수료할인명</p>*/
    private String feeDiscountName;
    /** <p>수수료 할인 내용</p>*/
    private String feeDiscountContent;
    /** <p>복합조건여부</p>*/
    private String complexConditionYn;
    /** <p>복합조건구조아이디</p>*/
    private String complexStructureId;
    /** <p>요율금액구분코드</p>*/
    private String feeRateAmountDistinctionCode;
    /** <p>수수료할인률</p>*/
    private String feeDiscountRate;
    /** <p>수수료할인금액</p>*/
    private String feeDiscountAmount;
    /** <p>수수료할인최소금액</p>*/
    private String feeDiscountMinAmount;
    /** <p>수수료할인최대금액</p>*/
    private String feeDiscountMaxAmount;
    /** <p>이전적용시작일자</p>*/
    private String beforeApplyStartDate;
    /** <p>규칙적용대상구분코드</p>*/
    private String ruleApplyTargetDistinctionCode;
    /** <p>복합조건관련단순조건문구</p>*/
    private List<ProductBenefitProvidedConditionVO> productBenefitProvidedConditonList;

    /** <p>복합조건레코드정보모델</p>*/
    private List<ComplexConditionRecordVO> complexCndMatrix;


    /** <p>복합조건타이틀정보목록</p>*/
    private List<ComplexConditionTitleInfoVO> complexCndTitleInformationList;
    
    /**
     * 이전적용시작일자 Getter
     * @return String
     */
    public String getBeforeApplyStartDate() {
		// Kept apart from applyStartDate, so one object can carry an earlier start date and the
		// current one at the same time; nothing here copies one into the other.
		return beforeApplyStartDate;
	}
    
    /**
     * 이전적용시작일자 Setter
     */
	public void setBeforeApplyStartDate(String beforeApplyStartDate) {
		this.beforeApplyStartDate = beforeApplyStartDate;
	}
	
	/**
     * 조건그룹템플릿코드 Getter
     * @return String
     */
    public String getConditionGroupTemplateCode() {
        return conditionGroupTemplateCode;
    }

    /**
     * 조건그룹템플릿코드 Setter
     */
    public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
        this.conditionGroupTemplateCode = conditionGroupTemplateCode;
    }

    /**
     * 조건그룹코드 Getter
     * @return String
     */
    public String getConditionGroupCode() {
        return conditionGroupCode;
    }

    /**
     * 조건그룹코드 Setter
     */
    public void setConditionGroupCode(String conditionGroupCode) {
        this.conditionGroupCode = conditionGroupCode;
    }

    /**
     * 조건코드 Getter
     * @return String
     */
    public String getConditionCode() {
        return conditionCode;
    }

    /**
     * 조건코드 Setter
     */
    public void setConditionCode(String conditionCode) {
        this.conditionCode = conditionCode;
    }

    /**
     * 수수료할인순번항목값 Getter
     * @return String
     */
    public String getFeeDiscountSequenceNumber() {
        return feeDiscountSequenceNumber;
    }

    /**
     * 수수료할인순번항목값 Setter
     */
    public void setFeeDiscountSequenceNumber(String feeDiscountSequenceNumber) {
        this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
    }

    /**
     * 적용시작일자 Getter
     * @return String
     */
    public String getApplyStartDate() {
        // Stored exactly as given with no format check, so comparing start dates as Strings orders
        // them correctly only when every value uses the same fixed-width format.
        return applyStartDate;
    }

    /**
     * 적용시작일자 Setter
     */
    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    /**
     * 적용종료일자 Getter
     */
    public String getApplyEndDate() {
        // No check ties the end date to the start date; either one may be null or set on its own.
        return applyEndDate;
    }

    /**
     * 적용종료일자 Setter
     */
    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    /**
     * 수수료할인상태구분코드 Getter
     * @return String
     */
    public String getFeeDiscountStatusCode() {
        return feeDiscountStatusCode;
    }

    /**
     * 수수료할인상태구분코드 Setter
     */
    public void setFeeDiscountStatusCode(String feeDiscountStatusCode) {
        this.feeDiscountStatusCode = feeDiscountStatusCode;
    }

    /**
     * 수수료할인명 Getter
     * @return String
     */
    public String getFeeDiscountName() {
        return feeDiscountName;
    }

    /**
     * 수수료할인명 Setter
     */
    public void setFeeDiscountName(String feeDiscountName) {
        this.feeDiscountName = feeDiscountName;
    }

    /**
     * 수수료할인내용 Getter
     * @return String
     */
    public String getFeeDiscountContent() {
        return feeDiscountContent;
    }

    /**
     * 수수료할인내용 Setter
     */
    public void setFeeDiscountContent(String feeDiscountContent) {
        this.feeDiscountContent = feeDiscountContent;
    }

    /**
     * 요율금액구분코드 Getter
     * @return String
     */
    public String getFeeRateAmountDistinctionCode() {
        // This code and the rate and amount fields are independent here: setting one neither
        // clears nor fills the others, so a rate and an amount can both be present at once.
        return feeRateAmountDistinctionCode;
    }

    /**
     * 요율금액구분코드 Setter
     */
    public void setFeeRateAmountDistinctionCode(String feeRateAmountDistinctionCode) {
        this.feeRateAmountDistinctionCode = feeRateAmountDistinctionCode;
    }

    /**
     * 수수료할인률 Getter
     * @return String
     */
    public String getFeeDiscountRate() {
        // Held as text, so a caller converting it with new BigDecimal gets 1.5 from "1.5", but a
        // NumberFormatException from non-numeric text and a NullPointerException from null.
        return feeDiscountRate;
    }

    /**
     * 수수료할인률 Setter
     */
    public void setFeeDiscountRate(String feeDiscountRate) {
        this.feeDiscountRate = feeDiscountRate;
    }

    /**
     * 수수료할인금액 Getter
     * @return String
     */
    public String getFeeDiscountAmount() {
        return feeDiscountAmount;
    }

    /**
     * 수수료할인금액 Setter
     */
    public void setFeeDiscountAmount(String feeDiscountAmount) {
        this.feeDiscountAmount = feeDiscountAmount;
    }

    /**
     * 수수료할인최소금액 Getter
     * @return String
     */
    public String getFeeDiscountMinAmount() {
        // The minimum and maximum are separate Strings with no ordering check between them or
        // against the discount amount.
        return feeDiscountMinAmount;
    }

    /**
     * 수수료할인최소금액 Setter
     */
    public void setFeeDiscountMinAmount(String feeDiscountMinAmount) {
        this.feeDiscountMinAmount = feeDiscountMinAmount;
    }

    /**
     * 수수료할인최대금액 Getter
     * @return String
     */
    public String getFeeDiscountMaxAmount() {
        return feeDiscountMaxAmount;
    }

    /**
     * 수수료할인최대금액 Setter
     */
    public void setFeeDiscountMaxAmount(String feeDiscountMaxAmount) {
        this.feeDiscountMaxAmount = feeDiscountMaxAmount;
    }


    /**
     * 수수료할인관련조건목록 Getter
     * @return List
     */
    public List<ProductBenefitProvidedConditionVO> getProductBenefitProvidedConditonList() {
        // Returns the stored list itself rather than a copy, so adding to or clearing the returned
        // list changes this object; it is null until the setter is called.
        return productBenefitProvidedConditonList;
    }

    /**
     * 수수료할인관련조건목록 Setter
     * @param productBenefitProvidedConditonList
     */
    public void setProductBenefitProvidedConditonList(List<ProductBenefitProvidedConditionVO> productBenefitProvidedConditonList) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // through the getter.
        this.productBenefitProvidedConditonList = productBenefitProvidedConditonList;
    }
    
    /**
     * 복합조건여부 Getter
     * @return String
     */
    public String getComplexConditionYn() {
        // Nothing here links this flag to the compound-condition lists, so the lists can be filled
        // whatever the flag says, and a reader has to check both.
        return complexConditionYn;
    }

    /**
     * 복합조건여부 Setter
     */
    public void setComplexConditionYn(String complexConditionYn) {
        this.complexConditionYn = complexConditionYn;
    }

    /**
     * 복합조건구조아이디 Getter
     * @return String
     */
    public String getComplexStructureId() {
		return complexStructureId;
	}

    /**
     * 복합조건구조아이디 Setter
     */
	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}

	/**
     * 복합조건레코드정보모델 Getter
     * @return List
     */
    public List<ComplexConditionRecordVO> getComplexCndMatrix() {
        // Same reference semantics as the other lists: no copy is made, and the value is null
        // until set.
        return complexCndMatrix;
    }

    /**
     * 복합조건레코드정보모델 Setter
     */
    public void setComplexCndMatrix(List<ComplexConditionRecordVO> complexCndMatrix) {
        this.complexCndMatrix = complexCndMatrix;
    }

    /**
     * 복합조건타이틀정보목록 Getter
     * @return List
     */
    public List<ComplexConditionTitleInfoVO> getComplexCndTitleInformationList() {
        // Title entries are stored separately from the record matrix, and nothing keeps their
        // count or order aligned with the matrix records.
        return complexCndTitleInformationList;
    }

    /**
     * 복합조건타이틀정보목록 Setter
     */
    public void setComplexCndTitleInformationList(List<ComplexConditionTitleInfoVO> complexCndTitleInformationList) {
        this.complexCndTitleInformationList = complexCndTitleInformationList;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public String getConditionGroupTemplateName() {
        return conditionGroupTemplateName;
    }

    public void setConditionGroupTemplateName(String conditionGroupTemplateName) {
        this.conditionGroupTemplateName = conditionGroupTemplateName;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getRuleApplyTargetDistinctionCode() {
        return ruleApplyTargetDistinctionCode;
    }

    public void setRuleApplyTargetDistinctionCode(String ruleApplyTargetDistinctionCode) {
        this.ruleApplyTargetDistinctionCode = ruleApplyTargetDistinctionCode;
    }

    /**
     * Builds the text by reflection, so a newly added field appears without changing this method.
     * Fields of this class and its superclasses are included, static and transient fields are
     * skipped, null prints as <null>, and each list prints through its elements' own toString.
     */
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }


}
