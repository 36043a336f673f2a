/*
 * Locates a fee discount entry by condition group template, group and condition codes, a sequence
 * number, and an apply start date held as text. ProductConditionFeeDiscountDeleteOrder subclasses
 * it to reuse these keys. toString lists only these five fields.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class ProductConditionFeeDiscountQueryOrder extends AbstractOrderBase {

	private String conditionGroupTemplateCode;

	private String conditionGroupCode;

	private String conditionCode;

	/**
	 * This is a primitive int, so it reads 0 when never set, and the consumer cannot tell that
	 * apart from an explicit 0.
	 */
	private int feeDiscountSequenceNumber;

	/**
	 * The apply start date is a String here, so its format is whatever caller and consumer agree
	 * on.
	 */
	private String applyStartDate;

	public ProductConditionFeeDiscountQueryOrder() {
		super();
	}

	public String getConditionGroupTemplateCode() {
		return conditionGroupTemplateCode;
	}

	public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
		this.conditionGroupTemplateCode = conditionGroupTemplateCode;
	}

	public String getConditionGroupCode() {
		return conditionGroupCode;
	}

	public void setConditionGroupCode(String conditionGroupCode) {
		this.conditionGroupCode = conditionGroupCode;
	}

	public String getConditionCode() {
		return conditionCode;
	}

	public void setConditionCode(String conditionCode) {
		this.conditionCode = conditionCode;
	}

	public int getFeeDiscountSequenceNumber() {
		return feeDiscountSequenceNumber;
	}

	public void setFeeDiscountSequenceNumber(int feeDiscountSequenceNumber) {
		this.feeDiscountSequenceNumber = feeDiscountSequenceNumber;
	}

	public String getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	@Override
	public String toString() {
		// The hand-written string covers only the five fields declared here. Subclass fields such
		// as ruleApplyTargetDistinctionCode are left out, so a delete order logs without its
		// target code. Any field added to this class must be added here by hand.
		return "ProductConditionFeeDiscountQueryOrder [conditionGroupTemplateCode=" + conditionGroupTemplateCode
				+ ", conditionGroupCode=" + conditionGroupCode + ", conditionCode=" + conditionCode
				+ ", feeDiscountSequenceNumber=" + feeDiscountSequenceNumber + ", applyStartDate=" + applyStartDate
				+ "]";
	}
	
}
