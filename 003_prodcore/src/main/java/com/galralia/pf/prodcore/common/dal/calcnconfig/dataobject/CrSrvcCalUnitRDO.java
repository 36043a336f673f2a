/*
 * A mutable bean for a CrSrvcCalUnitR row that pairs a txId with a calcnUnitId between two String
 * dates. It has getters and setters and a multi-line reflective toString.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrSrvcCalUnitR row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrSrvcCalUnitRDO {

	private String tntInstId;

	/**
	 * txId and calcnUnitId are also both fields of CrRuleMDO.
	 */
	private String txId;

	private String calcnUnitId;

	/**
	 * The dates are Strings, so this class does no parsing or range checking on them.
	 */
	private String aplyStartDt;

	private String aplyEndDt;

	/**
	 * A status code stored as text, with no check on its value here.
	 */
	private String calcnUnitStsCd;

	private String lastModifier;

	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getTxId() {
		return this.txId;
	}

	public void setTxId(String txId) {
		this.txId = txId;
	}

	public String getCalcnUnitId() {
		return this.calcnUnitId;
	}

	public void setCalcnUnitId(String calcnUnitId) {
		this.calcnUnitId = calcnUnitId;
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

	public String getCalcnUnitStsCd() {
		return this.calcnUnitStsCd;
	}

	public void setCalcnUnitStsCd(String calcnUnitStsCd) {
		this.calcnUnitStsCd = calcnUnitStsCd;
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
		// Builds the text from all fields by reflection at call time, one per line.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
