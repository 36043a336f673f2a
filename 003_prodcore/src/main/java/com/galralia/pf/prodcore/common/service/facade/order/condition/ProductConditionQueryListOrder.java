/*
 * Holds the filters for listing product conditions: a code, business distinction, product type and
 * template codes, commonConditionYn as a String, a condition group template type code, and a base
 * date held as text. Every value passes straight through its accessor. The class declares no
 * toString of its own.
 */
package com.galralia.pf.prodcore.common.service.facade.order.condition;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class ProductConditionQueryListOrder extends AbstractOrderBase {

	private String code;
	
	private String businessDistinctionCode;
	
	private String productTypeCode;
	
	private String productTemplateCode;
	
	private String commonConditionYn;
	
	private String conditionGroupTemplateTypeCode;
 
	/**
	 * baseDate is free text. No format or default is applied here, so an unset base date reaches
	 * the consumer as null.
	 */
	private String baseDate;
	
	
	
	public String getBaseDate() {
		return baseDate;
	}

	public void setBaseDate(String baseDate) {
		this.baseDate = baseDate;
	}

	public String getCode() {
		return code;
	}

	public String getBusinessDistinctionCode() {
		return businessDistinctionCode;
	}

	public String getProductTypeCode() {
		return productTypeCode;
	}

	public String getProductTemplateCode() {
		return productTemplateCode;
	}

	/**
	 * The setters are grouped apart from their getters rather than paired with them, which has no
	 * effect on callers.
	 */
	public void setCode(String code) {
		this.code = code;
	}

	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}

	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	public void setProductTemplateCode(String productTemplateCode) {
		this.productTemplateCode = productTemplateCode;
	}

	public String getCommonConditionYn() {
		return commonConditionYn;
	}

	public void setCommonConditionYn(String commonConditionYn) {
		this.commonConditionYn = commonConditionYn;
	}

	public String getConditionGroupTemplateTypeCode() {
		return conditionGroupTemplateTypeCode;
	}

	public void setConditionGroupTemplateTypeCode(String conditionGroupTemplateTypeCode) {
		this.conditionGroupTemplateTypeCode = conditionGroupTemplateTypeCode;
	}
}
