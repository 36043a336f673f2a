/*
 * Mutable bean for a single list entry. It carries listCd along with the calcnRuleId, cndCd,
 * cmpxStrctrId and tierNbr values it shares with CrRuleCxRngCndDDO, plus a validity window held as
 * two Strings. The accessors store and return values as given, with no checks.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrRuleCxLstCndDDO {

   private String tntInstId;
   private String calcnRuleId;
   private String cndCd;
   private String cmpxStrctrId;
   /**
    * Long rather than long, so an unset tier is null. Compare tiers with equals, because == on two
    * Long objects compares references and can fail for equal values outside the small range that
    * Long.valueOf caches.
    */
   private Long tierNbr;
   private String listCd;
   
   private String aplyStartDt;
   private String aplyEndDt;

   private String lastModifier;
   private Date gmtModified;

   
   // Getters and Setters.
   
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
	public String getListCd() {
		return listCd;
	}
	public void setListCd(String listCd) {
		this.listCd = listCd;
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
		// The output includes every field, null ones too, so a whole record can be logged with no
		// extra code.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
   
   	
}
