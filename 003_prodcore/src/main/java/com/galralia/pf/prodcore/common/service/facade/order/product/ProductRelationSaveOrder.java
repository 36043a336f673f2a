/*
 * Holds the inputs for saving a set of ProductRelation rows: a code, a
 * packageProductDistinctionCode and the list itself. No field is checked or defaulted, so any
 * field left unset reads as null.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

public class ProductRelationSaveOrder extends AbstractOrderBase {

	private String code;
	
	private String packageProductDistinctionCode;
	
	private List<ProductRelation> voList;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getPackageProductDistinctionCode() {
		return packageProductDistinctionCode;
	}

	/**
	 * Stores the value as given, with no format or length check.
	 */
	public void setPackageProductDistinctionCode(
			String packageProductDistinctionCode) {
		this.packageProductDistinctionCode = packageProductDistinctionCode;
	}

	public List<ProductRelation> getVoList() {
		return voList;
	}

	/**
	 * Shares the caller's list rather than copying it, so both sides see later changes.
	 */
	public void setVoList(List<ProductRelation> voList) {
		this.voList = voList;
	}

}
