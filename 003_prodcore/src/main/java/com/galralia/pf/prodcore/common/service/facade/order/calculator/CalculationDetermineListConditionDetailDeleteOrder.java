package com.galralia.pf.prodcore.common.service.facade.order.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 계산유닛 판단조건 리스트조건 삭제 Order class
 *
 */
public class CalculationDetermineListConditionDetailDeleteOrder extends AbstractOrderBase {
	
	/**
	 * 판단조건순번
	 */
	private int judgementConditionSequenceNumber;

	/**
	 * 리스트코드
	 */
	private String listCode;

	/**
	 * 적용시작일자
	 */
	private String applyStartDate;

	/**
	 * @return the judgementConditionSequenceNumber
	 */
	public int getJudgementConditionSequenceNumber() {
		// An unset sequence number reads as 0, because the field is a primitive int.
		return judgementConditionSequenceNumber;
	}

	/**
	 * @param judgementConditionSequenceNumber the judgementConditionSequenceNumber to set
	 */
	public void setJudgementConditionSequenceNumber(int judgementConditionSequenceNumber) {
		this.judgementConditionSequenceNumber = judgementConditionSequenceNumber;
	}

	/**
	 * @return the listCode
	 */
	public String getListCode() {
		return listCode;
	}

	/**
	 * @param listCode the listCode to set
	 */
	public void setListCode(String listCode) {
		// Stored as given, and the list code is not validated here.
		this.listCode = listCode;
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

	public String toString() {
		// Single-line reflection output with the short class name, inherited fields included.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	};
	
}
