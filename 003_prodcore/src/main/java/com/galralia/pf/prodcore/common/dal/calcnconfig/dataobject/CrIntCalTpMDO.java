/*
 * A mutable bean for a CrIntCalTpM row, with a getter and setter per field and a multi-line
 * reflective toString. CrIntCalTpMDAO reads rows into it and writes rows from it.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrIntCalTpM row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrIntCalTpMDO {

	private String tntInstId;

	/**
	 * Together with tntInstId this is the pair that CrIntCalTpMDAO.query looks rows up by.
	 */
	private String intCalTpId;

	private String intCalTpCd;

	/**
	 * start and end are plain Strings, so any parsing or comparison of them happens outside this
	 * class.
	 */
	private String start;

	private String end;

	/**
	 * A code stored as text with no check on its value here.
	 */
	private String aplyIntTpCd;

	private String description;

	private String lastModifier;

	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getIntCalTpId() {
		return this.intCalTpId;
	}

	public void setIntCalTpId(String intCalTpId) {
		this.intCalTpId = intCalTpId;
	}

	public String getIntCalTpCd() {
		return this.intCalTpCd;
	}

	public void setIntCalTpCd(String intCalTpCd) {
		this.intCalTpCd = intCalTpCd;
	}

	public String getStart() {
		return this.start;
	}

	public void setStart(String start) {
		this.start = start;
	}

	public String getEnd() {
		return this.end;
	}

	public void setEnd(String end) {
		this.end = end;
	}

	public String getAplyIntTpCd() {
		return this.aplyIntTpCd;
	}

	public void setAplyIntTpCd(String aplyIntTpCd) {
		this.aplyIntTpCd = aplyIntTpCd;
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
		// Reflection prints start and end along with every other field without naming any of them.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
