/*
 * Bundles a group code with a list of membership records so they travel as one object.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.merchant;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

import java.util.List;

public class MerchantGroupMerchantRelVOWrap extends AbstractBaseVO {
	/**
	 * Package-private, so code in the same package can bypass the accessors; nothing matches it to
	 * the items' own group codes.
	 */
	String merchantGroupCode;
	List<MerchantGroupMerchantRelVO> voList;


	public String getMerchantGroupCode() {
		return merchantGroupCode;
	}

	public void setMerchantGroupCode(String merchantGroupCode) {
		this.merchantGroupCode = merchantGroupCode;
	}

	public List<MerchantGroupMerchantRelVO> getVoList() {
		return voList;
	}

	public void setVoList(List<MerchantGroupMerchantRelVO> voList) {
		this.voList = voList;
	}
}
