/*
 * Holds an apply rule identifier and an apply start date, both plain strings that the setters
 * store unchecked.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class CalculationApplyRuleDeleteOrder  extends AbstractOrderBase {
	/**
	 * 적용규칙 ID
	 */
	private String applyRuleId;
	
	/**
	 * 적용시작일자
	 */
	private String applyStartDate;

	public String getApplyRuleId() {
		return applyRuleId;
	}

	public void setApplyRuleId(String applyRuleId) {
		this.applyRuleId = applyRuleId;
	}

	public String getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	@Override
	public String toString() {
		// Only the two fields of this class are printed; unlike the reflection-based toString in
		// the other orders, inherited fields are left out.
		return "CalculationApplyRuleDeleteOrder [applyRuleId=" + applyRuleId
				+ ", applyStartDate=" + applyStartDate + "]";
	}
	
}
