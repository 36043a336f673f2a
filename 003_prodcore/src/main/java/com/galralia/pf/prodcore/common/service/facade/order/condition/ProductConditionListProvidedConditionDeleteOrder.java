/*
 * Identifies a provided condition to delete by a sequence number held as a String, an apply start
 * Date and a list code. toString prints exactly those three fields.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class ProductConditionListProvidedConditionDeleteOrder extends AbstractOrderBase {

	/**
	 * Stored as a String, unlike the numeric sequence fields of the fee discount orders, so
	 * leading zeros and non-digit characters pass through untouched.
	 */
	private String providedConditionSequenceNumber;

	private java.util.Date applyStartDate;

	private String listCd;

	public String getProvidedConditionSequenceNumber() {
		return providedConditionSequenceNumber;
	}

	public void setProvidedConditionSequenceNumber(String providedConditionSequenceNumber) {
		this.providedConditionSequenceNumber = providedConditionSequenceNumber;
	}

	public java.util.Date getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(java.util.Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public String getListCd() {
		return listCd;
	}

	public void setListCd(String listCd) {
		this.listCd = listCd;
	}

	@Override
	public String toString() {
		// The hand-built string must be edited whenever a field is added, because it does not use
		// reflection.
		return "ProductConditionListProvidedConditionDeleteOrder [providedConditionSequenceNumber="
				+ providedConditionSequenceNumber + ", applyStartDate=" + applyStartDate + ", listCd=" + listCd + "]";
	}

}
