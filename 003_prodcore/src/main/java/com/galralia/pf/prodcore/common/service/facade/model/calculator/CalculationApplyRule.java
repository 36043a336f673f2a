package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * Inherits the tenant, project and audit fields from AbstractModel, but its toString prints only
 * the fields declared here.
 */
public class CalculationApplyRule extends AbstractModel {
    /**
     * 적용규칙ID
     */
    private String applyRuleId;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

    /**
     * 규칙적용대상구분코드
     */
    private String ruleApplyTargetDistinctionCode;

    /**
     * 규칙내용
     */
    private String ruleContent;

    /**
     * 규칙상태코드
     */
    private String ruleStatusCode;

    /**
     * 산출단위ID
     */
    private String calculationUnitId;

    /**
     * 산출규칙ID
     */
    private String calculationRuleId;

    /**
     * 그룹조합요소조건코드
     */
    private String composeElementConditionCode;

    /**
     * 트랜젝션ID
     */
    private String transactionId;

    /**
     * @return the applyRuleId
     */
    public String getApplyRuleId() {
        return applyRuleId;
    }

    /**
     * @param applyRuleId
     *            the applyRuleId to set
     */
    public void setApplyRuleId(String applyRuleId) {
        this.applyRuleId = applyRuleId;
    }

    /**
     * @return the applyStartDate
     */
    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * @param applyStartDate
     *            the applyStartDate to set
     */
    public void setApplyStartDate(String applyStartDate) {
        // Dates are plain Strings. This class does not parse them or check that applyStartDate is
        // not after applyEndDate.
        this.applyStartDate = applyStartDate;
    }

    /**
     * @return the applyEndDate
     */
    public String getApplyEndDate() {
        return applyEndDate;
    }

    /**
     * @param applyEndDate
     *            the applyEndDate to set
     */
    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    /**
     * @return the ruleApplyTargetDistinctionCode
     */
    public String getRuleApplyTargetDistinctionCode() {
        return ruleApplyTargetDistinctionCode;
    }

    /**
     * @param ruleApplyTargetDistinctionCode
     *            the ruleApplyTargetDistinctionCode to set
     */
    public void setRuleApplyTargetDistinctionCode(String ruleApplyTargetDistinctionCode) {
        this.ruleApplyTargetDistinctionCode = ruleApplyTargetDistinctionCode;
    }

    /**
     * @return the ruleContent
     */
    public String getRuleContent() {
        return ruleContent;
    }

    /**
     * @param ruleContent
     *            the ruleContent to set
     */
    public void setRuleContent(String ruleContent) {
        // Stored as given and printed in full by toString, so long rule content produces long log
        // lines.
        this.ruleContent = ruleContent;
    }

    /**
     * @return the ruleStatusCode
     */
    public String getRuleStatusCode() {
        return ruleStatusCode;
    }

    /**
     * @param ruleStatusCode
     *            the ruleStatusCode to set
     */
    public void setRuleStatusCode(String ruleStatusCode) {
        this.ruleStatusCode = ruleStatusCode;
    }

    /**
     * @return the calculationUnitId
     */
    public String getCalculationUnitId() {
        return calculationUnitId;
    }

    /**
     * @param calculationUnitId
     *            the calculationUnitId to set
     */
    public void setCalculationUnitId(String calculationUnitId) {
        this.calculationUnitId = calculationUnitId;
    }

    /**
     * @return the calculationRuleId
     */
    public String getCalculationRuleId() {
        return calculationRuleId;
    }

    /**
     * @param calculationRuleId
     *            the calculationRuleId to set
     */
    public void setCalculationRuleId(String calculationRuleId) {
        this.calculationRuleId = calculationRuleId;
    }

    /**
     * @return the composeElementConditionCode
     */
    public String getComposeElementConditionCode() {
        return composeElementConditionCode;
    }

    /**
     * @param composeElementConditionCode
     *            the composeElementConditionCode to set
     */
    public void setComposeElementConditionCode(String composeElementConditionCode) {
        // Only the code is held here, not the CalculationComposeElementTemplate that uses the same
        // field name.
        this.composeElementConditionCode = composeElementConditionCode;
    }

    /**
     * @return the transactionId
     */
    public String getTransactionId() {
        return transactionId;
    }

    /**
     * @param transactionId
     *            the transactionId to set
     */
    public void setTransactionId(String transactionId) {
        // Independent of the inherited projectId and tntInstId.
        this.transactionId = transactionId;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Hand-written, so any field added to this class must also be added here. Inherited fields
        // such as tntInstId and projectId are not printed, and a null shows as "null" rather than
        // the "<null>" of the reflection-based toString.
        return "CalculationApplyRule [applyRuleId=" + applyRuleId + ", applyStartDate=" + applyStartDate
                + ", applyEndDate=" + applyEndDate + ", ruleApplyTargetDistinctionCode="
                + ruleApplyTargetDistinctionCode + ", ruleContent=" + ruleContent + ", ruleStatusCode=" + ruleStatusCode
                + ", calculationUnitId=" + calculationUnitId + ", calculationRuleId=" + calculationRuleId
                + ", composeElementConditionCode=" + composeElementConditionCode + ", transactionId=" + transactionId
                + "]";
    }

}
