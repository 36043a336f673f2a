/*
 * Carries a product code and a sequence number for a status history list query.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

public class ProductStatusHistoryQueryListOrder extends AbstractOrderBase{
	
	private String productCode;
	
	/**
	 * Because this is a primitive int, it reads 0 when never set and cannot express "not given"
	 * the way a null String can.
	 */
	private int sequenceNumber;

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

}
