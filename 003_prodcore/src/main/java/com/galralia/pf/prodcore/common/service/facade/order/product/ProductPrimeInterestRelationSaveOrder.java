/*
 * Pairs one code with a list of ProductPrimeInterestRelation rows for a save request, and holds
 * both exactly as set.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.ProductPrimeInterestRelation;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

public class ProductPrimeInterestRelationSaveOrder extends AbstractOrderBase {
	
	private String code;
	
	private List<ProductPrimeInterestRelation> voList;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public List<ProductPrimeInterestRelation> getVoList() {
		return voList;
	}

	/**
	 * Keeps the caller's list reference rather than a copy, so later changes to that list show
	 * through getVoList; null is accepted.
	 */
	public void setVoList(List<ProductPrimeInterestRelation> voList) {
		this.voList = voList;
	}

}
