/*
 * Carries one composition of calculation apply rule groups for the page: two group ids, an apply
 * period, a priority sequence number, and a group type code. It is a plain holder. Every field is
 * set and read through its accessor with no checks, so validation and defaults happen wherever the
 * values are produced or consumed.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;

/**
 * Page-side form of the prodcore model CalculationApplyRuleGroupCompose;
 * CalculationApplyRuleGroupComposeConvertor maps between the two.
 */
public class CalculationApplyRuleGroupComposeVO extends AbstractBaseVO {

    /**
     * Held as given. Nothing here checks that it differs from the second id below.
     */
    private String calculationApplyRuleGroupId;
    /**
     * Second group id of the composition, stored separately from the first.
     */
    private String calculationApplyRuleGroupId1;
    /**
     * The start and end dates are strings, so their format is not checked at this level.
     */
    private String applyStartDate;
    private String applyEndDate;
    /**
     * Left null until set. As a BigDecimal, it can hold a fractional or very large priority
     * without overflow.
     */
    private BigDecimal calculationPrioritySequenceNumber;
    /**
     * Group type code, kept as plain text with no lookup against an enum here.
     */
    private String calculationApplyRuleGroupTypeDistinctionCode;

    public String getCalculationApplyRuleGroupId() {
        return calculationApplyRuleGroupId;
    }

    public void setCalculationApplyRuleGroupId(String calculationApplyRuleGroupId) {
        this.calculationApplyRuleGroupId = calculationApplyRuleGroupId;
    }

    public String getCalculationApplyRuleGroupId1() {
        return calculationApplyRuleGroupId1;
    }

    public void setCalculationApplyRuleGroupId1(String calculationApplyRuleGroupId1) {
        this.calculationApplyRuleGroupId1 = calculationApplyRuleGroupId1;
    }

    public String getApplyStartDate() {
        return applyStartDate;
    }

    public void setApplyStartDate(String applyStartDate) {
        this.applyStartDate = applyStartDate;
    }

    public String getApplyEndDate() {
        return applyEndDate;
    }

    public void setApplyEndDate(String applyEndDate) {
        this.applyEndDate = applyEndDate;
    }

    public BigDecimal getCalculationPrioritySequenceNumber() {
        return calculationPrioritySequenceNumber;
    }

    public void setCalculationPrioritySequenceNumber(BigDecimal calculationPrioritySequenceNumber) {
        this.calculationPrioritySequenceNumber = calculationPrioritySequenceNumber;
    }

    public String getCalculationApplyRuleGroupTypeDistinctionCode() {
        return calculationApplyRuleGroupTypeDistinctionCode;
    }

    public void setCalculationApplyRuleGroupTypeDistinctionCode(String calculationApplyRuleGroupTypeDistinctionCode) {
        this.calculationApplyRuleGroupTypeDistinctionCode = calculationApplyRuleGroupTypeDistinctionCode;
    }
}
