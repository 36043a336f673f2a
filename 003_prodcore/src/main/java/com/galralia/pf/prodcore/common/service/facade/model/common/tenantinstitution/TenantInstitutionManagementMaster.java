/*
 * Holds one tenant-institution row as four independent properties on top of AbstractModel, passing
 * each value in and out unchanged through plain getters and setters.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 고객 기관 관리 기본모델
 */
public class TenantInstitutionManagementMaster extends AbstractModel {

	private String tntInstNm;

	private String mthrTntInstId;

	private String mthrYn;

	/**
	 * A primitive int, so an instance that was never filled reports 0 rather than null, and
	 * callers cannot tell an unset sequence from a real 0.
	 */
	private int inqrySeq;

	public String getTntInstNm() {
		return tntInstNm;
	}

	public String getMthrTntInstId() {
		return mthrTntInstId;
	}

	public String getMthrYn() {
		return mthrYn;
	}

	public void setTntInstNm(String tntInstNm) {
		this.tntInstNm = tntInstNm;
	}

	public void setMthrTntInstId(String mthrTntInstId) {
		this.mthrTntInstId = mthrTntInstId;
	}

	public void setMthrYn(String mthrYn) {
		this.mthrYn = mthrYn;
	}

	public int getInqrySeq() {
		return inqrySeq;
	}

	public void setInqrySeq(int inqrySeq) {
		this.inqrySeq = inqrySeq;
	}

}
