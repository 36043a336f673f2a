/*
 * A mutable bean with a getter and setter per column and a multi-line reflective toString.
 * CrIntCalStMDAO fills it from rows and also accepts it in place of loose keys.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrIntCalStM row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrIntCalStMDO {

	/**
	 * Tenant id, which every loose-key method of CrIntCalStMDAO takes first.
	 */
	private String tntInstId;

	/**
	 * The id whose dated rows query, queryLast and queryHistory read.
	 */
	private String intCalStId;

	/**
	 * Held as java.util.Date, unlike the String dates in the CrRule DOs. With the two ids, query
	 * needs this date to return a single row.
	 */
	private Date aplyStartDt;

	private Date aplyEndDt;

	private String intCalStDscd;

	private String intCalStStsCd;

	private String description;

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

	public String getIntCalStDscd() {
		return this.intCalStDscd;
	}

	public void setIntCalStDscd(String intCalStDscd) {
		this.intCalStDscd = intCalStDscd;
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
		// Uses reflection over every field and puts each on its own line, so the output is long
		// for logging.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
