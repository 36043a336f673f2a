package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 계산유닛 판단조건 삭제 Order class
 *
 */
public class CalculationDetermineConditionDeleteOrder extends AbstractOrderBase {
	
	/**
	 * 판단조건순번
	 */
	private int judgementConditionSequenceNumber;

	/**
	 * 적용시작일자
	 */
	private String applyStartDate;

	/**
	 * 조건상태코드
	 */
	private String conditionStatusCode;

	/**
	 * 조건표현타입코드
	 */
	private String conditionTypeCode;

	/**
	 * @return the judgementConditionSequenceNumber
	 */
	public int getJudgementConditionSequenceNumber() {
		// A primitive int, so an unset sequence number reads as 0.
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
	 * @return the conditionStatusCode
	 */
	public String getConditionStatusCode() {
		// Stored as a free string, and its values are not constrained in this class.
		return conditionStatusCode;
	}

	/**
	 * @param conditionStatusCode the conditionStatusCode to set
	 */
	public void setConditionStatusCode(String conditionStatusCode) {
		this.conditionStatusCode = conditionStatusCode;
	}

	/**
	 * @return the conditionTypeCode
	 */
	public String getConditionTypeCode() {
		// Passed through unchecked, like the status code.
		return conditionTypeCode;
	}

	/**
	 * @param conditionTypeCode the conditionTypeCode to set
	 */
	public void setConditionTypeCode(String conditionTypeCode) {
		this.conditionTypeCode = conditionTypeCode;
	}

	public String toString() {
		// SHORT_PREFIX_STYLE puts the short class name and all fields on a single line, which
		// suits log output.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	};
	
}
