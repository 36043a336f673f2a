/*
 * Holds one list-code entry of a condition: the rule id and condition code it belongs to, the list
 * code, and start and end strings. Unlike CalculationRuleComplexListConditionDetail, it has no
 * structure id or tier number. The accessors do no checks, and toString prints each field on its
 * own line.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 연산목록 모델 클래스
 *
 */
public class CalculationRuleListConditionDetail extends AbstractModel {

	/** 연산규칙ID */
	private String calculationRuleId;

	/** 연산조건목록코드 */
	private String conditionCode;

	/** 연산목록코드 */
	private String listCode;

	/** 적용시작일자 */
	private String applyStartDate;

	/** 적용종료일자 */
	private String applyEndDate;

	/**
	 * @return 연산규칙ID
	 */
	public String getCalculationRuleId() {
		return calculationRuleId;
	}

	/**
	 * @param calculationRuleId 연산규칙ID
	 */
	public void setCalculationRuleId(String calculationRuleId) {
		this.calculationRuleId = calculationRuleId;
	}

	/**
	 * @return 연산조건목록코드
	 */
	public String getConditionCode() {
		return conditionCode;
	}

	/**
	 * @param conditionCode 연산조건목록코드
	 */
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}

	/**
	 * @return 연산목록코드
	 */
	public String getListCode() {
		return listCode;
	}

	/**
	 * @param listCode 연산목록코드
	 */
	public void setListCode(String listCode) {
		this.listCode = listCode;
	}

	/**
	 * @return 적용시작일자
	 */
	public String getApplyStartDate() {
		// Both date values are plain strings. Any ordering or overlap test between entries is left
		// to the caller.
		return applyStartDate;
	}

	/**
	 * @param applyStartDate 적용시작일자
	 */
	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	/**
	 * @return 적용종료일자
	 */
	public String getApplyEndDate() {
		return applyEndDate;
	}

	/**
	 * @param applyEndDate 적용종료일자
	 */
	public void setApplyEndDate(String applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	@Override
	public String toString() {
		// reflectionToString also walks the inherited fields of AbstractModel, skipping static and
		// transient ones.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
