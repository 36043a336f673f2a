package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductCustomerRelationSaveOrder.java
 */
public class ProductCustomerRelationSaveOrder extends AbstractOrderBase {

	/** 상품코드 */
	private String code;
	
	/** 상품고객관계리스트 */
	private List<ProductCustomerRelation> voList;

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
	 * Get the 상품고객관계리스트
	 * @return the 상품고객관계리스트
	 */
	public List<ProductCustomerRelation> getVoList() {
		return voList;
	}

	/**
	 * Set the 상품고객관계리스트
	 * @param voList the 상품고객관계리스트
	 */
	public void setVoList(List<ProductCustomerRelation> voList) {
		// Keeps the caller's list itself, so items changed afterwards are seen by this order. Null
		// is accepted.
		this.voList = voList;
	}
	
}
