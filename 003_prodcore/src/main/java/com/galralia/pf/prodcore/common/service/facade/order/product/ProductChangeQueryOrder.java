package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

/**
 * ProductChangeQueryOrder.java
 */
public class ProductChangeQueryOrder extends AbstractOrderBase {

	/** 상품 코드 */
	private String ProductCode;
	
	/** 이력순번 */
	private int historySequenceNumber;
	
	/**
	 * Get the 상품 코드
	 * @return the 상품 코드
	 */
	public String getProductCode() {
		return ProductCode;
	}

	/**
	 * Set the 상품 코드
	 * @param productCode the 상품 코드
	 */
	public void setProductCode(String productCode) {
		// The field is spelled ProductCode with a capital P, which is why this line needs no
		// "this." qualifier. If the field is renamed to productCode, the line must become
		// this.productCode = productCode.
		ProductCode = productCode;
	}

	/**
	 * Get the 이력순번
	 * @return the 이력순번
	 */
	public int getHistorySequenceNumber() {
		return historySequenceNumber;
	}

	/**
	 * Set the 이력순번
	 * @param historySequenceNumber the 이력순번
	 */
	public void setHistorySequenceNumber(int historySequenceNumber) {
		// The int defaults to 0 when unset, and any value, including a negative one, is stored.
		this.historySequenceNumber = historySequenceNumber;
	}
}
