/*
 * Holds one merchant's code, type, name and active flag as a mutable bean whose setters store
 * values unchecked.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.merchant;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

/**
 * Unlike MerchantGroupMasterVO, it does not override the project-name accessors, so it relies on
 * whatever the base class supplies for them.
 */
public class MerchantMasterVO extends AbstractBaseVO {

	private String merchantCode;                // 가맹점코드
	private String merchantTypeCode;            // 가맹점유형
	private String merchantName;                // 가맹점명
	/**
	 * Any string is stored; no check limits it to particular values.
	 */
	private String activeYn;                    // 사용여부

	public MerchantMasterVO() {
		super();
	}

	public void setMerchantCode(String merchantCode) {
		this.merchantCode = merchantCode;
	}

	public String getMerchantCode() {
		return merchantCode;
	}

	public void setMerchantTypeCode(String merchantTypeCode) {
		this.merchantTypeCode = merchantTypeCode;
	}

	public String getMerchantTypeCode() {
		return merchantTypeCode;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}

	public String getActiveYn() {
		return activeYn;
	}

}
