package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;

/**
 * Links a group ID to one applyRuleId with a level number. Only the fields declared here appear in
 * toString.
 */
public class CalculationApplyRuleGroup extends AbstractModel {

    /**
     * 산출적용규칙그룹ID
     */
    private String calculationApplyRuleGroupId;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

    /**
     * 산출적용규칙구분코드
     */
    private String calculationApplyRuleDistinctionCode;

    /**
     * 산출적용규칙레벨번호
     */
    private BigDecimal calculationApplyRuleLevelNumber;

    /**
     * 적용규칙ID
     */
    private String applyRuleId;

    /**
     * @return the {@link #calculationApplyRuleGroupId}
     */
    public String getCalculationApplyRuleGroupId() {
        return calculationApplyRuleGroupId;
    }

    /**
     * @param calculationApplyRuleGroupId
     *            the calculationApplyRuleGroupId to set
     */
    public void setCalculationApplyRuleGroupId(String calculationApplyRuleGroupId) {
        // The group ID and applyRuleId have separate setters, and nothing checks that both are
        // set.
        this.calculationApplyRuleGroupId = calculationApplyRuleGroupId;
    }

    /**
     * @return the {@link #applyStartDate}
     */
    public String getApplyStartDate() {
        return applyStartDate;
    }

    /**
     * @param applyStartDate
     *            the applyStartDate to set
     */
    public void setApplyStartDate(String applyStartDate) {
        // Dates are Strings; they are not parsed or range-checked here.
        this.applyStartDate = applyStartDate;
    }

    /**
     * @return the {@link #applyEndDate}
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
     * @return the {@link #calculationApplyRuleDistinctionCode}
     */
    public String getCalculationApplyRuleDistinctionCode() {
        return calculationApplyRuleDistinctionCode;
    }

    /**
     * @param calculationApplyRuleDistinctionCode
     *            the calculationApplyRuleDistinctionCode to set
     */
    public void setCalculationApplyRuleDistinctionCode(String calculationApplyRuleDistinctionCode) {
        this.calculationApplyRuleDistinctionCode = calculationApplyRuleDistinctionCode;
    }

    /**
     * @return the {@link #calculationApplyRuleLevelNumber}
     */
    public BigDecimal getCalculationApplyRuleLevelNumber() {
        return calculationApplyRuleLevelNumber;
    }

    /**
     * @param calculationApplyRuleLevelNumber
     *            the calculationApplyRuleLevelNumber to set
     */
    public void setCalculationApplyRuleLevelNumber(BigDecimal calculationApplyRuleLevelNumber) {
        // A BigDecimal, so null means not set. Compare levels with compareTo, because equals
        // treats 1 and 1.0 as different.
        this.calculationApplyRuleLevelNumber = calculationApplyRuleLevelNumber;
    }

    /**
     * @return the {@link #applyRuleId}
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

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Hand-written: inherited AbstractModel fields are not printed, nulls show as "null", and
        // a new field must be added here by hand. The level prints through BigDecimal.toString, so
        // 2.0 stays 2.0.
        return "CalculationApplyRuleGroup [calculationApplyRuleGroupId=" + calculationApplyRuleGroupId
                + ", applyStartDate=" + applyStartDate + ", applyEndDate=" + applyEndDate
                + ", calculationApplyRuleDistinctionCode=" + calculationApplyRuleDistinctionCode
                + ", calculationApplyRuleLevelNumber=" + calculationApplyRuleLevelNumber + ", applyRuleId="
                + applyRuleId + "]";
    }
}
