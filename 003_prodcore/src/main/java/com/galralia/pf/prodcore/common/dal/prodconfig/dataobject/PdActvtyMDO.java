/*
 * Holds one activity row as a plain bean: each getter returns its field as stored, each setter
 * stores without checks, and toString lists every field by reflection. fromDate and toDate travel
 * in the same object as the row fields.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Activity master (PD_ACTVTY_M). fromDate and toDate are search bounds on the last change time, not columns.
 */
public class PdActvtyMDO {
	// persistent properties
	private String tntInstId;
	private String actvtyId;
	private String actvtyNm;
	/**
	 * cntntNeedYn and fileNeedYn are Strings, not booleans, so any text or null is accepted.
	 */
	private String cntntNeedYn;
	private String fileNeedYn;
	/**
	 * fromDate and toDate are mutable Dates held by reference, and nothing checks their order.
	 */
	private Date fromDate;
	private Date toDate;
	private String lastModifier;
	/**
	 * gmtModified is stored exactly as set, and nothing here stamps it.
	 */
	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getActvtyId() {
		return this.actvtyId;
	}

	public void setActvtyId(String p_actvtyId) {
		this.actvtyId = p_actvtyId;
	}

	public String getActvtyNm() {
		return this.actvtyNm;
	}

	public void setActvtyNm(String p_actvtyNm) {
		this.actvtyNm = p_actvtyNm;
	}

	public String getCntntNeedYn() {
		return this.cntntNeedYn;
	}

	public void setCntntNeedYn(String p_cntntNeedYn) {
		this.cntntNeedYn = p_cntntNeedYn;
	}

	public String getFileNeedYn() {
		return this.fileNeedYn;
	}

	public void setFileNeedYn(String p_fileNeedYn) {
		this.fileNeedYn = p_fileNeedYn;
	}

	public Date getFromDate() {
		return this.fromDate;
	}

	public void setFromDate(Date p_fromDate) {
		this.fromDate = p_fromDate;
	}

	public Date getToDate() {
		return this.toDate;
	}

	public void setToDate(Date p_toDate) {
		this.toDate = p_toDate;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setGmtModified(Date p_gmtModified) {
		this.gmtModified = p_gmtModified;
	}

	/**
	 * reflectionToString with SHORT_PREFIX_STYLE prints the simple class name and then every field
	 * in brackets, for example PdActvtyMDO[tntInstId=...,actvtyId=...,...]. Unset fields appear as
	 * <null>, and fromDate and toDate are included.
	 */
	public String toString() {
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
