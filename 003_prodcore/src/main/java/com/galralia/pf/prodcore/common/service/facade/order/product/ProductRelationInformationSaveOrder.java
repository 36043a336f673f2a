/*
 * Bundles a code, a relTpCd value and a list of PdRelationInformationMaster rows for a save
 * request, storing each exactly as its setter receives it.
 */
package com.galralia.pf.prodcore.common.service.facade.order.product;

import com.galralia.pf.prodcore.common.service.facade.model.product.PdRelationInformationMaster;
import com.galralia.pf.prodcore.common.service.facade.order.AbstractOrderBase;

import java.util.List;

public class ProductRelationInformationSaveOrder extends AbstractOrderBase {
	
	private String code;
	
	private String relTpCd;
	
	private List<PdRelationInformationMaster> voList;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getRelTpCd() {
		return relTpCd;
	}

	public void setRelTpCd(String relTpCd) {
		this.relTpCd = relTpCd;
	}

	public List<PdRelationInformationMaster> getVoList() {
		return voList;
	}

	/**
	 * Stores the list reference itself, so the caller and this order share one list; a null or
	 * empty list is accepted without a check.
	 */
	public void setVoList(List<PdRelationInformationMaster> voList) {
		this.voList = voList;
	}

}
