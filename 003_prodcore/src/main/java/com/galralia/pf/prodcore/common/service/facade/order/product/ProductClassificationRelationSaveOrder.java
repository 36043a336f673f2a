/*
 * Bundles a product code with a list of ProductClassification entries as the input of a save
 * request. Unlike the classification-information order, it does not override toString.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductClassification;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * 상품분류정보관계저장 Order
 * @fileName ProductClassificationRelationSaveOrder.java
 */
public class ProductClassificationRelationSaveOrder extends AbstractOrderBase{

	/** 상품코드 */
	private String code;
	
	/** 상품구분정보 리스트 */
	private List<ProductClassification> voList;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public List<ProductClassification> getVoList() {
		return voList;
	}

	/**
	 * Stores the caller's list object itself, so later changes to that list show through
	 * getVoList; null is stored and returned as given.
	 */
	public void setVoList(List<ProductClassification> voList) {
		this.voList = voList;
	}
}
