/*
 * A mutable bean for one CrIntCalStStR row, which links an intCalStId to an intCalCndId. It has a
 * getter and setter per field and a multi-line reflective toString, and CrIntCalStStRDAO both
 * returns it and takes it as a filter.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrIntCalStStR row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrIntCalStStRDO {

	private String tntInstId;

	/**
	 * With tntInstId and aplyStartDt, this id picks the set of rows that queryList returns.
	 */
	private String intCalStId;

	/**
	 * The second id in the row, which query and queryHistory need in addition to intCalStId.
	 */
	private String intCalCndId;

	private Date aplyStartDt;

	private Date aplyEndDt;

	/**
	 * A String id stored next to intCalStId; nothing in this class relates the two.
	 */
	private String nxtStId;

	private String intCalStStsCd;

	/**
	 * A primitive int, so an unset seq reads as 0 rather than null, unlike every other field here.
	 * A DO built only as a query filter therefore still carries 0 for it.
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

	public String getIntCalCndId() {
		return this.intCalCndId;
	}

	public void setIntCalCndId(String intCalCndId) {
		this.intCalCndId = intCalCndId;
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

	public String getNxtStId() {
		return this.nxtStId;
	}

	public void setNxtStId(String nxtStId) {
		this.nxtStId = nxtStId;
	}

	public String getIntCalStStsCd() {
		return this.intCalStStsCd;
	}

	public void setIntCalStStsCd(String intCalStStsCd) {
		this.intCalStStsCd = intCalStStsCd;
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
		// The reflective output includes seq even when it was never set, showing it as 0.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
