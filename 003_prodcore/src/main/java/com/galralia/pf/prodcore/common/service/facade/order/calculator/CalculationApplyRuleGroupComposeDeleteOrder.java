package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * Holds two group identifiers and an apply start date as plain strings, and none of them is
 * validated here.
 */
public class CalculationApplyRuleGroupComposeDeleteOrder extends AbstractOrderBase {
	/**
	 * 그룹ID
	 */
	private String calculationApplyRuleGroupId;
	/**
	 * 그룹ID1
	 */
	private String calculationApplyRuleGroupId1;
	/**
	 * 적용시작일자
	 */
	private String applyStartDate;
	/**
	 * @return the calculationApplyRuleGroupId
	 */
	public String getCalculationApplyRuleGroupId() {
		return calculationApplyRuleGroupId;
	}
	/**
	 * @param calculationApplyRuleGroupId the calculationApplyRuleGroupId to set
	 */
	public void setCalculationApplyRuleGroupId(String calculationApplyRuleGroupId) {
		// Stored as given, so a null or empty identifier is kept unchanged.
		this.calculationApplyRuleGroupId = calculationApplyRuleGroupId;
	}
	/**
	 * @return the calculationApplyRuleGroupId1
	 */
	public String getCalculationApplyRuleGroupId1() {
		return calculationApplyRuleGroupId1;
	}
	/**
	 * @param calculationApplyRuleGroupId1 the calculationApplyRuleGroupId1 to set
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
	 * @param applyStartDate the applyStartDate to set
	 */
	public void setApplyStartDate(String applyStartDate) {
		// No date format is enforced, so any string is accepted as the start date.
		this.applyStartDate = applyStartDate;
	}
	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The output is assembled by hand: a field added to this class must be added here too, and
		// inherited fields are not printed.
		return "CalculationApplyRuleGroupComposeQueryOrder [calculationApplyRuleGroupId="
				+ calculationApplyRuleGroupId
				+ ", calculationApplyRuleGroupId1="
				+ calculationApplyRuleGroupId1 + ", applyStartDate="
				+ applyStartDate + "]";
	}
}
