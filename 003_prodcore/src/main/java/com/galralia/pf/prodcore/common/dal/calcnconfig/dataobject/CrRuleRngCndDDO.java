/*
 * A mutable bean for a CrRuleRngCndD row, with a getter and setter per field and a toString that
 * prints every field by reflection on separate lines.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrRuleRngCndD row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrRuleRngCndDDO {

	private String tntInstId;

	/**
	 * CrRuleMDO and CrRuleLstCndDDO each have a field with this name.
	 */
	private String calcnRuleId;

	private String cndCd;

	/**
	 * String dates, not parsed or ordered by this class.
	 */
	private String aplyStartDt;

	private String aplyEndDt;

	/**
	 * A code stored as text; how it combines with bsicVal is up to the code that reads this
	 * object.
	 */
	private String rngTpCd;

	/**
	 * BigDecimal keeps the exact decimal digits of the value, and it stays null until set.
	 */
	private BigDecimal bsicVal;

	/**
	 * msurUnitCd and crncyCd are plain String codes stored next to bsicVal; nothing here checks
	 * them.
	 */
	private String msurUnitCd;

	private String crncyCd;

	private String lastModifier;

	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getCalcnRuleId() {
		return this.calcnRuleId;
	}

	public void setCalcnRuleId(String calcnRuleId) {
		this.calcnRuleId = calcnRuleId;
	}

	public String getCndCd() {
		return this.cndCd;
	}

	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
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

	public String getRngTpCd() {
		return this.rngTpCd;
	}

	public void setRngTpCd(String rngTpCd) {
		this.rngTpCd = rngTpCd;
	}

	public BigDecimal getBsicVal() {
		return this.bsicVal;
	}

	public void setBsicVal(BigDecimal bsicVal) {
		this.bsicVal = bsicVal;
	}

	public String getMsurUnitCd() {
		return this.msurUnitCd;
	}

	public void setMsurUnitCd(String msurUnitCd) {
		this.msurUnitCd = msurUnitCd;
	}

	public String getCrncyCd() {
		return this.crncyCd;
	}

	public void setCrncyCd(String crncyCd) {
		this.crncyCd = crncyCd;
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
		// Reflection covers bsicVal and its two codes along with the rest, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
