/*
 * Mutable bean that holds feeDcIntgLimitCd alongside cndGrpTmpltCd, cndGrpCd, cndCd and
 * feeDcSeqNbr, with an applicable date span and actvYn. Every setter stores its argument and every
 * getter returns it, with no checks. No toString is declared, so printing an instance gives
 * Object's class-name@hash text rather than the field values.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 수수료할인통합한도수수료할인 RDO 클래스이다.
 */
public class PdFeeDcIntgLimitFeeDcRDO {

	private String tntInstId;
	private String feeDcIntgLimitCd;
	private String cndGrpTmpltCd;
	private String cndGrpCd;
	private String cndCd;
	/**
	 * Held as an int, whereas PdFeeDcDDO holds feeDcSeqNbr as a long. Moving a value across needs
	 * a narrowing cast, and a long above 2147483647 would wrap when narrowed.
	 */
	private int feeDcSeqNbr;
	private Date aplyStartDt;
	private Date aplyEndDt;
	/**
	 * A String that starts as null, so readers must handle null as well as whatever codes are
	 * stored.
	 */
	private String actvYn;
	private String lastModifier;
	private Date gmtModified;

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getTntInstId() {
		return tntInstId;
	}

	public void setFeeDcIntgLimitCd(String feeDcIntgLimitCd) {
		this.feeDcIntgLimitCd = feeDcIntgLimitCd;
	}

	public String getFeeDcIntgLimitCd() {
		return feeDcIntgLimitCd;
	}

	public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
		this.cndGrpTmpltCd = cndGrpTmpltCd;
	}

	public String getCndGrpTmpltCd() {
		return cndGrpTmpltCd;
	}

	public void setCndGrpCd(String cndGrpCd) {
		this.cndGrpCd = cndGrpCd;
	}

	public String getCndGrpCd() {
		return cndGrpCd;
	}

	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}

	public String getCndCd() {
		return cndCd;
	}

	public void setFeeDcSeqNbr(int feeDcSeqNbr) {
		this.feeDcSeqNbr = feeDcSeqNbr;
	}

	public int getFeeDcSeqNbr() {
		return feeDcSeqNbr;
	}

	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public String getActvYn() {
		return actvYn;
	}

	public void setActvYn(String p_actvYn) {
		this.actvYn = p_actvYn;
	}
}
