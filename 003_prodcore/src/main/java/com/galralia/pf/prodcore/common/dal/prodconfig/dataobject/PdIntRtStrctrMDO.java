/*
 * Mutable bean for one row keyed by tntInstId, intRtStrctrCd and an applicable date span. It also
 * holds intRtStrctrNm, the code fields intRtStrctrTpCd, intRtStrctrClCd and intRtStrctrStsCd, free
 * text, frctnAplyCnt, frctnAplyWayCd and the audit fields. Every setter stores its argument
 * unchanged and every getter returns it. No toString is declared, so printing an instance yields
 * Object's class-name@hash form, not its fields.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/*
 * 금리구조_M 테이블에 대한 MDO 클래스.
 */

public class PdIntRtStrctrMDO {
	private String tntInstId;
	private String intRtStrctrCd;
	/**
	 * Both dates are Date objects kept by reference, so a caller that reuses and mutates one
	 * instance after setting it also changes this record.
	 */
	private Date aplyStartDt;
	private Date aplyEndDt;
	private String intRtStrctrNm;
	private String intRtStrctrTpCd;
	private String intRtStrctrClCd;
	/**
	 * All code fields are free Strings that start as null; nothing here restricts them to a known
	 * set.
	 */
	private String intRtStrctrStsCd;
	private String intRtStrctrCntnt;
	/**
	 * A primitive int that defaults to 0, so an instance never given a value reads the same as one
	 * set to 0. Nothing here bounds it, so negative values are stored as given.
	 */
	private int frctnAplyCnt;
	/**
	 * frctnAplyWayCd is kept separately from frctnAplyCnt, and nothing here requires one to be set
	 * when the other is.
	 */
	private String frctnAplyWayCd;
	private String lastModifier;
	private Date gmtModified;

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getTntInstId() {
		return tntInstId;
	}

	public void setAplyStartDt(Date p_aplyStartDt) {
		this.aplyStartDt = p_aplyStartDt;
	}

	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyEndDt(Date p_aplyEndDt) {
		this.aplyEndDt = p_aplyEndDt;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public String getIntRtStrctrCd() {
		return intRtStrctrCd;
	}

	public void setIntRtStrctrCd(String intRtStrctrCd) {
		this.intRtStrctrCd = intRtStrctrCd;
	}

	public String getIntRtStrctrNm() {
		return intRtStrctrNm;
	}

	public void setIntRtStrctrNm(String intRtStrctrNm) {
		this.intRtStrctrNm = intRtStrctrNm;
	}

	public String getIntRtStrctrTpCd() {
		return intRtStrctrTpCd;
	}

	public void setIntRtStrctrTpCd(String intRtStrctrTpCd) {
		this.intRtStrctrTpCd = intRtStrctrTpCd;
	}

	public String getIntRtStrctrClCd() {
		return intRtStrctrClCd;
	}

	public void setIntRtStrctrClCd(String intRtStrctrClCd) {
		this.intRtStrctrClCd = intRtStrctrClCd;
	}

	public String getIntRtStrctrStsCd() {
		return intRtStrctrStsCd;
	}

	public void setIntRtStrctrStsCd(String intRtStrctrStsCd) {
		this.intRtStrctrStsCd = intRtStrctrStsCd;
	}

	public String getIntRtStrctrCntnt() {
		return intRtStrctrCntnt;
	}

	public void setIntRtStrctrCntnt(String intRtStrctrCntnt) {
		this.intRtStrctrCntnt = intRtStrctrCntnt;
	}

	public void setFrctnAplyCnt(int frctnAplyCnt) {
		this.frctnAplyCnt = frctnAplyCnt;
	}

	public int getFrctnAplyCnt() {
		return frctnAplyCnt;
	}

	public void setFrctnAplyWayCd(String frctnAplyWayCd) {
		this.frctnAplyWayCd = frctnAplyWayCd;
	}

	public String getFrctnAplyWayCd() {
		return frctnAplyWayCd;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setGmtModified(Date p_gmtModified) {
		this.gmtModified = p_gmtModified;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

}
