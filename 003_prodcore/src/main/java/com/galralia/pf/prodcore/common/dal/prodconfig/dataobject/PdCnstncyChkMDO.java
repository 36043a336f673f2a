package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 정합성검사기본
 * 
 */
public class PdCnstncyChkMDO {
	/** 테넌트인스턴스번호 */
	private String tntInstId;
	/** 정합성검사ID */
	private String cnstncyChkId;
	/** 실행순번 */
	private int execSeqNbr;
	/** 정합성검사실행시작일시 */
	private Date cnstncyChkExecStartTmstmp;
	/** 정합성검사실행종료일시 */
	private Date cnstncyChkExecEndTmstmp;
	/** 정합성검사유형구분코드 */
	private String cnstncyChkTpDscd;
	/** 정합성검사상태코드 */
	private String cnstncyChkStsCd;
	/** 최종변경자 */
	private String lastModifier;
	/** GMT최종변경일시 */
	private Date gmtModified;

	/**
	 * 테넌트인스턴스번호
	 * 
	 * @return String tntInstId
	 */
	public String getTntInstId() {
		return tntInstId;
	}

	/**
	 * 정합성검사ID
	 * 
	 * @return String cnstncyChkId
	 */
	public String getCnstncyChkId() {
		return cnstncyChkId;
	}

	/**
	 * 실행순번
	 * 
	 * @return int execSeqNbr
	 */
	public int getExecSeqNbr() {
		// execSeqNbr is a primitive int, so it reads 0 when never set. That 0 is indistinguishable
		// from a real sequence number 0.
		return execSeqNbr;
	}

	/**
	 * 정합성검사실행시작일시
	 * 
	 * @return Date cnstncyChkExecStartTmstmp
	 */
	public Date getCnstncyChkExecStartTmstmp() {
		return cnstncyChkExecStartTmstmp;
	}

	/**
	 * 정합성검사실행종료일시
	 * 
	 * @return Date cnstncyChkExecEndTmstmp
	 */
	public Date getCnstncyChkExecEndTmstmp() {
		// Returns the stored Date object itself, so a caller mutating it changes this record.
		return cnstncyChkExecEndTmstmp;
	}

	/**
	 * 정합성검사유형구분코드
	 * 
	 * @return String cnstncyChkTpDscd
	 */
	public String getCnstncyChkTpDscd() {
		return cnstncyChkTpDscd;
	}

	/**
	 * 정합성검사상태코드
	 * 
	 * @return String cnstncyChkStsCd
	 */
	public String getCnstncyChkStsCd() {
		return cnstncyChkStsCd;
	}

	/**
	 * 최종변경자
	 * 
	 * @return String lastModifier
	 */
	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * GMT최종변경일시
	 * 
	 * @return Date gmtModified
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * 테넌트인스턴스번호
	 * 
	 * @param tntInstId String
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * 정합성검사ID
	 * 
	 * @param cnstncyChkId String
	 */
	public void setCnstncyChkId(String cnstncyChkId) {
		this.cnstncyChkId = cnstncyChkId;
	}

	/**
	 * 실행순번
	 * 
	 * @param execSeqNbr int
	 */
	public void setExecSeqNbr(int execSeqNbr) {
		// Any int is stored, including negatives. No ordering against earlier runs is enforced
		// here.
		this.execSeqNbr = execSeqNbr;
	}

	/**
	 * 정합성검사실행시작일시
	 * 
	 * @param cnstncyChkExecStartTmstmp Date
	 */
	public void setCnstncyChkExecStartTmstmp(Date cnstncyChkExecStartTmstmp) {
		// Both timestamps keep the caller's Date reference rather than a copy, and no check orders
		// start before end.
		this.cnstncyChkExecStartTmstmp = cnstncyChkExecStartTmstmp;
	}

	/**
	 * 정합성검사실행종료일시
	 * 
	 * @param cnstncyChkExecEndTmstmp Date
	 */
	public void setCnstncyChkExecEndTmstmp(Date cnstncyChkExecEndTmstmp) {
		this.cnstncyChkExecEndTmstmp = cnstncyChkExecEndTmstmp;
	}

	/**
	 * 정합성검사유형구분코드
	 * 
	 * @param cnstncyChkTpDscd String
	 */
	public void setCnstncyChkTpDscd(String cnstncyChkTpDscd) {
		this.cnstncyChkTpDscd = cnstncyChkTpDscd;
	}

	/**
	 * 정합성검사상태코드
	 * 
	 * @param cnstncyChkStsCd String
	 */
	public void setCnstncyChkStsCd(String cnstncyChkStsCd) {
		this.cnstncyChkStsCd = cnstncyChkStsCd;
	}

	/**
	 * 최종변경자
	 * 
	 * @param lastModifier String
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * GMT최종변경일시
	 * 
	 * @param gmtModified Date
	 */
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Reflection output includes both timestamps and the status code, listed in field
		// declaration order. Static and transient fields are left out.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);

	}
}
