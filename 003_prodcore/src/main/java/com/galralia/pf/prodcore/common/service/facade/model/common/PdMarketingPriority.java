/*
 * Gives a product a marketing priority for a business, a channel and a customer type over an apply
 * period, with the product name alongside its code. PdMarketingPriorityWrap carries lists of
 * these. Accessors store and return values without checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * 상품 마케팅 우선순위
 */
public class PdMarketingPriority extends AbstractModel {

	/**
	 * Dates are held by reference, and the getters return the same Date objects, so changing one
	 * changes this record; end before start is not checked.
	 */
	private Date applyEndDate;

	private Date applyStartDate;

	private String businessDistinctionCode;

	private String channelDistinctionCode;

	private String customTypeDistinctionCode;

	/**
	 * Primitive long, so an unset priority reads as 0; whether a lower or higher number ranks
	 * first is not decided here.
	 */
	private long prioritySequence;

	/**
	 * Product name is set separately from the code, so nothing here keeps the two in step.
	 */
	private String productCode;

	private String productName;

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

	public String getBusinessDistinctionCode() {
		return businessDistinctionCode;
	}

	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}

	public String getChannelDistinctionCode() {
		return channelDistinctionCode;
	}

	public void setChannelDistinctionCode(String channelDistinctionCode) {
		this.channelDistinctionCode = channelDistinctionCode;
	}

	public String getCustomTypeDistinctionCode() {
		return customTypeDistinctionCode;
	}

	public void setCustomTypeDistinctionCode(String customTypeDistinctionCode) {
		this.customTypeDistinctionCode = customTypeDistinctionCode;
	}

	public long getPrioritySequence() {
		return prioritySequence;
	}

	public void setPrioritySequence(long prioritySequence) {
		this.prioritySequence = prioritySequence;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
