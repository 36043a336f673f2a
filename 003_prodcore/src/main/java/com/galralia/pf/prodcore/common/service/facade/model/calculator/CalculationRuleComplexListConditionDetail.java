/*
 * Holds one list-code entry within a complex condition: the rule id and condition code it belongs
 * to, the complex structure id and tier number that place it, the list code, and start and end
 * strings. It is a plain holder whose paired accessors store and return values unchanged, with no
 * validation. toString dumps every field on separate lines.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 연산조건목록상세 모델 클래스
 *
 */
public class CalculationRuleComplexListConditionDetail extends AbstractModel {

	/** 연산규칙ID */
	private String calculationRuleId;

	/** 연산조건목록코드 */
	private String conditionCode;
	
	/** 복합구조ID */
	private String complexStructureId;
	
	/** 단계번호 */
	private Long tierNumber;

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
	 * This pair has no Javadoc. The structure id is stored and returned unchanged, including null.
	 */
	public String getComplexStructureId() {
		return complexStructureId;
	}

	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}
	
	/**
	 * tierNumber is a boxed Long, so a tier that was never set stays null. A caller that unboxes
	 * it to long will get a NullPointerException in that case.
	 */
	public Long getTierNumber() {
		return tierNumber;
	}

	public void setTierNumber(Long tierNumber) {
		this.tierNumber = tierNumber;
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
		// MULTI_LINE_STYLE prints the class name and identity hash, then one field per line. For
		// example, tierNumber=2 appears on one line and listCode=<null> on the next.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
