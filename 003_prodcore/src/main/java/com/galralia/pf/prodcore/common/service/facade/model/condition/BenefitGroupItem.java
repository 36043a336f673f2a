/*
 * Pairs a ProductFeeDiscount with a BenefitGroupBase and a level number, one entry of a
 * BenefitGroup's item list. Unlike its siblings it does not extend AbstractModel, so it inherits
 * nothing from that base.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class BenefitGroupItem {

	private ProductFeeDiscount productFeeDiscount;

	private BenefitGroupBase benefitGroupBase;

	/**
	 * Independent of BenefitGroupBase.aplyLvlNbr; setting one never updates the other, so callers
	 * who read both must keep them consistent themselves.
	 */
	private long aplyLvlNbr;

	public ProductFeeDiscount getProductFeeDiscount() {
		return productFeeDiscount;
	}

	public void setProductFeeDiscount(ProductFeeDiscount productFeeDiscount) {
		this.productFeeDiscount = productFeeDiscount;
	}

	public BenefitGroupBase getBenefitGroupBase() {
		return benefitGroupBase;
	}

	public void setBenefitGroupBase(BenefitGroupBase benefitGroupBase) {
		this.benefitGroupBase = benefitGroupBase;
	}

	public long getAplyLvlNbr() {
		return aplyLvlNbr;
	}

	public void setAplyLvlNbr(long aplyLvlNbr) {
		this.aplyLvlNbr = aplyLvlNbr;
	}

	@Override
	public String toString() {
		return ReflectionToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
