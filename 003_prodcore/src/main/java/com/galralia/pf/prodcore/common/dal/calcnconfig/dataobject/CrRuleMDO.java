/*
 * A mutable bean for a CrRuleM row, with a getter and setter for each of its fields and a
 * multi-line reflective toString. Several of its ids share names with fields of other DOs in this
 * package.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrRuleM row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrRuleMDO {

	private String tntInstId;

	/**
	 * CrRuleGrpMDO has a field with this same name.
	 */
	private String aplyRuleId;

	/**
	 * The dates are held as Strings and are not parsed here.
	 */
	private String aplyStartDt;

	private String aplyEndDt;

	private String ruleAplyTrgtDscd;

	/**
	 * The rule content is held as one String; this class does not parse or check it.
	 */
	private String ruleCntnt;

	/**
	 * A status code stored as text, with no check on its value here.
	 */
	private String ruleStsCd;

	/**
	 * calcnUnitId and txId are also the two ids in CrSrvcCalUnitRDO.
	 */
	private String calcnUnitId;

	/**
	 * CrRuleLstCndDDO and CrRuleRngCndDDO each have a field with this name.
	 */
	private String calcnRuleId;

	private String cmpsElmntCndCd;

	private String txId;

	private String lastModifier;

	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getAplyRuleId() {
		return this.aplyRuleId;
	}

	public void setAplyRuleId(String aplyRuleId) {
		this.aplyRuleId = aplyRuleId;
	}

	public String getAplyStartDt() {
		return this.aplyStartDt;
	}

	public void setAplyStartDt(String aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public String getAplyEndDt() {
		return this.aplyEndDt;
	}

	public void setAplyEndDt(String aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getRuleAplyTrgtDscd() {
		return this.ruleAplyTrgtDscd;
	}

	public void setRuleAplyTrgtDscd(String ruleAplyTrgtDscd) {
		this.ruleAplyTrgtDscd = ruleAplyTrgtDscd;
	}

	public String getRuleCntnt() {
		return this.ruleCntnt;
	}

	public void setRuleCntnt(String ruleCntnt) {
		this.ruleCntnt = ruleCntnt;
	}

	public String getRuleStsCd() {
		return this.ruleStsCd;
	}

	public void setRuleStsCd(String ruleStsCd) {
		this.ruleStsCd = ruleStsCd;
	}

	public String getCalcnUnitId() {
		return this.calcnUnitId;
	}

	public void setCalcnUnitId(String calcnUnitId) {
		this.calcnUnitId = calcnUnitId;
	}

	public String getCalcnRuleId() {
		return this.calcnRuleId;
	}

	public void setCalcnRuleId(String calcnRuleId) {
		this.calcnRuleId = calcnRuleId;
	}

	public String getCmpsElmntCndCd() {
		return this.cmpsElmntCndCd;
	}

	public void setCmpsElmntCndCd(String cmpsElmntCndCd) {
		this.cmpsElmntCndCd = cmpsElmntCndCd;
	}

	public String getTxId() {
		return this.txId;
	}

	public void setTxId(String txId) {
		this.txId = txId;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Prints every field, including the rule content in full, one field per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
