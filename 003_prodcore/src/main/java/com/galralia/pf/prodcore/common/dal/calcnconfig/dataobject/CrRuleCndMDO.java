/*
 * Mutable bean for a condition record that carries calcnRuleId and cndCd together with a cmpxCndYn
 * flag and a cmpxStrctrId. CrRuleCxLstCndDDO and CrRuleCxRngCndDDO hold the same calcnRuleId,
 * cndCd and cmpxStrctrId fields, so their records can be matched on those values. This class
 * itself holds no reference to either of them, and its accessors store values with no checks.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class CrRuleCndMDO {

   private String tntInstId;
   private String calcnRuleId;
   private String cndCd;
   private String aplyStartDt;
   private String aplyEndDt;
   private String cndTpCd;
   /**
    * The flag is stored as a string, and nothing here requires cmpxStrctrId to be set when the
    * flag is set, or to be empty when it is not.
    */
   private String cmpxCndYn;
   private String cmpxStrctrId;
   /**
    * Free status code; no transitions between values are checked.
    */
   private String cndStsCd;
   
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
	public String getCndTpCd() {
		return cndTpCd;
	}
	public void setCndTpCd(String cndTpCd) {
		this.cndTpCd = cndTpCd;
	}
	public String getCmpxCndYn() {
		return cmpxCndYn;
	}
	public void setCmpxCndYn(String cmpxCndYn) {
		this.cmpxCndYn = cmpxCndYn;
	}
	public String getCmpxStrctrId() {
		return cmpxStrctrId;
	}
	public void setCmpxStrctrId(String cmpxStrctrId) {
		this.cmpxStrctrId = cmpxStrctrId;
	}
	public String getCndStsCd() {
		return cndStsCd;
	}
	public void setCndStsCd(String cndStsCd) {
		this.cndStsCd = cndStsCd;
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
