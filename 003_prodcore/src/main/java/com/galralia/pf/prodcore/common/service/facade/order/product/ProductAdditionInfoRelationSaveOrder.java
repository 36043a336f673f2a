package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductAdditionInfoRelationSaveOrder.java
 */
public class ProductAdditionInfoRelationSaveOrder extends AbstractOrderBase{
	
	/** 상품코드 */
	private String code;
	
	/** 상품부가정보리스트 */
	private List<ProductAdditionInfo> voList;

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
	 * Get the 상품부가정보리스트
	 * @return the 상품부가정보리스트
	 */
	public List<ProductAdditionInfo> getVoList() {
		// Returns the same list object that was set, or null if none was.
		return voList;
	}

	/**
	 * Set the 상품부가정보리스트
	 * @param voList the 상품부가정보리스트
	 */
	public void setVoList(List<ProductAdditionInfo> voList) {
		// Holds the caller's list itself, not a copy, so items added or removed afterwards are
		// seen here. A null list stays null.
		this.voList = voList;
	}


}
