/*
 * A mutable bean for a CrRuleLstCndD row, with a getter and setter per field and a toString that
 * prints every field by reflection on separate lines.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrRuleLstCndD row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrRuleLstCndDDO {

	private String tntInstId;

	/**
	 * A field with the same name appears in CrRuleMDO and CrRuleRngCndDDO.
	 */
	private String calcnRuleId;

	/**
	 * cndCd and listCd are both plain String codes. CrRuleRngCndDDO carries cndCd as well, but
	 * with a range value instead of listCd.
	 */
	private String cndCd;

	private String listCd;

	/**
	 * The dates are Strings here, so nothing in this class checks their format or their order.
	 */
	private String aplyStartDt;

	private String aplyEndDt;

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

	public String getListCd() {
		return this.listCd;
	}

	public void setListCd(String listCd) {
		this.listCd = listCd;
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
		// Output is built by reflection at call time, one field per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
