package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Distribution error history row for one target system. No field is validated, and both sequence
 * numbers are long rather than int.
 */
public class PdDstbErrHDO {
	/** 테넌트 인스턴스 번호 */
	private String tntInstId;
	/** 분배 ID */
	private String dstbId;
	/** 타겟 시스템 코드 */
	private String tgtSysCd;
	/** 시스템 환경 구분 코드 */
	private String sysEnvrnmntDscd;
	/** 분배 시퀀스 번호 */
	private long dstbSeqNbr;
	/** 변경 시퀀스 번호 */
	private long chgSeqNbr;
	/** 원천데이터내용 */
	private String srcDataCntnt;
	/** 타겟 데이터 내용 */
	private String tgtDataCntnt;
	/** 최종 변경자 */
	private String lastModifier;
	/** GMT 최종 변경 일시 */
	private Date gmtModified;

	@Override
	public String toString() {
		// Reflection prints every field, including the source and target data contents in full.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	/**
	 * 테넌트 인스턴스 번호
	 * 
	 * @return String tntInstId
	 */
	public String getTntInstId() {
		return tntInstId;
	}

	/**
	 * 테넌트 인스턴스 번호
	 * 
	 * @param tntInstId String
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * 분배 ID
	 * 
	 * @return String dstbId
	 */
	public String getDstbId() {
		return dstbId;
	}

	/**
	 * 분배 ID
	 * 
	 * @param dstbId String
	 */
	public void setDstbId(String dstbId) {
		this.dstbId = dstbId;
	}

	/**
	 * 타겟 시스템 코드
	 * 
	 * @return String tgtSysCd
	 */
	public String getTgtSysCd() {
		return tgtSysCd;
	}

	/**
	 * 타겟 시스템 코드
	 * 
	 * @param tgtSysCd String
	 */
	public void setTgtSysCd(String tgtSysCd) {
		this.tgtSysCd = tgtSysCd;
	}

	/**
	 * 시스템 환경 구분 코드
	 * 
	 * @return String sysEnvrnmntDscd
	 */
	public String getSysEnvrnmntDscd() {
		return sysEnvrnmntDscd;
	}

	/**
	 * 시스템 환경 구분 코드
	 * 
	 * @param sysEnvrnmntDscd String
	 */
	public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
		this.sysEnvrnmntDscd = sysEnvrnmntDscd;
	}

	/**
	 * 분배 시퀀스 번호
	 * 
	 * @return long dstbSeqNbr
	 */
	public long getDstbSeqNbr() {
		// Primitive long, so it reads 0 when never set, and an unset value cannot be told apart
		// from 0.
		return dstbSeqNbr;
	}

	/**
	 * 분배 시퀀스 번호
	 * 
	 * @param dstbSeqNbr long
	 */
	public void setDstbSeqNbr(long dstbSeqNbr) {
		this.dstbSeqNbr = dstbSeqNbr;
	}

	/**
	 * 변경 시퀀스 번호
	 * 
	 * @return long chgSeqNbr
	 */
	public long getChgSeqNbr() {
		return chgSeqNbr;
	}

	/**
	 * 변경 시퀀스 번호
	 * 
	 * @param chgSeqNbr long
	 */
	public void setChgSeqNbr(long chgSeqNbr) {
		this.chgSeqNbr = chgSeqNbr;
	}

	/**
	 * 최종 변경자
	 * 
	 * @return String lastModifier
	 */
	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * 최종 변경자
	 * 
	 * @param lastModifier String
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * GMT 최종 변경 일시
	 * 
	 * @return Date gmtModified
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * GMT 최종 변경 일시
	 * 
	 * @param gmtModified Date
	 */
	public void setGmtModified(Date gmtModified) {
		// Keeps the caller's Date reference, with no time zone conversion here.
		this.gmtModified = gmtModified;
	}

	/**
	 * Source and target data contents are opaque strings stored verbatim, and nothing here
	 * compares them.
	 */
	public String getSrcDataCntnt() {
		return srcDataCntnt;
	}

	public void setSrcDataCntnt(String srcDataCntnt) {
		this.srcDataCntnt = srcDataCntnt;
	}

	public String getTgtDataCntnt() {
		return tgtDataCntnt;
	}

	public void setTgtDataCntnt(String tgtDataCntnt) {
		this.tgtDataCntnt = tgtDataCntnt;
	}
}
