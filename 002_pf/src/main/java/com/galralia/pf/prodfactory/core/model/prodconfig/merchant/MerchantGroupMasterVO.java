/*
 * Carries one merchant group record as a mutable bean: each getter returns exactly what its setter
 * stored, with no validation, defaulting or conversion, so any field may be null until it is set.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.merchant;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;

public class MerchantGroupMasterVO extends AbstractBaseVO {

	private String merchantGroupCode;               // 가맹점그룹코드
	private String merchantGroupTypeCode;           // 가맹점그룹유형
	private String merchantGroupName;               // 가맹점그룹명
	private String activeYn;                        // 사용여부
	/**
	 * This is a boxed Boolean, so it has three states. Null means it was never set, and unboxing
	 * it into a primitive boolean throws NullPointerException.
	 */
	private Boolean relate;                         // 연결여부
	/**
	 * Backs the overridden project-name accessors below, so for this class the value lives here
	 * and not in whatever the base class provides.
	 */
	private String projectName;
	public MerchantGroupMasterVO() {
		super();
	}
	public void setMerchantGroupCode(String merchantGroupCode) {
		this.merchantGroupCode = merchantGroupCode;
	}

	public String getMerchantGroupCode() {
		return merchantGroupCode;
	}

	public void setMerchantGroupTypeCode(String merchantGroupTypeCode) {
		this.merchantGroupTypeCode = merchantGroupTypeCode;
	}

	public String getMerchantGroupTypeCode() {
		return merchantGroupTypeCode;
	}

	public void setMerchantGroupName(String merchantGroupName) {
		this.merchantGroupName = merchantGroupName;
	}

	public String getMerchantGroupName() {
		return merchantGroupName;
	}

	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}

	public String getActiveYn() {
		return activeYn;
	}

	public Boolean getRelate() { return relate; }

	public void setRelate(Boolean relate) { this.relate = relate; }

	@Override
	public String getProjectName() { return projectName; }

	@Override
	public void setProjectName(String projectName) { this.projectName = projectName; }
}
