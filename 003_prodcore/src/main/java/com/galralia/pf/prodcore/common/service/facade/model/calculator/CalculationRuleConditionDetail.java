/*
 * Holds one condition detail: a list code, a range type code, a BigDecimal basic value with its
 * unit and currency codes, a tier number, and a nested detailList of the same type. The nested
 * list lets details form a tree of any depth. Every accessor stores or returns its field
 * unchanged, and toString prints the full nested content.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationRuleConditionDetail extends AbstractModel{
	
	/**  연산목록코드 */
	private String listCode;
	/**  범위유형코드 */
	private String rangeTypeCode;
	/**  기본값 */
	private BigDecimal basicValue;
	/**  계량단위코드 */
	private String measurementUnitCode;
	/**  통화코드 */
	private String currencyCode;
	/**  단계번호 */
	private Long tierNumber;
	
	/**
	 * This self-typed list is null for a detail without children. It is kept by reference, so the
	 * caller's later edits show through.
	 */
	private List<CalculationRuleConditionDetail> detailList;

	public String getListCode() {
		return listCode;
	}

	public void setListCode(String listCode) {
		this.listCode = listCode;
	}

	public String getRangeTypeCode() {
		return rangeTypeCode;
	}

	public void setRangeTypeCode(String rangeTypeCode) {
		this.rangeTypeCode = rangeTypeCode;
	}

	public BigDecimal getBasicValue() {
		return basicValue;
	}

	public void setBasicValue(BigDecimal basicValue) {
		this.basicValue = basicValue;
	}

	public String getMeasurementUnitCode() {
		return measurementUnitCode;
	}

	public void setMeasurementUnitCode(String measurementUnitCode) {
		this.measurementUnitCode = measurementUnitCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	/**
	 * A null tier stays null here rather than becoming 0.
	 */
	public Long getTierNumber() {
		return tierNumber;
	}

	public void setTierNumber(Long tierNumber) {
		this.tierNumber = tierNumber;
	}

	public List<CalculationRuleConditionDetail> getDetailList() {
		return detailList;
	}

	public void setDetailList(List<CalculationRuleConditionDetail> detailList) {
		this.detailList = detailList;
	}

	@Override
	public String toString() {
		// Printing one detail also prints every detail reachable through detailList, each in
		// multi-line form.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	
	
}
