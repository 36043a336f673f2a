package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 
 * 적용규칙 그룹 구성원 조회 파라미터 구조
 *
 */
public class CalculationApplyRuleGroupComposeQueryOrder extends AbstractOrderBase {

	/**
	 * 적용규칙 그룹 식별자
	 */
	private String calculationApplyRuleGroupId;

	/**
	 * 적용그룹식별자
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
	 * @return the calculationApplyRuleGroupId
	 */
	public String getCalculationApplyRuleGroupId() {
		return calculationApplyRuleGroupId;
	}

	/**
	 * @param calculationApplyRuleGroupId
	 *            the calculationApplyRuleGroupId to set
	 */
	public void setCalculationApplyRuleGroupId(String calculationApplyRuleGroupId) {
		// Stored as given, so a null or empty value is kept without any check.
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
		// Returns null until the setter has been called.
		return applyStartDate;
	}

	/**
	 * @param applyStartDate
	 *            the applyStartDate to set
	 */
	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	/**
	 * @return the applyEndDate
	 */
	public String getApplyEndDate() {
		return applyEndDate;
	}

	/**
	 * @param applyEndDate the applyEndDate to set
	 */
	public void setApplyEndDate(String applyEndDate) {
		// Nothing here keeps the end date at or after the start date, and both stay unchecked
		// strings.
		this.applyEndDate = applyEndDate;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Hand-built text: a new field must also be appended here, and fields from
		// AbstractOrderBase are left out.
		return "CalculationApplyRuleGroupComposeQueryOrder [calculationApplyRuleGroupId=" + calculationApplyRuleGroupId + ", calculationApplyRuleGroupId1=" + calculationApplyRuleGroupId1 + ", applyStartDate=" + applyStartDate + ", applyEndDate=" + applyEndDate + "]";
	}
	
	
}
