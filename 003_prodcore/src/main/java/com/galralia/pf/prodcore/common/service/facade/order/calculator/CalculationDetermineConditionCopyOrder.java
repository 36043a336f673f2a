package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 계산유닛 판단조건 복사 Order class
 */
public class CalculationDetermineConditionCopyOrder extends AbstractOrderBase {
	
	/**
	 * 판단조건순번
	 */
	private int judgementConditionSequenceNumber;

	/**
	 * 적용시작일자
	 */
	private String applyStartDate;
	
	/**
	 * 계산단위식별자
	 */
	private String calculationUnitId;
	
	/**
	 * 신규계산단위식별자
	 */
	private String newCalculationUnitId;

	/**
	 * 거래식별자
	 */
	private String transactionId;

	/**
	 * 신규거래식별자
	 */
	private String newTransactionId;

	/**
	 * 신규계산규칙식별자: source calculation rule id -> id of its copy
	 */
	private Map<String, String> newCalculationRuleIds;

	/**
	 * @return the judgementConditionSequenceNumber
	 */
	public int getJudgementConditionSequenceNumber() {
		// Defaults to 0 when never set, and that is indistinguishable from an explicit 0.
		return judgementConditionSequenceNumber;
	}

	/**
	 * @param judgementConditionSequenceNumber the judgementConditionSequenceNumber to set
	 */
	public void setJudgementConditionSequenceNumber(int judgementConditionSequenceNumber) {
		this.judgementConditionSequenceNumber = judgementConditionSequenceNumber;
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

	/**
	 * @return the calculationUnitId
	 */
	public String getCalculationUnitId() {
		return calculationUnitId;
	}

	/**
	 * @param calculationUnitId the calculationUnitId to set
	 */
	public void setCalculationUnitId(String calculationUnitId) {
		this.calculationUnitId = calculationUnitId;
	}

	/**
	 * @return the newCalculationUnitId
	 */
	public String getNewCalculationUnitId() {
		// Held separately from calculationUnitId, and nothing here checks that the two differ or
		// that either is non-null.
		return newCalculationUnitId;
	}

	/**
	 * @param newCalculationUnitId the newCalculationUnitId to set
	 */
	public void setNewCalculationUnitId(String newCalculationUnitId) {
		this.newCalculationUnitId = newCalculationUnitId;
	}

	public String getTransactionId() {
		return transactionId;
	}

	public void setTransactionId(String transactionId) {
		this.transactionId = transactionId;
	}

	public String getNewTransactionId() {
		return newTransactionId;
	}

	public void setNewTransactionId(String newTransactionId) {
		this.newTransactionId = newTransactionId;
	}

	public Map<String, String> getNewCalculationRuleIds() {
		return newCalculationRuleIds;
	}

	public void setNewCalculationRuleIds(Map<String, String> newCalculationRuleIds) {
		this.newCalculationRuleIds = newCalculationRuleIds;
	}

	public String toString() {
		// Reflection prints all fields and any inherited ones, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	};
	
}
