/*
 * Mutable bean holding two rule group ids, calcnAplyRuleGrpId and calcnAplyRuleGrpId1, with a
 * priority number, a type code and a validity window. Unlike the other beans beside it, it does
 * not use Commons Lang and builds its toString by hand. That method must therefore be edited
 * whenever a field is added, renamed or removed, or the output will silently drift from the
 * fields.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

public class CrRuleGrpCmpsDDO {
	
	private String tntInstId;
	private String calcnAplyRuleGrpId;
	private String calcnAplyRuleGrpId1;
	private String aplyStartDt;
	private String aplyEndDt;
	/**
	 * Held as BigDecimal, so a priority may carry a fraction such as 1.5; no bound and no
	 * uniqueness is checked.
	 */
	private BigDecimal calcnPritySeqNbr;
	private String calcnAplyRuleGrpTpDscd;
	private String lastModifier;
	private Date gmtModified;
	
	
	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	public String getCalcnAplyRuleGrpId() {
		return calcnAplyRuleGrpId;
	}
	public void setCalcnAplyRuleGrpId(String calcnAplyRuleGrpId) {
		this.calcnAplyRuleGrpId = calcnAplyRuleGrpId;
	}
	public String getCalcnAplyRuleGrpId1() {
		return calcnAplyRuleGrpId1;
	}
	public void setCalcnAplyRuleGrpId1(String calcnAplyRuleGrpId1) {
		this.calcnAplyRuleGrpId1 = calcnAplyRuleGrpId1;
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
	public BigDecimal getCalcnPritySeqNbr() {
		return calcnPritySeqNbr;
	}
	public void setCalcnPritySeqNbr(BigDecimal calcnPritySeqNbr) {
		this.calcnPritySeqNbr = calcnPritySeqNbr;
	}
	public String getCalcnAplyRuleGrpTpDscd() {
		return calcnAplyRuleGrpTpDscd;
	}
	public void setCalcnAplyRuleGrpTpDscd(String calcnAplyRuleGrpTpDscd) {
		this.calcnAplyRuleGrpTpDscd = calcnAplyRuleGrpTpDscd;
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
		// Plain concatenation prints null fields as the word null, so a fresh instance gives
		// CrRuleGrpCmpsDDO [tntInstId=null, calcnAplyRuleGrpId=null, ... gmtModified=null]. A set
		// gmtModified appears through Date.toString.
		return "CrRuleGrpCmpsDDO [tntInstId=" + tntInstId + ", calcnAplyRuleGrpId=" + calcnAplyRuleGrpId
				+ ", calcnAplyRuleGrpId1=" + calcnAplyRuleGrpId1 + ", aplyStartDt=" + aplyStartDt + ", aplyEndDt="
				+ aplyEndDt + ", calcnPritySeqNbr=" + calcnPritySeqNbr + ", calcnAplyRuleGrpTpDscd="
				+ calcnAplyRuleGrpTpDscd + ", lastModifier=" + lastModifier + ", gmtModified=" + gmtModified + "]";
	}
	

}
