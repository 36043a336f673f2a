package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAliasName;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductAliasNameRelationSaveOrder.java
 */
public class ProductAliasNameRelationSaveOrder extends AbstractOrderBase{
	
	/** 상품코드 */
	private String code;
	
	/** 상품별칭리스트 */
	private List<ProductAliasName> voList;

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
	 * Get the 상품별칭리스트
	 * @return the 상품별칭리스트
	 */
	public List<ProductAliasName> getVoList() {
		// Returns the stored list object, or null if none was set.
		return voList;
	}

	/**
	 * Set the 상품별칭리스트
	 * @param voList the 상품별칭리스트
	 */
	public void setVoList(List<ProductAliasName> voList) {
		// Keeps the list reference as given, so later edits by the caller show through here. Null
		// is accepted.
		this.voList = voList;
	}

}
