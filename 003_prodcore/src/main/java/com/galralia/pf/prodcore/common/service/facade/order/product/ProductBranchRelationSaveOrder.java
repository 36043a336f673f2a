package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductBranchRelationSaveOrder.java
 */
public class ProductBranchRelationSaveOrder extends AbstractOrderBase {
	
	/** 상품코드 */
	private String code;
	
	/** 상품관련부점연결리스트 */
	private List<ProductBranchRelation> voList;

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
	 * Get the 상품관련부점연결리스트
	 * @return the 상품관련부점연결리스트
	 */
	public List<ProductBranchRelation> getVoList() {
		// Returns the list object that was set, or null if none was.
		return voList;
	}

	/**
	 * Set the 상품관련부점연결리스트
	 * @param voList the 상품관련부점연결리스트
	 */
	public void setVoList(List<ProductBranchRelation> voList) {
		// Holds the caller's list rather than a copy, so additions or removals made afterwards
		// appear here. Null is kept as null.
		this.voList = voList;
	}
}
