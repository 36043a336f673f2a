package com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * [정합성 점검 결과 시스템 테이블].
 */
public class CnstncyChkObjectResult extends AbstractModel {
	/** 정합성 점검 ID. */
	private String cnstncyChkId;
	/** 시스템코드 */
	private String sysCd;
	/** 시스템환경구분코드 */
	private String sysEnvrnmntDscd;
	/** 정합성점검_대상_테이블명 */
	private String cnstncyChkTrgtTblNm;
	/** 실행 일련번호 */
	private int execSeqNbr;
	/** 테이블_일련번호 */
	private int seqNbr;
	/** 정합성점검_결과코드 */
	private String cnstncyChkRsltCd;
	/** 정합성점검_소스_내용 */
	private String cnstncyChkSrcCntnt;
	/** 정합성점검_대상_내용 */
	private String cnstncyChkTrgtCntnt;
	/** 정합성불일치_내용 */
	private String cnstncyChkUnmtchdCntnt;
	
	/**
	 * 정합성 점검 ID 반환.
	 * @return 정합성 점검 ID
	 */
	public String getCnstncyChkId() {
		// cnstncyChkId, sysCd, sysEnvrnmntDscd and execSeqNbr repeat the identifying fields of
		// CnstncyChkSystem, with the table name and seqNbr added. Nothing here checks that they
		// match the system holding this result.
		return cnstncyChkId;
	}	
	
	/**
	 * 시스템 코드.
	 * @return 시스템 코드
	 */
	public String getSysCd() {
		return this.sysCd;
	}
	
	/**
	 * 시스템 환경구분 코드.
	 * @return 시스템 환경
	 */
	public String getSysEnvrnmntDscd() {
		return this.sysEnvrnmntDscd;
	}
	
	/**
	 * 정합성 점검 테이블 명
	 * @return 정합성점검테이블명.
	 */
	public String getCnstncyChkTrgtTblNm() {
		return this.cnstncyChkTrgtTblNm;
	}
	
	/**
	 * 실행_일련번호
	 * @return 실행_일련번호.
	 */
	public int getExecSeqNbr() {
		return this.execSeqNbr;
	}
	
	/**
	 * 테이블_일련번호
	 * @return 테이블_일련번호.
	 */
	public int getSeqNbr() {
		// This is an int, so it reads 0 until set, the same as execSeqNbr.
		return this.seqNbr;
	}
	
	/**
	 * 정합성점검_결과코드
	 * @return 정합성점검_결과코드.
	 */
	public String getCnstncyChkRsltCd() {
		return this.cnstncyChkRsltCd;
	}
	
	/**
	 * 정합성점검_소스_내용
	 * @return 정합성점검_소스_내용.
	 */
	public String getCnstncyChkSrcCntnt() {
		// Source, target and mismatch contents are free text stored as given, and null is allowed.
		// Nothing checks that the mismatch text agrees with the result code.
		return this.cnstncyChkSrcCntnt;
	}
	
	/**
	 * 정합성점검_대상_내용
	 * @return 정합성점검_대상_내용.
	 */
	public String getCnstncyChkTrgtCntnt() {
		return this.cnstncyChkTrgtCntnt;
	}
	
	/**
	 * 정합성불일치_내용
	 * @return 정합성불일치_내용.
	 */
	public String getCnstncyChkUnmtchdCntnt() {
		return this.cnstncyChkUnmtchdCntnt;
	}
	
	/**
	 * 정합성 점검 ID
	 * @param cnstncyChkId 정합성 점검 ID.
	 */
	public void setCnstncyChkId(String cnstncyChkId) {
		this.cnstncyChkId = cnstncyChkId;
	}
	
	/**
	 * 시스템 코드
	 * @param sysCd 시스템 코드.
	 */
	public void setSysCd(String sysCd) {
		this.sysCd = sysCd;
	}
	
	/**
	 * 시스템 환경 구분 코드
	 * @param sysEnvrnmntDscd 시스템 환경 구분 코드.
	 */
	public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
		this.sysEnvrnmntDscd = sysEnvrnmntDscd;
	}
	
	/**
	 * 정합성점검_대상_테이블명.
	 * @param cnstncyChkTrgtTblNm 정합성점검_대상_테이블명.
	 */
	public void setCnstncyChkTrgtTblNm(String cnstncyChkTrgtTblNm) {
		this.cnstncyChkTrgtTblNm = cnstncyChkTrgtTblNm;
	}
	
	/**
	 * 실행_일련
	 * @param execSeqNbr 실행_일련.
	 */
	public void setExecSeqNbr(int execSeqNbr) {
		// There is no range check, so zero or negative values are stored as given.
		this.execSeqNbr = execSeqNbr;
	}
	
	/**
	 * 테이블 일련
	 * @param seqNbr 테이블 일련.
	 */
	public void setSeqNbr(int seqNbr) {
		this.seqNbr = seqNbr;
	}
	
	/**
	 * 정합성 점검 결과 코드
	 * @param cnstncyChkRsltCd 정합성 점검 결과 코드.
	 */
	public void setCnstncyChkRsltCd(String cnstncyChkRsltCd) {
		this.cnstncyChkRsltCd = cnstncyChkRsltCd;
	}
	
	/**
	 * 정합성점검_소스_내용
	 * @param cnstncyChkSrcCntnt 정합성점검_소스_내용.
	 */
	public void setCnstncyChkSrcCntnt(String cnstncyChkSrcCntnt) {
		this.cnstncyChkSrcCntnt = cnstncyChkSrcCntnt;
	}
	
	/**
	 * 정합성점검_대상_내용
	 * @param cnstncyChkTrgtCntnt 정합성점검_대상_내용.
	 */
	public void setCnstncyChkTrgtCntnt(String cnstncyChkTrgtCntnt) {
		this.cnstncyChkTrgtCntnt = cnstncyChkTrgtCntnt;
	}
	
	/**
	 * 정합성불일치_내용
	 * @param cnstncyChkUnmtchdCntnt 정합성불일치_내용.
	 */
	public void setCnstncyChkUnmtchdCntnt(String cnstncyChkUnmtchdCntnt) {
		this.cnstncyChkUnmtchdCntnt = cnstncyChkUnmtchdCntnt;
	}
}
