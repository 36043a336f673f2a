/*
 * Carries one fee discount detail row. Condition group template, group and condition codes locate
 * it. The row then holds a sequence number, an apply period, a complex structure id, a tier
 * number, a rate-or-amount distinction code, and the discount rate, discount amount and its
 * minimum and maximum. The class keeps both the rate and the amount whatever the distinction code
 * says and never clears either. toString prints all fields by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdFeeDiscountDetailOrder extends AbstractOrderBase {

	private String cndGroupTemplateCode;
	private String cndGroupCode;
	private String cndCode;

	/**
	 * The sequence and tier numbers are primitive longs, so each reads 0 when unset. A genuine 0
	 * looks the same to the consumer as a value that was never given.
	 */
	private long feeDiscountSequenceNumber; /*수수료우대일련번호*/
	/**
	 * The start and end dates are kept by reference and are not compared with each other.
	 */
	private java.util.Date applyStartDate;  /*시작적용일자*/
	private String complexStructureId;	/*복합 구조 ID*/
	private long tierNumber;	/*단계 번호*/
	private java.util.Date applyEndDate;	/*종료적용일자*/
	private String feeRateAmountDistinctionCode;	/*요율금액 구분 코드*/
	/**
	 * The four BigDecimal fields are stored as given. No check ties the amount to the minimum and
	 * maximum, or the minimum to the maximum.
	 */
	private java.math.BigDecimal feeDiscountRate;	/*수수료 할인율*/
	private java.math.BigDecimal feeDiscountAmount;	/*수수료 할인금액*/
	private java.math.BigDecimal feeDiscountMinimumAmount;	/*수수료 할인 최소금액*/
	private java.math.BigDecimal feeDiscountMaximumAmount;	/*수수료 할인 최대금액*/


	public String getCndGroupTemplateCode() {
		return cndGroupTemplateCode;
	}
	public void setCndGroupTemplateCode(String cndGroupTemplateCode) {
		this.cndGroupTemplateCode = cndGroupTemplateCode;
	}
	public String getCndGroupCode() {
		return cndGroupCode;
	}
	public void setCndGroupCode(String cndGroupCode) {
		this.cndGroupCode = cndGroupCode;
	}
	public String getCndCode() {
		return cndCode;
	}
	public void setCndCode(String cndCode) {
		this.cndCode = cndCode;
	}
	public long getFeeDiscountSequenceNumber() {
		return feeDiscountSequenceNumber;
	}
	public void setFeeDiscountSequenceNumber(long feeDiscountSequenceNumber) {
		this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
	}
	public java.util.Date getApplyStartDate() {
		return applyStartDate;
	}
	public void setApplyStartDate(java.util.Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}
	public String getComplexStructureId() {
		return complexStructureId;
	}
	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}
	public long getTierNumber() {
		return tierNumber;
	}
	public void setTierNumber(long tierNumber) {
		this.tierNumber = tierNumber;
	}
	public java.util.Date getApplyEndDate() {
		return applyEndDate;
	}
	public void setApplyEndDate(java.util.Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}
	public String getFeeRateAmountDistinctionCode() {
		return feeRateAmountDistinctionCode;
	}
	public void setFeeRateAmountDistinctionCode(String feeRateAmountDistinctionCode) {
		this.feeRateAmountDistinctionCode = feeRateAmountDistinctionCode;
	}
	public java.math.BigDecimal getFeeDiscountRate() {
		return feeDiscountRate;
	}
	public void setFeeDiscountRate(java.math.BigDecimal feeDiscountRate) {
		this.feeDiscountRate = feeDiscountRate;
	}
	public java.math.BigDecimal getFeeDiscountAmount() {
		return feeDiscountAmount;
	}
	public void setFeeDiscountAmount(java.math.BigDecimal feeDiscountAmount) {
		this.feeDiscountAmount = feeDiscountAmount;
	}
	public java.math.BigDecimal getFeeDiscountMinimumAmount() {
		return feeDiscountMinimumAmount;
	}
	public void setFeeDiscountMinimumAmount(java.math.BigDecimal feeDiscountMinimumAmount) {
		this.feeDiscountMinimumAmount = feeDiscountMinimumAmount;
	}
	public java.math.BigDecimal getFeeDiscountMaximumAmount() {
		return feeDiscountMaximumAmount;
	}
	public void setFeeDiscountMaximumAmount(java.math.BigDecimal feeDiscountMaximumAmount) {
		this.feeDiscountMaximumAmount = feeDiscountMaximumAmount;
	}
	
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
