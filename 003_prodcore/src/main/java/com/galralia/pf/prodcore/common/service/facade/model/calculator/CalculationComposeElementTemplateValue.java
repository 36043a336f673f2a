package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 산출값구성요소 템플릿 가치
 */
public class CalculationComposeElementTemplateValue extends AbstractModel {

    /**
     * 산출단위조건코드
     */
    private String calculationUnitConditionCode;

    /**
     * 구성요소조건코드
     */
    private String composeElementConditionCode;

    /**
     * 산출값계산방식구분코드
     */
    private String valueComputationMethodDistinctionCode;

    /**
     * 템플릿순번
     */
    private int templateSequenceNumber;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

    /**
     * 참조조건코드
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
     * 금리구조코드
     */
    private String interestRateStructureCode;

    /**
     * 참조산출클래스명
     */
    private String referenceCalculationClassName;

    /**
     * 활성화여부
     */
    private String activeYn;

    /**
     * CalculationUnitConditionCode
     *
     * @return the calculationUnitConditionCode
     */
    public String getCalculationUnitConditionCode() {
        return this.calculationUnitConditionCode;
    }

    /**
     * set calculationUnitConditionCode
     *
     * @param calculationUnitConditionCode
     *            the calculationUnitConditionCode to set
     */
    public void setCalculationUnitConditionCode(String calculationUnitConditionCode) {
        // Has no counterpart in CalculationComposeElementTemplate, although the two classes share
        // most other field names.
        this.calculationUnitConditionCode = calculationUnitConditionCode;
    }

    /**
     * ComposeElementConditionCode
     *
     * @return the composeElementConditionCode
     */
    public String getComposeElementConditionCode() {
        return this.composeElementConditionCode;
    }

    /**
     * set composeElementConditionCode
     *
     * @param composeElementConditionCode
     *            the composeElementConditionCode to set
     */
    public void setComposeElementConditionCode(String composeElementConditionCode) {
        // Holds only the condition code; the matching template is not linked from this object.
        this.composeElementConditionCode = composeElementConditionCode;
    }

    /**
     * ValueComputationMethodDistinctionCode
     *
     * @return the valueComputationMethodDistinctionCode
     */
    public String getValueComputationMethodDistinctionCode() {
        return this.valueComputationMethodDistinctionCode;
    }

    /**
     * set valueComputationMethodDistinctionCode
     *
     * @param valueComputationMethodDistinctionCode
     *            the valueComputationMethodDistinctionCode to set
     */
    public void setValueComputationMethodDistinctionCode(String valueComputationMethodDistinctionCode) {
        this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
    }

    /**
     * TemplateSequenceNumber
     *
     * @return the templateSequenceNumber
     */
    public int getTemplateSequenceNumber() {
        return this.templateSequenceNumber;
    }

    /**
     * set templateSequenceNumber
     *
     * @param templateSequenceNumber
     *            the templateSequenceNumber to set
     */
    public void setTemplateSequenceNumber(int templateSequenceNumber) {
        // A primitive int, so an unset sequence number reads as 0, not null, and cannot be told
        // apart from an explicit 0. Values above 2147483647 do not fit.
        this.templateSequenceNumber = templateSequenceNumber;
    }

    /**
     * ApplyStartDate
     *
     * @return the applyStartDate
     */
    public String getApplyStartDate() {
        return this.applyStartDate;
    }

    /**
     * set applyStartDate
     *
     * @param applyStartDate
     *            the applyStartDate to set
     */
    public void setApplyStartDate(String applyStartDate) {
        // Dates stay as Strings; nothing here parses them or checks the start against the end.
        this.applyStartDate = applyStartDate;
    }

    /**
     * ApplyEndDate
     *
     * @return the applyEndDate
     */
    public String getApplyEndDate() {
        return this.applyEndDate;
    }

    /**
     * set applyEndDate
     *
     * @param applyEndDate
     *            the applyEndDate to set
     */
    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }


    /**
     * ReferenceConditionCode
     *
     * @return the referenceConditionCode
     */
    public String getReferenceConditionCode() {
        return this.referenceConditionCode;
    }

    /**
     * set referenceConditionCode
     *
     * @param referenceConditionCode
     *            the referenceConditionCode to set
     */
    public void setReferenceConditionCode(String referenceConditionCode) {
        // The reference fields are set independently, so a reference object name without an
        // attribute name is accepted.
        this.referenceConditionCode = referenceConditionCode;
    }

    /**
     * ReferenceObjectName
     *
     * @return the referenceObjectName
     */
    public String getReferenceObjectName() {
        return this.referenceObjectName;
    }

    /**
     * set referenceObjectName
     *
     * @param referenceObjectName
     *            the referenceObjectName to set
     */
    public void setReferenceObjectName(String referenceObjectName) {
        this.referenceObjectName = referenceObjectName;
    }

    /**
     * ReferenceAttributeName
     *
     * @return the referenceAttributeName
     */
    public String getReferenceAttributeName() {
        return this.referenceAttributeName;
    }

    /**
     * set referenceAttributeName
     *
     * @param referenceAttributeName
     *            the referenceAttributeName to set
     */
    public void setReferenceAttributeName(String referenceAttributeName) {
        this.referenceAttributeName = referenceAttributeName;
    }


    /**
     * InterestRateStructureCode
     *
     * @return the interestRateStructureCode
     */
    public String getInterestRateStructureCode() {
        return this.interestRateStructureCode;
    }

    /**
     * set interestRateStructureCode
     *
     * @param interestRateStructureCode
     *            the interestRateStructureCode to set
     */
    public void setInterestRateStructureCode(String interestRateStructureCode) {
        // Stored as given, without validation.
        this.interestRateStructureCode = interestRateStructureCode;
    }

    /**
     * ReferenceCalculationClassName
     *
     * @return the referenceCalculationClassName
     */
    public String getReferenceCalculationClassName() {
        return this.referenceCalculationClassName;
    }

    /**
     * set referenceCalculationClassName
     *
     * @param referenceCalculationClassName
     *            the referenceCalculationClassName to set
     */
    public void setReferenceCalculationClassName(String referenceCalculationClassName) {
        // Named referenceCalculationClassName here but calculationClassName in
        // CalculationComposeElementTemplate, so code copying between the two must map the names by
        // hand.
        this.referenceCalculationClassName = referenceCalculationClassName;
    }

    /**
     * ActiveYn
     *
     * @return the activeYn
     */
    public String getActiveYn() {
        return this.activeYn;
    }

    /**
     * set activeYn
     *
     * @param activeYn
     *            the activeYn to set
     */
    public void setActiveYn(String activeYn) {
        // Free text; no check limits it to particular values.
        this.activeYn = activeYn;
    }

    @Override
    public String toString() {
        // Multi-line reflection output with the fully qualified name and identity hash code. Every
        // field, inherited ones included, gets its own line, and templateSequenceNumber always
        // prints as a number, 0 when unset.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

}
