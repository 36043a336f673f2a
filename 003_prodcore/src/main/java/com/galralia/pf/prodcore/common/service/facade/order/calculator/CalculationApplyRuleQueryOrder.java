/*
 * Bundles the search values for looking up apply rules: a rule identifier, an apply period given
 * as start and end date strings, and transaction, calculation rule, calculation unit and
 * target-type codes. Each setter stores its argument as is, including null. Nothing here checks
 * that the start date comes before the end date or that the dates follow any format. How unset
 * fields affect a lookup depends on the code that reads this object.
 */
package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationApplyRuleQueryOrder extends AbstractOrderBase {

	/**
	 * 적용규칙 식별자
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
	 * 거래식별자
	 */
	private String transactionId;

	/**
	 * 계산규칙식별자
	 */
	private String calculationRuleId;
	
	/**
	 * 계산단위식별자
	 */
	private String calculationUnitId;
	
	/**
	 * 규칙적용대상 구분 코드
	 */
	private String ruleApplyTargetDistinctionCode;
	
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
		this.applyStartDate = applyStartDate;
	}

	public String getApplyEndDate() {
		return applyEndDate;
	}

	public void setApplyEndDate(String applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getCalculationRuleId() {
		return calculationRuleId;
	}

	public void setCalculationRuleId(String calculationRuleId) {
		this.calculationRuleId = calculationRuleId;
	}

	public String getCalculationUnitId() {
		return calculationUnitId;
	}

	public void setCalculationUnitId(String calculationUnitId) {
		this.calculationUnitId = calculationUnitId;
	}

	public String getRuleApplyTargetDistinctionCode() {
		return ruleApplyTargetDistinctionCode;
	}

	public void setRuleApplyTargetDistinctionCode(String ruleApplyTargetDistinctionCode) {
		this.ruleApplyTargetDistinctionCode = ruleApplyTargetDistinctionCode;
	}

	@Override
	public String toString() {
		// Reflection walks this class and its superclass, so the output lists the seven fields
		// here plus any inherited non-static, non-transient fields, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
}
