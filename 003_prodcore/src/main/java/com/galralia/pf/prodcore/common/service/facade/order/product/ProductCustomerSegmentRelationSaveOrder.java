package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerSegmentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * Pairs one product code with a list of customer-segment links. Neither is validated here.
 */
public class ProductCustomerSegmentRelationSaveOrder extends AbstractOrderBase {
	
	/** 상품코드 */
	private String code;
	
	/** 상품고객세그먼트연결 리스트 */
	private List<ProductCustomerSegmentRelation> voList;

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
	 * Get the 상품고객세그먼트연결 리스트
	 * @return the 상품고객세그먼트연결 리스트
	 */
	public List<ProductCustomerSegmentRelation> getVoList() {
		return voList;
	}

	/**
	 * Set the 상품고객세그먼트연결 리스트
	 * @param voList the 상품고객세그먼트연결 리스트
	 */
	public void setVoList(List<ProductCustomerSegmentRelation> voList) {
		// Stores the list reference unchanged, so caller edits show through; null is kept.
		this.voList = voList;
	}
}
