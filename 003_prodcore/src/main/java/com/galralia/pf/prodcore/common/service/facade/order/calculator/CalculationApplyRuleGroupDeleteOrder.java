package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Carries only a group identifier and a start date, and the date string gets no format check here.
 */
public class CalculationApplyRuleGroupDeleteOrder extends AbstractOrderBase{
	/**
	 * 적용규칙 그룹 식별자
	 */
	private String calculationApplyRuleGroupId;
	
	/**
	 * 적용일자
	 */
	private String applyStartDate;

	/**
	 * @return the calculationApplyRuleGroupId
	 */
	public String getCalculationApplyRuleGroupId() {
		return calculationApplyRuleGroupId;
	}

	/**
	 * @param calculationApplyRuleGroupId
	 *            the calculationApplyRuleGroupId to set
	 */
	public void setCalculationApplyRuleGroupId(
			String calculationApplyRuleGroupId) {
		this.calculationApplyRuleGroupId = calculationApplyRuleGroupId;
	}

	/**
	 * @return the applyStartDate
	 */
	public String getApplyStartDate() {
		return applyStartDate;
	}

	/**
	 * @param applyStartDate the applyStartDate to set
	 */
	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Built by hand, so it lists only these two fields and has to be edited whenever the
		// fields change.
		return "CalculationApplyRuleDeleteOrder [calculationApplyRuleGroupId="
				+ calculationApplyRuleGroupId + ", applyStartDate="
				+ applyStartDate + "]";
	}
	
}
