/*
 * Holds one merchant's membership in a merchant group, together with its applicable period, a
 * status code and an attached project object. All state is plain fields reached through getters
 * and setters that check nothing.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.merchant;

import com.galralia.pf.prodfactory.core.model.prodconfig.AbstractBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;

public class MerchantGroupMerchantRelVO extends AbstractBaseVO {

	private String merchantGroupCode;           // 가맹점그룹코드
	private String merchantNumber;              // 가맹점번호
	private String merchantName;                // 가맹점명
	/**
	 * Both dates are kept as raw strings. Nothing here parses them or checks that the start comes
	 * before the end, so their format and order are up to the caller.
	 */
	private String applyStartDate;              // 적용시작일자
	private String applyEndDate;                // 적용종료일자
	private String pdRelStatusCode;             // 관계상태
	/**
	 * Also a plain string that is never updated automatically; it changes only when setGmtModified
	 * is called.
	 */
	private String gmtModified;
	private ProjectBaseVO projectBaseVo;

	public MerchantGroupMerchantRelVO() {
		super();
	}

	public void setMerchantGroupCode(String merchantGroupCode) {
		this.merchantGroupCode = merchantGroupCode;
	}

	public String getMerchantGroupCode() {
		return merchantGroupCode;
	}

	public void setMerchantNumber(String merchantNumber) {
		this.merchantNumber = merchantNumber;
	}

	public String getMerchantNumber() {
		return merchantNumber;
	}

	public void setPdRelStatusCode(String pdRelStatusCode) {
		this.pdRelStatusCode = pdRelStatusCode;
	}

	public String getPdRelStatusCode() {
		return pdRelStatusCode;
	}

	public String getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public String getApplyEndDate() {
		return applyEndDate;
	}

	public void setApplyEndDate(String applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	public String getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(String gmtModified) {
		this.gmtModified = gmtModified;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public ProjectBaseVO getProjectBaseVo() {
		return projectBaseVo;
	}

	/**
	 * Stores the given instance itself, not a copy, so later changes made through the caller's
	 * reference show up here. Null is accepted.
	 */
	public void setProjectBaseVo(ProjectBaseVO projectBaseVo) {
		this.projectBaseVo = projectBaseVo;
	}
}
