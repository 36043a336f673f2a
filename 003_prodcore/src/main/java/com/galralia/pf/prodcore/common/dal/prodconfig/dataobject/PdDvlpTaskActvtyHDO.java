/*
 * Holds one set of values as a mutable bean. Callers fill it through the setters and read it back
 * through the getters, with no validation, defaulting or derived state in between. toString
 * renders every field through reflection, so its text always follows the declared fields.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdDvlpTaskActvtyHDO {
	// persistent properties
	private String tntInstId;
	private String dvlpTaskId;
	private String actvtyId;
	private String actvtyCntnt;
	private String fileExstYn;
	private String lastModifier;
	/**
	 * The Date object is stored and returned by reference, so changing it after setGmtModified, or
	 * after getGmtModified, also changes what this object holds.
	 */
	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getDvlpTaskId() {
		return this.dvlpTaskId;
	}

	public void setDvlpTaskId(String p_dvlpTaskId) {
		this.dvlpTaskId = p_dvlpTaskId;
	}

	public String getActvtyId() {
		return this.actvtyId;
	}

	public void setActvtyId(String p_actvtyId) {
		this.actvtyId = p_actvtyId;
	}

	public String getActvtyCntnt() {
		return this.actvtyCntnt;
	}

	public void setActvtyCntnt(String p_actvtyCntnt) {
		this.actvtyCntnt = p_actvtyCntnt;
	}

	public String getFileExstYn() {
		return this.fileExstYn;
	}

	public void setFileExstYn(String p_fileExstYn) {
		this.fileExstYn = p_fileExstYn;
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

	public String toString() {
		// SHORT_PREFIX_STYLE prints the simple class name followed by bracketed name=value pairs,
		// e.g. PdDvlpTaskActvtyHDO[tntInstId=<null>,...], and unset fields show as <null>.
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
