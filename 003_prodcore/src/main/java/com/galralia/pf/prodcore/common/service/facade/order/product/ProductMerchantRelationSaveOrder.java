package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductMerchantRelationSaveOrder.java
 */
public class ProductMerchantRelationSaveOrder extends AbstractOrderBase {

	/** 상품코드 */
	private String code;
	
	/** 상품가맹점관계리스트 */
	private List<ProductMerchantRelation> voList;

	/**
	 * Get the 상품코드
	 * @return the 상품코드
	 */
	public String getCode() {
		return code;
	}

	/**
	 * Set the 상품코드
	 * @param code the 상품코드
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * Get the 상품가맹점관계리스트
	 * @return the 상품가맹점관계리스트
	 */
	public List<ProductMerchantRelation> getVoList() {
		return voList;
	}

	/**
	 * Set the 상품가맹점관계리스트
	 * @param voList the 상품가맹점관계리스트
	 */
	public void setVoList(List<ProductMerchantRelation> voList) {
		// Keeps the caller's list rather than a copy, so later edits show through here. A null
		// list stays null.
		this.voList = voList;
	}
}
