/*
 * Pairs a merchant group code with a list of MerchantGroupMerchantRel entries so that a group and
 * its relations travel together.
 */
package com.galralia.pf.prodcore.common.service.facade.model.merchant;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

public class MerchantGroupMerchantRelWrap extends AbstractModel {
	/**
	 * Package-private, like the list below, so classes in this package can read or assign it
	 * without the accessors.
	 */
	String merchantGroupCode;
	/**
	 * The field name starts with a capital letter. The setter parameter of the same letters in
	 * lower case is therefore a distinct name in Java.
	 */
	List<MerchantGroupMerchantRel> MerchantGroupMerchantRelList;

	public List<MerchantGroupMerchantRel> getMerchantGroupMerchantRelList() {
		return MerchantGroupMerchantRelList;
	}

	public void setMerchantGroupMerchantRelList(List<MerchantGroupMerchantRel> merchantGroupMerchantRelList) {
		// Assigns without this because the capitalised field and the lower-case parameter are
		// different identifiers. The list reference is kept as given, and is null until set.
		MerchantGroupMerchantRelList = merchantGroupMerchantRelList;
	}

	public String getMerchantGroupCode() {
		return merchantGroupCode;
	}

	public void setMerchantGroupCode(String merchantGroupCode) {
		this.merchantGroupCode = merchantGroupCode;
	}
}
