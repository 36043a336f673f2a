package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPassbookInfo;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductPassbookInfoSaveOrder.java
 */
public class ProductPassbookInfoSaveOrder extends AbstractOrderBase{

	/** 상품코드 */
	private String code;
	
	/** 상품통장정보 리스트 */
	private List<ProductPassbookInfo> voList;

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
	 * Get the 상품통장정보
	 * @return the 상품통장정보
	 */
	public List<ProductPassbookInfo> getVoList() {
		return voList;
	}

	/**
	 * Set the 상품통장정보
	 * @param voList the 상품통장정보
	 */
	public void setVoList(List<ProductPassbookInfo> voList) {
		// Stores the given list reference unchanged, so caller modifications are seen here. Null
		// is accepted.
		this.voList = voList;
	}

}
