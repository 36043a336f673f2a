/*
 * Holds one range entry within a complex condition: the rule, condition, complex structure and
 * tier identifiers, start and end strings, a range type code, a BigDecimal basic value, and the
 * unit and currency codes attached to that value. Every accessor stores or returns its field
 * unchanged, so the object reflects exactly what the last setter call stored. toString lists all
 * fields, one per line.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 연산조건범위상세 모델 클래스
 *
 */
public class CalculationRuleComplexRangeConditionDetail extends AbstractModel {

	/** 연산규칙ID */
	private String calculationRuleId;

	/** 연산조건목록코드 */
	private String conditionCode;

	/** 복합구조ID */
	private String complexStructureId;
	
	/** 단계번호 */
	private Long tierNumber;

	/** 적용시작일자 */
	private String applyStartDate;

	/** 적용종료일자 */
	private String applyEndDate;

	/** 범위유형코드 */
	private String rangeTypeCode;

	/** 기본값 */
	private BigDecimal basicValue;

	/** 계량단위코드 */
	private String measurementUnitCode;

	/** 통화코드 */
	private String currencyCode;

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
	 * The structure id is stored and returned as given, with no format check.
	 */
	public String getComplexStructureId() {
		return complexStructureId;
	}

	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}
	
	/**
	 * A null tier means none was set; unboxing it without a null check throws.
	 */
	public Long getTierNumber() {
		return tierNumber;
	}

	public void setTierNumber(Long tierNumber) {
		this.tierNumber = tierNumber;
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
	 * @return 범위유형코드
	 */
	public String getRangeTypeCode() {
		return rangeTypeCode;
	}

	/**
	 * @param rangeTypeCode 범위유형코드
	 */
	public void setRangeTypeCode(String rangeTypeCode) {
		this.rangeTypeCode = rangeTypeCode;
	}

	/**
	 * @return 기본값
	 */
	public BigDecimal getBasicValue() {
		// BigDecimal keeps its scale. A value built from "1.50" comes back and prints as 1.50, and
		// equals treats it as different from 1.5, whereas compareTo treats them as equal.
		return basicValue;
	}

	/**
	 * @param basicValue 기본값
	 */
	public void setBasicValue(BigDecimal basicValue) {
		// The reference is stored directly. BigDecimal is immutable, so later changes by the
		// caller cannot alter it.
		this.basicValue = basicValue;
	}

	/**
	 * @return 계량단위코드
	 */
	public String getMeasurementUnitCode() {
		return measurementUnitCode;
	}

	/**
	 * @param measurementUnitCode 계량단위코드
	 */
	public void setMeasurementUnitCode(String measurementUnitCode) {
		this.measurementUnitCode = measurementUnitCode;
	}

	/**
	 * @return 통화코드
	 */
	public String getCurrencyCode() {
		return currencyCode;
	}

	/**
	 * @param currencyCode 통화코드
	 */
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * The printout includes inherited non-static, non-transient fields of AbstractModel as well as
	 * the ten declared here.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
