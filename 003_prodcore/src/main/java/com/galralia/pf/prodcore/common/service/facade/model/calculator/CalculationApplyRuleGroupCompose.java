/*
 * Carries one composition record that links two calculation apply rule group ids, with an apply
 * period, a priority number and a group type code, plus the tenant, project and header fields
 * inherited from AbstractModel. Values are set and read through plain accessors with no
 * validation, and toString reports only the six fields declared here.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;

/**
 * Only the implicit no-argument constructor exists, so instances are filled field by field through
 * the setters.
 */
public class CalculationApplyRuleGroupCompose extends AbstractModel{

    /**
     * 산출적용규칙그룹ID
     */
    private String calculationApplyRuleGroupId;

    /**
     * 산출적용규칙그룹ID1
     */
    private String calculationApplyRuleGroupId1;

    /**
     * 적용시작일자
     */
    private String applyStartDate;

    /**
     * 적용종료일자
     */
    private String applyEndDate;

    /**
     * 산출우선순서번호
     */
    private BigDecimal calculationPrioritySequenceNumber;

    /**
     * 산출적용규칙그룹유형구분코드
     */
    private String calculationApplyRuleGroupTypeDistinctionCode;

    /**
     * @return the calculationApplyRuleGroupId
     */
    public String getCalculationApplyRuleGroupId() {
        // The two group id fields are independent strings; nothing here requires them to differ or
        // to be non-null.
        return calculationApplyRuleGroupId;
    }

    /**
     * @param calculationApplyRuleGroupId
     *            the calculationApplyRuleGroupId to set
     */
    public void setCalculationApplyRuleGroupId(String calculationApplyRuleGroupId) {
        this.calculationApplyRuleGroupId = calculationApplyRuleGroupId;
    }

    /**
     * @return the calculationApplyRuleGroupId1
     */
    public String getCalculationApplyRuleGroupId1() {
        return calculationApplyRuleGroupId1;
    }

    /**
     * @param calculationApplyRuleGroupId1
     *            the calculationApplyRuleGroupId1 to set
     */
    public void setCalculationApplyRuleGroupId1(String calculationApplyRuleGroupId1) {
        this.calculationApplyRuleGroupId1 = calculationApplyRuleGroupId1;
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
        // Dates are kept as strings, so neither their format nor the order of start and end is
        // checked; a start later than the end is stored as given.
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
     * @return the calculationPrioritySequenceNumber
     */
    public BigDecimal getCalculationPrioritySequenceNumber() {
        // Returns the stored BigDecimal, which is null until the setter is called.
        return calculationPrioritySequenceNumber;
    }

    /**
     * @param calculationPrioritySequenceNumber
     *            the calculationPrioritySequenceNumber to set
     */
    public void setCalculationPrioritySequenceNumber(BigDecimal calculationPrioritySequenceNumber) {
        // BigDecimal keeps its scale, so values such as 1 and 1.0 are stored and later printed
        // differently.
        this.calculationPrioritySequenceNumber = calculationPrioritySequenceNumber;
    }

    /**
     * @return the calculationApplyRuleGroupTypeDistinctionCode
     */
    public String getCalculationApplyRuleGroupTypeDistinctionCode() {
        return calculationApplyRuleGroupTypeDistinctionCode;
    }

    /**
     * @param calculationApplyRuleGroupTypeDistinctionCode
     *            the calculationApplyRuleGroupTypeDistinctionCode to set
     */
    public void setCalculationApplyRuleGroupTypeDistinctionCode(String calculationApplyRuleGroupTypeDistinctionCode) {
        this.calculationApplyRuleGroupTypeDistinctionCode = calculationApplyRuleGroupTypeDistinctionCode;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // This replaces the reflective toString of AbstractModel with a fixed list of the six
        // fields declared here, so tenant, project, audit and header values are left out; null
        // fields print as null, for example applyEndDate=null.
        return "CalculationApplyRuleGroupCompose [calculationApplyRuleGroupId=" + calculationApplyRuleGroupId
                + ", calculationApplyRuleGroupId1=" + calculationApplyRuleGroupId1 + ", applyStartDate="
                + applyStartDate + ", applyEndDate=" + applyEndDate + ", calculationPrioritySequenceNumber="
                + calculationPrioritySequenceNumber + ", calculationApplyRuleGroupTypeDistinctionCode="
                + calculationApplyRuleGroupTypeDistinctionCode + "]";
    }
}
