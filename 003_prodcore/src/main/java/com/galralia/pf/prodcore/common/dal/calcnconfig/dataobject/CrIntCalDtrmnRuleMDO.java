/*
 * Mutable bean of ten nullable fields, each with a plain getter and setter that store and return
 * values unchanged and check nothing. There is no declared constructor, so a new instance starts
 * with every field null. It carries two node ids, intCalNodeId and nxtIntCalNodeId, which use the
 * same field name that CrIntCalNodeMDO holds, but it keeps no object reference to any other bean.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrIntCalDtrmnRuleMDO {
	
	private String tntInstId;
	
	private String intCalNodeId;
	
	/**
	 * aplyStartDt and aplyEndDt are plain Strings, so no date format and no start-before-end order
	 * is checked here.
	 */
	private String aplyStartDt;
	
	private String intCalDtrmnCndId;
	
	private String aplyEndDt;
	
	private String nxtIntCalNodeId;
	
	private String actvYn;
	
	/**
	 * This is a nullable Integer, so unboxing an unset value into an int throws
	 * NullPointerException.
	 */
	private Integer inqrySeq;
	
	private String lastModifier;
	
	private Date gmtModified;

	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getIntCalNodeId() {
		return intCalNodeId;
	}

	public void setIntCalNodeId(String intCalNodeId) {
		this.intCalNodeId = intCalNodeId;
	}

	public String getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public String getIntCalDtrmnCndId() {
		return intCalDtrmnCndId;
	}

	public void setIntCalDtrmnCndId(String intCalDtrmnCndId) {
		this.intCalDtrmnCndId = intCalDtrmnCndId;
	}

	public String getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getNxtIntCalNodeId() {
		return nxtIntCalNodeId;
	}

	public void setNxtIntCalNodeId(String nxtIntCalNodeId) {
		this.nxtIntCalNodeId = nxtIntCalNodeId;
	}

	public String getActvYn() {
		return actvYn;
	}

	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
	}

	public Integer getInqrySeq() {
		return inqrySeq;
	}

	public void setInqrySeq(Integer inqrySeq) {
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

	@Override
	public String toString() {
		// reflectionToString reads every declared field by reflection, so a newly added field
		// shows up here without editing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
