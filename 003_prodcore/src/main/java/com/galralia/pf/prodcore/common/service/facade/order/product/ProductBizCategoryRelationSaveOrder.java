package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBizCategoryRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * Pairs one product code with a list of business-category links. Neither the code nor the list is
 * checked here.
 */
public class ProductBizCategoryRelationSaveOrder extends AbstractOrderBase {
	
	/** 상품코드 */
	private String code;
	
	/** 상품업종연결 리스트 */
	private List<ProductBizCategoryRelation> voList;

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
	 * Get the 상품업종연결 리스트
	 * @return the 상품업종연결 리스트
	 */
	public List<ProductBizCategoryRelation> getVoList() {
		return voList;
	}

	/**
	 * Set the 상품업종연결 리스트
	 * @param voList the 상품업종연결 리스트
	 */
	public void setVoList(List<ProductBizCategoryRelation> voList) {
		// Stores the list reference itself, so later caller edits show through; null stays null.
		this.voList = voList;
	}
}
