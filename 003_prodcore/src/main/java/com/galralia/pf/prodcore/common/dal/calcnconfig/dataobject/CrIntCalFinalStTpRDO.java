/*
 * Holds one CrIntCalFinalStTpRDO row as a mutable bean with plain getters and setters and no
 * validation of its own. The matching DAO treats tntInstId, intCalStId, intCalTpId and aplyStartDt
 * as the key for single-row reads and writes. It also passes this same object as the parameter for
 * its list queries.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrIntCalFinalStTpRDO {

	private String tntInstId;

	private String intCalStId;

	private String intCalTpId;

	/**
	 * The setter keeps the caller's Date reference as given, so later changes made to that Date
	 * object show up here.
	 */
	private Date aplyStartDt;

	private Date aplyEndDt;

	private String intCalStStsCd;

	private String description;

	/**
	 * A primitive int, so an unset seq reads as 0 rather than null.
	 */
	private int seq;

	private String lastModifier;

	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getIntCalStId() {
		return this.intCalStId;
	}

	public void setIntCalStId(String intCalStId) {
		this.intCalStId = intCalStId;
	}

	public String getIntCalTpId() {
		return this.intCalTpId;
	}

	public void setIntCalTpId(String intCalTpId) {
		this.intCalTpId = intCalTpId;
	}

	public Date getAplyStartDt() {
		return this.aplyStartDt;
	}

	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public Date getAplyEndDt() {
		return this.aplyEndDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getIntCalStStsCd() {
		return this.intCalStStsCd;
	}

	public void setIntCalStStsCd(String intCalStStsCd) {
		this.intCalStStsCd = intCalStStsCd;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public int getSeq() {
		return this.seq;
	}

	public void setSeq(int seq) {
		this.seq = seq;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Prints every field on its own line by reflection; the DAOs concatenate this text into
		// their debug messages.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
