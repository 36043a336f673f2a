/*
 * Holds one base interest rate master entry for a request: business, rate kind and currency codes,
 * an apply start and end date, and the rate itself. The accessors store and return exactly what
 * callers pass, with no validation of the period or the rate. toString prints all fields by
 * reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.order.common;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.math.BigDecimal;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BaseInterestMasterOrder extends AbstractOrderBase {

	private String businessDistinctionCode;
	private String baseInterestRateKindCode;
	private String currencyCode;
	/**
	 * The setters keep the caller's Date instance and the getters return that same instance.
	 * Mutating a returned Date therefore changes this order as well.
	 */
	private java.util.Date applyStartDate;
	private java.util.Date applyEndDate;
	/**
	 * BigDecimal keeps the scale it was given, so 1.50 and 1.5 differ under equals but compare as
	 * equal with compareTo.
	 */
	private BigDecimal baseInterestRate;
	

	public String getBusinessDistinctionCode() {
		return businessDistinctionCode;
	}

	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}

	public String getBaseInterestRateKindCode() {
		return baseInterestRateKindCode;
	}

	public void setBaseInterestRateKindCode(String baseInterestRateKindCode) {
		this.baseInterestRateKindCode = baseInterestRateKindCode;
	}

	public String getCurrencyCode() {
		return currencyCode;
	}

	public void setCurrencyCode(String currencyCode) {
		this.currencyCode = currencyCode;
	}

	public java.util.Date getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(java.util.Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public java.util.Date getApplyEndDate() {
		return applyEndDate;
	}

	public void setApplyEndDate(java.util.Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	public BigDecimal getBaseInterestRate() {
		return baseInterestRate;
	}

	public void setBaseInterestRate(BigDecimal baseInterestRate) {
		this.baseInterestRate = baseInterestRate;
	}

	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
		
}
