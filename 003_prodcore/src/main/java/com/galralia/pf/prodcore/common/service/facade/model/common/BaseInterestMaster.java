/*
 * Holds one base interest rate for a rate kind and currency over an apply period, plus an add flag
 * that tells a new rate from one to update. BaseInterestMasterWrap carries a list of these, so one
 * list can mix new and existing rates.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.math.BigDecimal;
import java.util.Date;

/**
 * 基准利率 (base interest rate of a kind and currency over an apply period)
 */
public class BaseInterestMaster extends AbstractModel {

	private Date applyEndDate;

	private Date applyStartDate;

	/**
	 * BigDecimal keeps the rate exact; compare values with compareTo, because equals also checks
	 * scale, so 5.0 and 5.00 are not equal by equals.
	 */
	private BigDecimal baseInterestRate;

	/**
	 * Kind code and currency code are plain Strings with no format check.
	 */
	private String baseInterestRateKindCode;

	private String currencyCode;

	/**
	 * 신규 여부: true for a rate to create, false for one to update
	 */
	private boolean add;

	public Date getApplyEndDate() {
		return applyEndDate;
	}

	public void setApplyEndDate(Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	public Date getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public BigDecimal getBaseInterestRate() {
		return baseInterestRate;
	}

	public void setBaseInterestRate(BigDecimal baseInterestRate) {
		this.baseInterestRate = baseInterestRate;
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

	/**
	 * Primitive boolean, so a rate built without setIsAdd reads as false and is taken as an
	 * update.
	 */
	public boolean isAdd() {
		return add;
	}

	/**
	 * Named setIsAdd, not setAdd, so callers and any mapping that goes by setter name must use
	 * this name.
	 */
	public void setIsAdd(boolean add) {
		this.add = add;
	}
}
