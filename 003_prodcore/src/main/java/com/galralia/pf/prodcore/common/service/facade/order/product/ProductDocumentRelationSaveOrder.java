package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductDocumentRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductDocumentRelationSaveOrder.java
 */
public class ProductDocumentRelationSaveOrder extends AbstractOrderBase {
	
	/** 상품코드 */
	private String code;
	
	/** 증빙서류리스트 */
	private List<ProductDocumentRelation> voList;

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
	 * Get the 증빙서류리스트
	 * @return the 증빙서류리스트
	 */
	public List<ProductDocumentRelation> getVoList() {
		return voList;
	}

	/**
	 * Set the 증빙서류리스트
	 * @param voList the 증빙서류리스트
	 */
	public void setVoList(List<ProductDocumentRelation> voList) {
		// Keeps the given list object rather than a copy, so later additions or removals are
		// visible here. Null is accepted.
		this.voList = voList;
	}

}
