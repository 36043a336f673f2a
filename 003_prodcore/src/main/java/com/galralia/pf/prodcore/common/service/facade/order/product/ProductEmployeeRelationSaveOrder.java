package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductEmployeeRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

/**
 * ProductEmployeeRelationSaveOrder.java
 */
public class ProductEmployeeRelationSaveOrder extends AbstractOrderBase {

	/** 상품코드 */
	private String code;
	
	/** 상품직원관계 */
	private List<ProductEmployeeRelation> voList;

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
	 * Get the 상품직원관계
	 * @return the 상품직원관계
	 */
	public List<ProductEmployeeRelation> getVoList() {
		return voList;
	}

	/**
	 * Set the 상품직원관계
	 * @param voList the 상품직원관계
	 */
	public void setVoList(List<ProductEmployeeRelation> voList) {
		// Holds the caller's list reference; changes made to it afterwards appear in this order.
		// Null stays null.
		this.voList = voList;
	}

}
