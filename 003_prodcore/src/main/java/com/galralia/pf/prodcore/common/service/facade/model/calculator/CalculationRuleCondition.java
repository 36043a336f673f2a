/*
 * Groups one condition: rule id and condition code, start and end strings, type and status codes,
 * a complexConditionYn flag string with its structure id, and two lists. One list holds
 * CalculationRuleComplexConditionCompose entries and the other holds
 * CalculationRuleConditionDetail entries. Values pass through plain accessors without checks.
 * Whether the flag, the structure id and the complex list agree with each other is left to the
 * code that fills them. toString prints the whole object, both lists included, one field per line.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 연산조건정보
 *
 */
public class CalculationRuleCondition extends AbstractModel {

	/** 연산규칙ID */
	private String calculationRuleId;

	/** 연산조건목록코드 */
	private String conditionCode;

	/** 적용시작일자 */
	private String applyStartDate;

	/** 적용종료일자 */
	private String applyEndDate;

	/** 조건유형구분코드 */
	private String conditionTypeCode;

	/** 복합조건여부 */
	private String complexConditionYn;

	/** 복합구조ID */
	private String complexStructureId;

	/** 연산조건상태코드 */
	private String conditionStatusCode;

	/** 연산조건구성정보 리스트 */
	private List<CalculationRuleComplexConditionCompose> complexComposeList;

	/** 연산조건상세정보 리스트 */
	private List<CalculationRuleConditionDetail> detailList;

	/**
	 * Placing toString before the accessors has no effect; reflection reads fields, not methods.
	 */
	@Override
	public String toString() {
		// Both lists are expanded through each element's own toString, so nested detail lists
		// appear in full.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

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
	 * @return 적용시작일자
	 */
	public String getApplyStartDate() {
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

	/**
	 * @return 조건유형구분코드
	 */
	public String getConditionTypeCode() {
		return conditionTypeCode;
	}

	/**
	 * @param conditionTypeCode 조건유형구분코드
	 */
	public void setConditionTypeCode(String conditionTypeCode) {
		this.conditionTypeCode = conditionTypeCode;
	}

	/**
	 * @return 복합조건여부
	 */
	public String getComplexConditionYn() {
		// The flag is stored as any string; nothing here checks it against a fixed set of values.
		return complexConditionYn;
	}

	/**
	 * @param complexConditionYn 복합조건여부
	 */
	public void setComplexConditionYn(String complexConditionYn) {
		this.complexConditionYn = complexConditionYn;
	}

	/**
	 * @return 복합구조ID
	 */
	public String getComplexStructureId() {
		return complexStructureId;
	}

	/**
	 * @param complexStructureId 복합구조ID
	 */
	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}

	/**
	 * @return 연산조건상태코드
	 */
	public String getConditionStatusCode() {
		return conditionStatusCode;
	}

	/**
	 * @param conditionStatusCode 연산조건상태코드
	 */
	public void setConditionStatusCode(String conditionStatusCode) {
		this.conditionStatusCode = conditionStatusCode;
	}

	/**
	 * @return 연산조건구성정보 리스트
	 */
	public List<CalculationRuleComplexConditionCompose> getComplexComposeList() {
		// This returns the list held by this object, not a copy, and it is null until the setter
		// is called.
		return complexComposeList;
	}

	/**
	 * @param complexComposeList 연산조건구성정보 리스트
	 */
	public void setComplexComposeList(List<CalculationRuleComplexConditionCompose> complexComposeList) {
		this.complexComposeList = complexComposeList;
	}

	/**
	 * @return 연산조건상세정보 리스트
	 */
	public List<CalculationRuleConditionDetail> getDetailList() {
		// Each CalculationRuleConditionDetail can hold its own nested detailList, so this list may
		// be the top of a deeper structure.
		return detailList;
	}

	/**
	 * @param detailList 연산조건상세정보 리스트
	 */
	public void setDetailList(List<CalculationRuleConditionDetail> detailList) {
		this.detailList = detailList;
	}

}
