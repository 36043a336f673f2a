package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 산출값구성요조템플릿
 */
public class CalculationComposeElementTemplate extends AbstractModel {
    /**
     * 산출에 참여하는 구성요소 조건을 나타내는 코드값
     */
    private String composeElementConditionCode;
    /**
     * 구성요소 이름
     */
    private String composeElementConditionName;
    /**
     * 적용 시작일자
     */
    private String applyStartDate;
    /**
     * 적용종료일자
     */
    private String applyEndDate;
    /**
     * 산출값계산방식구분코드
     */
    private String valueComputationMethodDistinctionCode;
    /**
     * 본 산출값 항목이 외부 데이터를 참조하거나 다른 산출 항목을 참조하는지 여부등 , 참조조건을 나타내홍드
     */
    private String referenceConditionCode;
    /**
     * 참조객체명
     */
    private String referenceObjectName;
    /**
     * 참조속성명
     */
    private String referenceAttributeName;
    /**
     * 입력정보속성명
     */
    private String inputInformationAttributeName;
    /**
     * 산출클래스명
     */
    private String calculationClassName;
    /**
     * 금리구조코드
     */
    private String interestRateStructureCode;

    /**
     * 활성화
     */
    private String activeYn;

    /**
     * 구성요소 항목(산출값 정의 세트+산출값 구성요소 구분의 1- 건에 대해서는 1-N 관 계의 복수의 구성요소 항목을 갖는다.
     */
    private List<CalculationComposeElementDetail> composeElementList;

    /**
     * 서브 계승 항목
     */
    private List<CalculationComposeElementTemplate> children;

    /**
     * @return {@link #composeElementConditionCode}
     */
    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    /**
     * @param composeElementConditionCode
     *            {@link #composeElementConditionCode}
     */
    public void setComposeElementConditionCode(String composeElementConditionCode) {
        this.composeElementConditionCode = composeElementConditionCode;
    }

    /**
     * @return {@link #composeElementConditionName}
     */
    public String getComposeElementConditionName() {
        return composeElementConditionName;
    }

    /**
     * @param composeElementConditionName
     *            {@link #composeElementConditionName}
     */
    public void setComposeElementConditionName(String composeElementConditionName) {
        this.composeElementConditionName = composeElementConditionName;
    }

    /**
     * @return {@link #applyStartDate}
     */
    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * @param applyStartDate
     *            {@link #applyStartDate}
     */
    public void setApplyStartDate(String applyStartDate) {
        // Dates stay as Strings, with no parsing and no ordering check against applyEndDate.
        this.applyStartDate = applyStartDate;
    }

    /**
     * @return {@link #applyEndDate}
     */
    public String getApplyEndDate() {
        return applyEndDate;
    }

    /**
     * @param applyEndDate
     *            {@link #applyEndDate}
     */
    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    /**
     * @return {@link #valueComputationMethodDistinctionCode}
     */
    public String getValueComputationMethodDistinctionCode() {
        return valueComputationMethodDistinctionCode;
    }

    /**
     * @param valueComputationMethodDistinctionCode
     *            {@link #valueComputationMethodDistinctionCode}
     */
    public void setValueComputationMethodDistinctionCode(String valueComputationMethodDistinctionCode) {
        this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
    }

    /**
     * @return {@link #referenceConditionCode}
     */
    public String getReferenceConditionCode() {
        return referenceConditionCode;
    }

    /**
     * @param referenceConditionCode
     *            {@link #referenceConditionCode}
     */
    public void setReferenceConditionCode(String referenceConditionCode) {
        // referenceConditionCode, referenceObjectName and referenceAttributeName are set
        // independently; nothing here checks that they are filled together.
        this.referenceConditionCode = referenceConditionCode;
    }

    /**
     * @return {@link #referenceObjectName}
     */
    public String getReferenceObjectName() {
        return referenceObjectName;
    }

    /**
     * @param referenceObjectName
     *            {@link #referenceObjectName}
     */
    public void setReferenceObjectName(String referenceObjectName) {
        this.referenceObjectName = referenceObjectName;
    }

    /**
     * @return {@link #referenceAttributeName}
     */
    public String getReferenceAttributeName() {
        return referenceAttributeName;
    }

    /**
     * @param referenceAttributeName
     *            {@link #referenceAttributeName}
     */
    public void setReferenceAttributeName(String referenceAttributeName) {
        this.referenceAttributeName = referenceAttributeName;
    }

    /**
     * @return {@link #inputInformationAttributeName}
     */
    public String getInputInformationAttributeName() {
        return inputInformationAttributeName;
    }

    /**
     * @param inputInformationAttributeName
     *            {@link #inputInformationAttributeName}
     */
    public void setInputInformationAttributeName(String inputInformationAttributeName) {
        this.inputInformationAttributeName = inputInformationAttributeName;
    }

    /**
     * @return {@link #calculationClassName}
     */
    public String getCalculationClassName() {
        return calculationClassName;
    }

    /**
     * @param calculationClassName
     *            {@link #calculationClassName}
     */
    public void setCalculationClassName(String calculationClassName) {
        // Stored as given; this class does not load or check the named class.
        this.calculationClassName = calculationClassName;
    }

    /**
     * @return {@link #interestRateStructureCode}
     */
    public String getInterestRateStructureCode() {
        return interestRateStructureCode;
    }

    /**
     * @param interestRateStructureCode
     *            {@link #interestRateStructureCode}
     */
    public void setInterestRateStructureCode(String interestRateStructureCode) {
        this.interestRateStructureCode = interestRateStructureCode;
    }

    /**
     * @return {@link #activeYn}
     */
    public String getActiveYn() {
        return activeYn;
    }

    /**
     * @param activeYn
     *            {@link #activeYn}
     */
    public void setActiveYn(String activeYn) {
        // A String, not a boolean; no check limits it to particular values.
        this.activeYn = activeYn;
    }

    /**
     * @return {@link #composeElementList}
     */
    public List<CalculationComposeElementDetail> getComposeElementList() {
        // Returns the stored list itself, not a copy, and null until set. Changes made through the
        // returned list are seen by this template.
        return composeElementList;
    }

    /**
     * @param composeElementList
     *            {@link #composeElementList}
     */
    public void setComposeElementList(List<CalculationComposeElementDetail> composeElementList) {
        // The caller's list is kept by reference, so later changes to it show up here and in
        // toString.
        this.composeElementList = composeElementList;
    }

    /**
     * @return {@link #children}
     */
    public List<CalculationComposeElementTemplate> getChildren() {
        // Child templates of the same type, forming a tree. Null until set; the list itself is
        // returned.
        return children;
    }

    /**
     * @param children
     *            {@link #children}
     */
    public void setChildren(List<CalculationComposeElementTemplate> children) {
        // Kept by reference. Code that walks children depends on callers never making a template
        // its own descendant.
        this.children = children;
    }

    @Override
    public String toString() {
        // Multi-line reflection output: the fully qualified class name with an identity hash code,
        // then one field per line, including inherited AbstractModel and AbstractBase fields.
        // Lists print through their own toString, so each child template is printed in full,
        // nested inside this one.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
