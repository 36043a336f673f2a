/*
 * A data holder for one condition: its sequence number, start and end strings, the transaction,
 * unit and rule ids, name and code values, reference names, a minValue and maxValue pair with unit
 * and currency codes, and a list of CalculationDetermineListConditionDetail entries. Each field is
 * read and written through plain accessors that neither check nor convert anything. Values come
 * back exactly as the last setter stored them, and no call order is needed. toString reports the
 * whole state on one line.
 */
package com.galralia.pf.prodcore.common.service.facade.model.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CalculationDetermineCondition extends AbstractModel{
	/**
	 * This is a primitive int, so a new instance reports 0. A caller cannot tell an unset sequence
	 * from one explicitly set to 0.
	 */
	private int judgementConditionSequenceNumber;
	/**
	 * The start and end values are kept as raw strings. Nothing here parses them or compares the
	 * two, so null, empty or any other text is accepted.
	 */
	private String applyStartDate;
	private String applyEndDate;
	private String transactionId;
	private String calculationUnitId;
	private String calculationRuleId;
	private String conditionCode;
	private String conditionName;
	private String conditionTypeCode;
	private String conditionStatusCode;
	private String valueComputationMethodDistinctionCode;
	/**
	 * This only stores the class name as text; nothing in this class loads or resolves it.
	 */
	private String className;
	private String referenceConditionCode;
	private String referenceAttributeName;
	private String referenceObjectName;
	/**
	 * minValue and maxValue are stored independently, with no comparison between them. Either one
	 * may be null, and a null is kept as null.
	 */
	private BigDecimal minValue;
	private BigDecimal maxValue;
	private String measureUnitCode;
	private String currencyCode;
	/**
	 * This list is held by reference. The setter keeps the caller's list and the getter returns
	 * that same list, so changes made on either side show up here and in toString.
	 */
	private List<CalculationDetermineListConditionDetail> calculationDetermineListConditionDetailList;
	
	
	
	
	public int getJudgementConditionSequenceNumber() {
		return judgementConditionSequenceNumber;
	}
	/**
	 * Any int is accepted here, including zero and negative values.
	 */
	public void setJudgementConditionSequenceNumber(
			int judgementConditionSequenceNumber) {
		this.judgementConditionSequenceNumber = judgementConditionSequenceNumber;
	}
	public String getApplyStartDate() {
		return applyStartDate;
	}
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
	public String getCalculationUnitId() {
		return calculationUnitId;
	}
	public void setCalculationUnitId(String calculationUnitId) {
		this.calculationUnitId = calculationUnitId;
	}
	public String getCalculationRuleId() {
		return calculationRuleId;
	}
	public void setCalculationRuleId(String calculationRuleId) {
		this.calculationRuleId = calculationRuleId;
	}
	public String getConditionCode() {
		return conditionCode;
	}
	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}
	public String getConditionTypeCode() {
		return conditionTypeCode;
	}
	public void setConditionTypeCode(String conditionTypeCode) {
		this.conditionTypeCode = conditionTypeCode;
	}
	public String getConditionStatusCode() {
		return conditionStatusCode;
	}
	public void setConditionStatusCode(String conditionStatusCode) {
		this.conditionStatusCode = conditionStatusCode;
	}
	public String getValueComputationMethodDistinctionCode() {
		return valueComputationMethodDistinctionCode;
	}
	public void setValueComputationMethodDistinctionCode(
			String valueComputationMethodDistinctionCode) {
		this.valueComputationMethodDistinctionCode = valueComputationMethodDistinctionCode;
	}
	public String getClassName() {
		return className;
	}
	public void setClassName(String className) {
		this.className = className;
	}
	public String getReferenceConditionCode() {
		return referenceConditionCode;
	}
	public void setReferenceConditionCode(String referenceConditionCode) {
		this.referenceConditionCode = referenceConditionCode;
	}
	public String getReferenceAttributeName() {
		return referenceAttributeName;
	}
	public void setReferenceAttributeName(String referenceAttributeName) {
		this.referenceAttributeName = referenceAttributeName;
	}
	public String getReferenceObjectName() {
		return referenceObjectName;
	}
	public void setReferenceObjectName(String referenceObjectName) {
		this.referenceObjectName = referenceObjectName;
	}
	public BigDecimal getMinValue() {
		return minValue;
	}
	public void setMinValue(BigDecimal minValue) {
		this.minValue = minValue;
	}
	public BigDecimal getMaxValue() {
		return maxValue;
	}
	public void setMaxValue(BigDecimal maxValue) {
		this.maxValue = maxValue;
	}
	public String getMeasureUnitCode() {
		return measureUnitCode;
	}
	public void setMeasureUnitCode(String measureUnitCode) {
		this.measureUnitCode = measureUnitCode;
	}
	public String getCurrencyCode() {
		return currencyCode;
	}
	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}
	public List<CalculationDetermineListConditionDetail> getCalculationDetermineListConditionDetailList() {
		return calculationDetermineListConditionDetailList;
	}
	public String getConditionName() {
		return conditionName;
	}
	public void setConditionName(String conditionName) {
		this.conditionName = conditionName;
	}
	public void setCalculationDetermineListConditionDetailList(
			List<CalculationDetermineListConditionDetail> calculationDetermineListConditionDetailList) {
		this.calculationDetermineListConditionDetailList = calculationDetermineListConditionDetailList;
	}
	
	/**
	 * The output is built by reflection over the fields of this class and its superclasses,
	 * skipping static and transient fields. SHORT_PREFIX_STYLE gives one line such as
	 * CalculationDetermineCondition[judgementConditionSequenceNumber=0,applyStartDate=<null>,...].
	 */
	@Override
	public String toString() {
		// The detail list is printed through List.toString, which in turn calls each element's own
		// toString.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
	
	
	
	
}
