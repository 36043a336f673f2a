/*
 * Holds one project type row as a plain bean. The getters return fields as stored, the setters
 * store without checks, and toString lists every field by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Development task (project) type master (PD_DVLP_TASK_TP_M). fromDate and toDate are search bounds on the last change time, not columns.
 */
public class PdDvlpTaskTpMDO {
	// persistent properties
	private String tntInstId;
	/**
	 * dvlpTaskTpCd and dvlpTaskTpNm are free Strings, and no format is enforced here.
	 */
	private String dvlpTaskTpCd;
	private String dvlpTaskTpNm;
	/**
	 * fromDate and toDate are mutable Dates held by reference, and nothing checks their order.
	 */
	private Date fromDate;
	private Date toDate;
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

	public String getDvlpTaskTpNm() {
		return this.dvlpTaskTpNm;
	}

	public void setDvlpTaskTpNm(String p_dvlpTaskTpNm) {
		this.dvlpTaskTpNm = p_dvlpTaskTpNm;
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
	 * Prints the result as PdDvlpTaskTpMDO[tntInstId=...,dvlpTaskTpCd=...,...], including the two
	 * search dates. Unset fields show as <null>.
	 */
	public String toString() {
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
