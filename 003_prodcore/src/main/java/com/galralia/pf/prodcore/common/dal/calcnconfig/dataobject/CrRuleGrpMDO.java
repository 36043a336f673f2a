/*
 * A mutable bean for a CrRuleGrpM row, with a getter and setter per field. Its toString prints
 * every field by reflection, one per line.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrRuleGrpM row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrRuleGrpMDO {

	private String tntInstId;

	private String calcnAplyRuleGrpId;

	/**
	 * aplyStartDt and aplyEndDt are Strings, unlike the java.util.Date fields of the CrIntCal DOs.
	 * Their format is whatever the caller or the mapping supplies, and nothing here parses them.
	 */
	private String aplyStartDt;

	private String aplyEndDt;

	/**
	 * A plain String code; this class accepts any value.
	 */
	private String calcnAplyRuleDscd;

	/**
	 * BigDecimal keeps the level number exact, and it is null when unset rather than 0 as a
	 * primitive would be.
	 */
	private BigDecimal calcnAplyLvlNbr;

	/**
	 * CrRuleMDO has a field with this same name.
	 */
	private String aplyRuleId;

	private String lastModifier;

	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getCalcnAplyRuleGrpId() {
		return this.calcnAplyRuleGrpId;
	}

	public void setCalcnAplyRuleGrpId(String calcnAplyRuleGrpId) {
		this.calcnAplyRuleGrpId = calcnAplyRuleGrpId;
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

	public String getCalcnAplyRuleDscd() {
		return this.calcnAplyRuleDscd;
	}

	public void setCalcnAplyRuleDscd(String calcnAplyRuleDscd) {
		this.calcnAplyRuleDscd = calcnAplyRuleDscd;
	}

	public BigDecimal getCalcnAplyLvlNbr() {
		return this.calcnAplyLvlNbr;
	}

	public void setCalcnAplyLvlNbr(BigDecimal calcnAplyLvlNbr) {
		this.calcnAplyLvlNbr = calcnAplyLvlNbr;
	}

	public String getAplyRuleId() {
		return this.aplyRuleId;
	}

	public void setAplyRuleId(String aplyRuleId) {
		this.aplyRuleId = aplyRuleId;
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
		// Reflection lists every field on its own line, including the String dates exactly as
		// stored.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
