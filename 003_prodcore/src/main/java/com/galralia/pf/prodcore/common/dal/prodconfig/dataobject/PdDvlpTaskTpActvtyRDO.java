/*
 * Mutable bean pairing dvlpTaskTpCd with actvtyId, plus an applicable date span, mndtryYn and an
 * int inqrySeq. Every setter stores its argument unchanged and every getter returns it. Only
 * toString does any work, reading all fields by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdDvlpTaskTpActvtyRDO {
	// persistent properties
	private String tntInstId;
	private String dvlpTaskTpCd;
	private String actvtyId;
	/**
	 * aplyStartDt and aplyEndDt are set independently and nothing here compares them, so any
	 * ordering rule between the two is left to callers.
	 */
	private Date aplyStartDt;
	private Date aplyEndDt;
	private String mndtryYn;
	/**
	 * As a primitive int this is 0 until set, so an unset value cannot be told apart from an
	 * explicit 0. The String and Date fields, by contrast, start as null.
	 */
	private int inqrySeq;
	private String lastModifier;
	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getDvlpTaskTpCd() {
		return this.dvlpTaskTpCd;
	}

	public void setDvlpTaskTpCd(String p_dvlpTaskTpCd) {
		this.dvlpTaskTpCd = p_dvlpTaskTpCd;
	}

	public String getActvtyId() {
		return this.actvtyId;
	}

	public void setActvtyId(String p_actvtyId) {
		this.actvtyId = p_actvtyId;
	}

	public String getMndtryYn() {
		return this.mndtryYn;
	}

	public void setMndtryYn(String p_mndtryYn) {
		this.mndtryYn = p_mndtryYn;
	}

	public int getInqrySeq() {
		return this.inqrySeq;
	}

	public void setInqrySeq(int p_inqrySeq) {
		this.inqrySeq = p_inqrySeq;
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
		// In the output an unset inqrySeq shows as inqrySeq=0, while unset Strings and Dates show
		// as <null>.
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}

	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}
}
