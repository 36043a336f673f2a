/*
 * Holds one tenant-instance record as a mutable bean, with one plain getter and setter per field
 * and a reflection-based toString. The link to another instance through mthrTntInstId is only a
 * stored String. Nothing here resolves that link or checks it against mthrYn.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdTntInstMDO {

	// 테넌트 인스턴스 아이디
	private String tntInstId;

	// 테넌트 인스턴스 명
	private String tntInstNm;

	// 모테넌트 인스턴스 아이디
	private String mthrTntInstId;

	// 모테넌트 여부
	private String mthrYn;

	// 조회 순번
	private int inqrySeq;

	// 최종변경자
	private String lastModifier;

	// GMT 변경시각
	private Date gmtModified;


	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getTntInstNm() {
		return tntInstNm;
	}

	public void setTntInstNm(String tntInstNm) {
		this.tntInstNm = tntInstNm;
	}

	public String getMthrTntInstId() {
		return mthrTntInstId;
	}

	public void setMthrTntInstId(String mthrTntInstId) {
		this.mthrTntInstId = mthrTntInstId;
	}

	public String getMthrYn() {
		return mthrYn;
	}

	public void setMthrYn(String mthrYn) {
		this.mthrYn = mthrYn;
	}

	public int getInqrySeq() {
		return inqrySeq;
	}

	/**
	 * inqrySeq is a primitive int, so it reads 0 until set and cannot hold null.
	 */
	public void setInqrySeq(int inqrySeq) {
		this.inqrySeq = inqrySeq;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * Reflection reads every declared field when called, giving text such as
	 * PdTntInstMDO[tntInstId=...,inqrySeq=0,...].
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
