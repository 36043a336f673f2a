/*
 * Mutable bean that pairs an intCalNodeId with an intCalSctnId, the id fields that CrIntCalNodeMDO
 * and CrIntCalSctnMDO each hold on their own, together with a validity window, an active flag and
 * inqrySeq. The accessors do no checks. lastModifier and gmtModified are declared below their own
 * accessors, which Java allows because method bodies may use fields declared anywhere in the
 * class.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrIntCalNodeSctnRDO {
	
	private String tntInstId;
	
	private String intCalNodeId;
	
	private String intCalSctnId;
	
	private String aplyStartDt;
	
	private String aplyEndDt;
	
	private String actvYn;
	
	/**
	 * This value is nullable, and nothing here keeps it unique or positive.
	 */
	private Integer inqrySeq;
	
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

	public String getIntCalSctnId() {
		return intCalSctnId;
	}

	public void setIntCalSctnId(String intCalSctnId) {
		this.intCalSctnId = intCalSctnId;
	}

	public String getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public String getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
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

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
	
	

}
