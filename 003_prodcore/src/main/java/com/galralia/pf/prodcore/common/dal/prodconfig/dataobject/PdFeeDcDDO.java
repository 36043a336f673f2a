/*
 * Mutable bean for one row, keyed by cndGrpTmpltCd, cndGrpCd, cndCd and feeDcSeqNbr, with an
 * applicable date span, cmpxStrctrId with tierNbr, feeRtAmtDscd, and rate, amount, minimum and
 * maximum values. Setters store their arguments unchanged and getters return them. No clamping
 * between the minimum and maximum, no choice between rate and amount, and no date check happens
 * here, so any such rule lives with callers. toString lists all fields through reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.math.BigDecimal;
import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 수수료할인 내역을 보관하는 클래스이다.
 */
public class PdFeeDcDDO {

	private String tntInstId;
	private String cndGrpTmpltCd;
	private String cndGrpCd;
	private String cndCd;
	/**
	 * A primitive long, so it reads 0 until set; a row whose sequence really is 0 looks the same
	 * as one never filled in.
	 */
	private long feeDcSeqNbr;
	private Date aplyStartDt;
	private String cmpxStrctrId;
	/**
	 * tierNbr is also a primitive long that defaults to 0.
	 */
	private long tierNbr;
	private Date aplyEndDt;
	private String feeRtAmtDscd;
	/**
	 * BigDecimal keeps scale, so new BigDecimal("0.10") and new BigDecimal("0.1") are held and
	 * printed differently even though compareTo treats them as equal.
	 */
	private BigDecimal feeDcRt;
	private BigDecimal feeDcAmt;
	/**
	 * feeDcMinAmt and feeDcMaxAmt are independent fields; no code here keeps the minimum at or
	 * below the maximum or relates either one to feeDcAmt.
	 */
	private BigDecimal feeDcMinAmt;
	private BigDecimal feeDcMaxAmt;
	private String lastModifier;
	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getCndGrpTmpltCd() {
		return this.cndGrpTmpltCd;
	}

	public void setCndGrpTmpltCd(String p_cndGrpTmpltCd) {
		this.cndGrpTmpltCd = p_cndGrpTmpltCd;
	}

	public String getCndGrpCd() {
		return this.cndGrpCd;
	}

	public void setCndGrpCd(String p_cndGrpCd) {
		this.cndGrpCd = p_cndGrpCd;
	}

	public String getCndCd() {
		return this.cndCd;
	}

	public void setCndCd(String p_cndCd) {
		this.cndCd = p_cndCd;
	}

	public long getFeeDcSeqNbr() {
		return this.feeDcSeqNbr;
	}

	public void setFeeDcSeqNbr(long p_feeDcSeqNbr) {
		this.feeDcSeqNbr = p_feeDcSeqNbr;
	}

	public Date getAplyStartDt() {
		return this.aplyStartDt;
	}

	public void setAplyStartDt(Date p_aplyStartDt) {
		this.aplyStartDt = p_aplyStartDt;
	}

	public String getCmpxStrctrId() {
		return this.cmpxStrctrId;
	}

	public void setCmpxStrctrId(String p_cmpxStrctrId) {
		this.cmpxStrctrId = p_cmpxStrctrId;
	}

	public long getTierNbr() {
		return this.tierNbr;
	}

	public void setTierNbr(long p_tierNbr) {
		this.tierNbr = p_tierNbr;
	}

	public Date getAplyEndDt() {
		return this.aplyEndDt;
	}

	public void setAplyEndDt(Date p_aplyEndDt) {
		this.aplyEndDt = p_aplyEndDt;
	}

	public String getFeeRtAmtDscd() {
		return this.feeRtAmtDscd;
	}

	public void setFeeRtAmtDscd(String p_feeRtAmtDscd) {
		this.feeRtAmtDscd = p_feeRtAmtDscd;
	}

	public BigDecimal getFeeDcRt() {
		return this.feeDcRt;
	}

	public void setFeeDcRt(BigDecimal p_feeDcRt) {
		this.feeDcRt = p_feeDcRt;
	}

	public BigDecimal getFeeDcAmt() {
		return this.feeDcAmt;
	}

	public void setFeeDcAmt(BigDecimal p_feeDcAmt) {
		this.feeDcAmt = p_feeDcAmt;
	}

	public BigDecimal getFeeDcMinAmt() {
		return this.feeDcMinAmt;
	}

	public void setFeeDcMinAmt(BigDecimal p_feeDcMinAmt) {
		this.feeDcMinAmt = p_feeDcMinAmt;
	}

	public BigDecimal getFeeDcMaxAmt() {
		return this.feeDcMaxAmt;
	}

	public void setFeeDcMaxAmt(BigDecimal p_feeDcMaxAmt) {
		this.feeDcMaxAmt = p_feeDcMaxAmt;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setGmtModified(Date p_gmtModified) {
		this.gmtModified = p_gmtModified;
	}

	public String toString() {
		// BigDecimal fields print with their stored scale, e.g. feeDcAmt=1500.00, and unset ones
		// print as <null>.
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}

}
