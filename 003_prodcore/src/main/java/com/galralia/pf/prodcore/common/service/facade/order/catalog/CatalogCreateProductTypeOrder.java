/*
 * Carries four string values for creating or updating a product type. Each is stored as set, with
 * no defaults or validation. Unlike the calculator orders, this class declares no toString of its
 * own.
 */
package com.galralia.pf.prodcore.common.service.facade.order.catalog;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * 商品类型的新建/更新
 */
public class CatalogCreateProductTypeOrder extends AbstractOrderBase {

	/**
	 * Held as a string, not a boolean, so any text is accepted and nothing here interprets it.
	 */
	private String activeYesorNo;

	private String businessDistinctionCode;

	private String productTypeCode;

	private String productTypeName;

	/**
	 * Returns null until the setter has been called.
	 */
	public String getActiveYesorNo() {
		return activeYesorNo;
	}

	public void setActiveYesorNo(String activeYesorNo) {
		this.activeYesorNo = activeYesorNo;
	}

	public String getBusinessDistinctionCode() {
		return businessDistinctionCode;
	}

	public void setBusinessDistinctionCode(String businessDistinctionCode) {
		this.businessDistinctionCode = businessDistinctionCode;
	}

	public String getProductTypeCode() {
		return productTypeCode;
	}

	public void setProductTypeCode(String productTypeCode) {
		this.productTypeCode = productTypeCode;
	}

	public String getProductTypeName() {
		return productTypeName;
	}

	public void setProductTypeName(String productTypeName) {
		this.productTypeName = productTypeName;
	}
}
