/*
 * Mutable bean for a single range entry. It shares calcnRuleId, cndCd, cmpxStrctrId and tierNbr
 * with CrRuleCxLstCndDDO, but holds a numeric bsicVal, a rngTpCd, a msurUnitCd and a crncyCd in
 * place of a list code. It does no arithmetic or comparison itself; stored values are only read
 * back through the getters and the reflective toString.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrRuleCxRngCndDDO {

   private String tntInstId;
   private String calcnRuleId;
   private String cndCd;
   private String cmpxStrctrId;
   private Long tierNbr;
   
   private String aplyStartDt;
   private String aplyEndDt;
   private String rngTpCd;
   /**
    * BigDecimal keeps the scale it was set with, so 1.0 and 1.00 are unequal by equals even though
    * compareTo returns 0. Callers comparing values should therefore use compareTo.
    */
   private BigDecimal bsicVal;
   private String msurUnitCd;
   /**
    * Kept separate from msurUnitCd, and nothing here makes either one depend on the other.
    */
   private String crncyCd;

   private String lastModifier;
   private Date gmtModified;
  
   
   // Getter and Setters.
   
	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	public String getCalcnRuleId() {
		return calcnRuleId;
	}
	public void setCalcnRuleId(String calcnRuleId) {
		this.calcnRuleId = calcnRuleId;
	}
	public String getCndCd() {
		return cndCd;
	}
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}
	public String getCmpxStrctrId() {
		return cmpxStrctrId;
	}
	public void setCmpxStrctrId(String cmpxStrctrId) {
		this.cmpxStrctrId = cmpxStrctrId;
	}
	public Long getTierNbr() {
		return tierNbr;
	}
	public void setTierNbr(Long tierNbr) {
		this.tierNbr = tierNbr;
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
	public String getRngTpCd() {
		return rngTpCd;
	}
	public void setRngTpCd(String rngTpCd) {
		this.rngTpCd = rngTpCd;
	}
	public BigDecimal getBsicVal() {
		return bsicVal;
	}
	public void setBsicVal(BigDecimal bsicVal) {
		this.bsicVal = bsicVal;
	}
	public String getMsurUnitCd() {
		return msurUnitCd;
	}
	public void setMsurUnitCd(String msurUnitCd) {
		this.msurUnitCd = msurUnitCd;
	}
	public String getCrncyCd() {
		return crncyCd;
	}
	public void setCrncyCd(String crncyCd) {
		this.crncyCd = crncyCd;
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
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
   

}
