/*
 * Carries a marketing priority entry for a product: business, product, channel and customer-type
 * codes, a priority sequence and an apply period. Values pass straight through the accessors
 * unchanged. toString dumps all fields, including inherited ones, by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.order.common;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdMarketingPriorityOrder  extends AbstractOrderBase {
	
	private String businessDistinctionCode;
	private String productCode;
	private String channelDistinctionCode;
	private String customTypeDistinctionCode;
	/**
	 * prioritySequence is a primitive long, so it reads 0 until it is set. A consumer cannot tell
	 * a sequence that was never given from an explicit 0.
	 */
	private long prioritySequence;
	/**
	 * The start and end dates are stored independently and are not compared here. The Date
	 * instances are kept by reference, so later changes to them are visible through this order.
	 */
	private java.util.Date applyStartDate;
	private java.util.Date applyEndDate;

	
	
	public String getBusinessDistinctionCode() {
		return businessDistinctionCode;
	}
	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}
	public String getProductCode() {
		return productCode;
	}
	public void setProductCode(String productCode) {
		this.productCode = productCode;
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
	
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
