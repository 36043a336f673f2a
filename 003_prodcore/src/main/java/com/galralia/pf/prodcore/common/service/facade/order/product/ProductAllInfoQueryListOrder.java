package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * ProductAllInfoQueryListOrder.java
 */
public class ProductAllInfoQueryListOrder extends AbstractOrderBase{
	
	/** 사업구분코드 */
	private  String businessDistinctionCode;
	
	/**  상품타입코드 */
	private String productTypeCode;

	/**  상품템플릿코드 */
	private String productTemplateCode;

	/** 상품코드 */
	private String productCode;
	
	/** 기준일자 */
	private String baseDate;

	/**
	 * Get the 사업구분코드
	 * @return the 사업구분코드
	 */
	public String getBusinessDistinctionCode() {
		// Each getter returns its field exactly as set; any filter the caller skips reads as null.
		return businessDistinctionCode;
	}

	/**
	 * Set the 사업구분코드
	 * @param businessDistinctionCode the 사업구분코드
	 */
	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}

	/**
	 * Get the 상품타입코드
	 * @return the 상품타입코드
	 */
	public String getProductTypeCode() {
		return productTypeCode;
	}

	/**
	 * Set the 상품타입코드
	 * @param productTypeCode the 상품타입코드
	 */
	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	/**
	 * Get the 상품템플릿코드
	 * @return the 상품템플릿코드
	 */
	public String getProductTemplateCode() {
		return productTemplateCode;
	}

	/**
	 * Set the 상품템플릿코드
	 * @param productTemplateCode the 상품템플릿코드
	 */
	public void setProductTemplateCode(String productTemplateCode) {
		this.productTemplateCode = productTemplateCode;
	}

	/**
	 * Get the 상품코드
	 * @return the 상품코드
	 */
	public String getProductCode() {
		return productCode;
	}

	/**
	 * Set the 상품코드
	 * @param productCode the 상품코드
	 */
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Get the 기준일자
	 * @return the 기준일자
	 */
	public String getBaseDate() {
		// Returns the base date as the raw text it was given, not as a Date.
		return baseDate;
	}

	/**
	 * Set the 기준일자
	 * @param baseDate the 기준일자
	 */
	public void setBaseDate(String baseDate) {
		// The base date is held as a String, so no format or calendar check happens here. Whatever
		// text is set is passed on unchanged.
		this.baseDate = baseDate;
	}
}
