package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 정합성검사객체결과이력
 * 
 */
public class PdCnstncyChkObjRsltHDO {
	/** 테넌트인스턴스번호 */
	private String tntInstId;
	/** 정합성검사ID */
	private String cnstncyChkId;
	/** 시스템코드 */
	private String sysCd;
	/** 시스템환경구분코드 */
	private String sysEnvrnmntDscd;
	/** 정합성검사대상테이블명 */
	private String cnstncyChkTrgtTblNm;
	/** 실행순번 */
	private int execSeqNbr;
	/** 순번 */
	private int seqNbr;
	/** 정합성검사결과코드 */
	private String cnstncyChkRsltCd;
	/** 정합성검사원천내용 */
	private String cnstncyChkSrcCntnt;
	/** 정합성검사대상내용 */
	private String cnstncyChkTrgtCntnt;
	/** 정합성검사불일치내용 */
	private String cnstncyChkUnmtchdCntnt;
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
	 * 시스템코드
	 * 
	 * @return String sysCd
	 */
	public String getSysCd() {
		return sysCd;
	}

	/**
	 * 시스템환경구분코드
	 * 
	 * @return String sysEnvrnmntDscd
	 */
	public String getSysEnvrnmntDscd() {
		return sysEnvrnmntDscd;
	}

	/**
	 * 정합성검사대상테이블명
	 * 
	 * @return String cnstncyChkTrgtTblNm
	 */
	public String getCnstncyChkTrgtTblNm() {
		return cnstncyChkTrgtTblNm;
	}
	/**
	 * 실행순번
	 * 
	 * @return int execSeqNbr
	 */
	public int getExecSeqNbr() {
		return execSeqNbr;
	}

	/**
	 * 순번
	 * 
	 * @return int seqNbr
	 */
	public int getSeqNbr() {
		// seqNbr and execSeqNbr are primitives that default to 0, so a row that never had them set
		// reports 0 rather than null.
		return seqNbr;
	}

	/**
	 * 정합성검사결과코드
	 * 
	 * @return String cnstncyChkRsltCd
	 */
	public String getCnstncyChkRsltCd() {
		return cnstncyChkRsltCd;
	}

	/**
	 * 정합성검사원천내용
	 * 
	 * @return String cnstncyChkSrcCntnt
	 */
	public String getCnstncyChkSrcCntnt() {
		return cnstncyChkSrcCntnt;
	}

	/**
	 * 정합성검사대상내용
	 * 
	 * @return String cnstncyChkTrgtCntnt
	 */
	public String getCnstncyChkTrgtCntnt() {
		return cnstncyChkTrgtCntnt;
	}

	/**
	 * 정합성검사불일치내용
	 * 
	 * @return String cnstncyChkUnmtchdCntnt
	 */
	public String getCnstncyChkUnmtchdCntnt() {
		return cnstncyChkUnmtchdCntnt;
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
	 * 시스템코드
	 * 
	 * @param sysCd String
	 */
	public void setSysCd(String sysCd) {
		this.sysCd = sysCd;
	}

	/**
	 * 시스템환경구분코드
	 * 
	 * @param sysEnvrnmntDscd String
	 */
	public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
		this.sysEnvrnmntDscd = sysEnvrnmntDscd;
	}

	/**
	 * 정합성검사대상테이블명
	 * 
	 * @param cnstncyChkTrgtTblNm String
	 */
	public void setCnstncyChkTrgtTblNm(String cnstncyChkTrgtTblNm) {
		// The table name is a free string with no format or existence check.
		this.cnstncyChkTrgtTblNm = cnstncyChkTrgtTblNm;
	}

	/**
	 * 실행순번
	 * 
	 * @param execSeqNbr int
	 */
	public void setExecSeqNbr(int execSeqNbr) {
		// Any int is accepted, and no relation to seqNbr is enforced.
		this.execSeqNbr = execSeqNbr;
	}

	/**
	 * 순번
	 * 
	 * @param seqNbr int
	 */
	public void setSeqNbr(int seqNbr) {
		this.seqNbr = seqNbr;
	}

	/**
	 * 정합성검사결과코드
	 * 
	 * @param cnstncyChkRsltCd String
	 */
	public void setCnstncyChkRsltCd(String cnstncyChkRsltCd) {
		this.cnstncyChkRsltCd = cnstncyChkRsltCd;
	}

	/**
	 * 정합성검사원천내용
	 * 
	 * @param cnstncyChkSrcCntnt String
	 */
	public void setCnstncyChkSrcCntnt(String cnstncyChkSrcCntnt) {
		// Source, target and mismatch contents are opaque strings stored verbatim. Nothing here
		// compares them.
		this.cnstncyChkSrcCntnt = cnstncyChkSrcCntnt;
	}

	/**
	 * 정합성검사대상내용
	 * 
	 * @param cnstncyChkTrgtCntnt String
	 */
	public void setCnstncyChkTrgtCntnt(String cnstncyChkTrgtCntnt) {
		this.cnstncyChkTrgtCntnt = cnstncyChkTrgtCntnt;
	}

	/**
	 * 정합성검사불일치내용
	 * 
	 * @param cnstncyChkUnmtchdCntnt String
	 */
	public void setCnstncyChkUnmtchdCntnt(String cnstncyChkUnmtchdCntnt) {
		// The mismatch content is set independently of source and target, so it stays consistent
		// with them only if the caller keeps it so.
		this.cnstncyChkUnmtchdCntnt = cnstncyChkUnmtchdCntnt;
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
		// Keeps the caller's Date reference, not a copy.
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Every field is printed, including the three content strings in full, so large source or
		// target values make this output large.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);

	}
}
