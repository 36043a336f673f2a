package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 연산조건구성정보
 *
 */
public class CalculationRuleComplexConditionCompose  extends AbstractModel {

	/** 연산조건목록코드 */
	private String conditionCode;

	/** 연산조건유형구분코드 */
	private String conditionTypeCode;

	/** 이상이하구분코드 */
	private String belowUnderDistinctionCode;

	/** 계량단위코드 */
	private String measurementUnitCode;

	/** 통화코드 */
	private String currencyCode;

	/** 최소값 LIST */
	private List<BigDecimal> minValueList;
	
	/** 최대값 LIST */
	private List<BigDecimal> maxValueList;
	
	/** 연산목록코드 LIST */
	private List<String> listCodeList;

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
	 * @return 연산조건유형구분코드
	 */
	public String getConditionTypeCode() {
		return conditionTypeCode;
	}

	/**
	 * @param conditionTypeCode 연산조건유형구분코드
	 */
	public void setConditionTypeCode(String conditionTypeCode) {
		this.conditionTypeCode = conditionTypeCode;
	}

	/**
	 * @return 이상이하구분코드
	 */
	public String getBelowUnderDistinctionCode() {
		return belowUnderDistinctionCode;
	}

	/**
	 * @param belowUnderDistinctionCode 이상이하구분코드
	 */
	public void setBelowUnderDistinctionCode(String belowUnderDistinctionCode) {
		this.belowUnderDistinctionCode = belowUnderDistinctionCode;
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
	 * @return 최소값 LIST
	 */
	public List<BigDecimal> getMinValueList() {
		// This returns the stored list, not a copy, and it may be null. Nothing keeps its size
		// equal to maxValueList or listCodeList.
		return minValueList;
	}

	/**
	 * @param minValueList 최소값 LIST
	 */
	public void setMinValueList(List<BigDecimal> minValueList) {
		// The caller's list is kept by reference, so values added to it later also appear here.
		this.minValueList = minValueList;
	}

	/**
	 * @return 최대값 LIST
	 */
	public List<BigDecimal> getMaxValueList() {
		return maxValueList;
	}

	/**
	 * @param maxValueList 최대값 LIST
	 */
	public void setMaxValueList(List<BigDecimal> maxValueList) {
		// This has the same by-reference rule as minValueList. A size that differs from
		// minValueList is not rejected.
		this.maxValueList = maxValueList;
	}

	/**
	 * @return 연산목록코드 LIST
	 */
	public List<String> getListCodeList() {
		return listCodeList;
	}

	/**
	 * @param listCodeList 연산목록코드 LIST
	 */
	public void setListCodeList(List<String> listCodeList) {
		this.listCodeList = listCodeList;
	}

	@Override
	public String toString() {
		// The multi-line reflective output prints every list element by element. It also prints
		// fields inherited from AbstractModel but leaves out static and transient fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
