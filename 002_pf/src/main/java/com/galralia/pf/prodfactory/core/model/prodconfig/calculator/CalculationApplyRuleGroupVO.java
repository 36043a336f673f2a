/*
 * Holds one calculation apply rule group entry for the page: the group id, an apply period, a rule
 * distinction code, a rule level number, and the applied rule id. All values pass through plain
 * accessors without validation, so any range or format rule belongs to the code that fills or
 * reads the object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.calculator;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.math.BigDecimal;

/**
 * Page-side form of the prodcore model CalculationApplyRuleGroup;
 * CalculationApplyRuleGroupConvertor maps between the two.
 */
public class CalculationApplyRuleGroupVO extends AbstractBaseVO {

    private String calculationApplyRuleGroupId;
    /**
     * Dates are strings, so neither format nor the order of start and end is enforced here.
     */
    private String applyStartDate;
    private String applyEndDate;
    private String calculationApplyRuleDistinctionCode;
    /**
     * A null level means it was never set. BigDecimal keeps any level value without overflow.
     */
    private BigDecimal calculationApplyRuleLevelNumber;
    /**
     * Id of the rule this group entry applies, stored as text.
     */
    private String applyRuleId;

    public String getCalculationApplyRuleGroupId() {
        return calculationApplyRuleGroupId;
    }

    public void setCalculationApplyRuleGroupId(String calculationApplyRuleGroupId) {
        this.calculationApplyRuleGroupId = calculationApplyRuleGroupId;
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

    public String getCalculationApplyRuleDistinctionCode() {
        return calculationApplyRuleDistinctionCode;
    }

    public void setCalculationApplyRuleDistinctionCode(String calculationApplyRuleDistinctionCode) {
        this.calculationApplyRuleDistinctionCode = calculationApplyRuleDistinctionCode;
    }

    public BigDecimal getCalculationApplyRuleLevelNumber() {
        return calculationApplyRuleLevelNumber;
    }

    public void setCalculationApplyRuleLevelNumber(BigDecimal calculationApplyRuleLevelNumber) {
        this.calculationApplyRuleLevelNumber = calculationApplyRuleLevelNumber;
    }

    public String getApplyRuleId() {
        return applyRuleId;
    }

    public void setApplyRuleId(String applyRuleId) {
        this.applyRuleId = applyRuleId;
    }
}
