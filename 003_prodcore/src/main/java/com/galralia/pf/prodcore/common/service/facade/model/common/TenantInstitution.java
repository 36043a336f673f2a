/*
 * Names a tenant institution and points to its mother institution by id, with an inquiry sequence
 * number.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * 租户机构
 */
public class TenantInstitution extends AbstractModel {

	/**
	 * Primitive int, 0 when unset.
	 */
	private int inquirySequence;

	/**
	 * Parent link by id only, so a chain of institutions is followed by looking up each id in
	 * turn.
	 */
	private String motherTntInstId;

	private String tntInstName;

	public int getInquirySequence() {
		return inquirySequence;
	}

	public void setInquirySequence(int inquirySequence) {
		this.inquirySequence = inquirySequence;
	}

	public String getMotherTntInstId() {
		return motherTntInstId;
	}

	public void setMotherTntInstId(String motherTntInstId) {
		this.motherTntInstId = motherTntInstId;
	}

	public String getTntInstName() {
		return tntInstName;
	}

	public void setTntInstName(String tntInstName) {
		this.tntInstName = tntInstName;
	}
}
