/*
 * Mutable bean of ten nullable fields for a record that carries intCalNodeId, with plain getters
 * and setters and no checks. Nothing here ties rootNodeYn and leafNodeYn together, so a record may
 * have both set, neither set, or any string at all in either. Any meaning given to those values
 * comes from the code that reads them.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrIntCalNodeMDO {
	
	private String tntInstId;
	
	private String intCalNodeId;
	
	private String aplyStartDt;
	
	private String actvYn;
	
	private String aplyEndDt;
	
	private String intCalNodeCntnt;
	
	/**
	 * The value is stored as free text with no conversion to boolean, so callers must compare the
	 * strings themselves.
	 */
	private String rootNodeYn;
	
	private String leafNodeYn;
	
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

	public String getActvYn() {
		return actvYn;
	}

	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
	}

	public String getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getIntCalNodeCntnt() {
		return intCalNodeCntnt;
	}

	public void setIntCalNodeCntnt(String intCalNodeCntnt) {
		this.intCalNodeCntnt = intCalNodeCntnt;
	}

	public String getRootNodeYn() {
		return rootNodeYn;
	}

	public void setRootNodeYn(String rootNodeYn) {
		this.rootNodeYn = rootNodeYn;
	}

	public String getLeafNodeYn() {
		return leafNodeYn;
	}

	public void setLeafNodeYn(String leafNodeYn) {
		this.leafNodeYn = leafNodeYn;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * Returns the stored Date reference itself, so a caller that mutates it also changes this
	 * object's state.
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Multi-line style prints the class name with its identity hash code, then each field as
		// name=value on its own line, including null fields.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}

}
