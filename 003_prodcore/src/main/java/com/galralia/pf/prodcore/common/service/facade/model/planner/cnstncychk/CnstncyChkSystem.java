package com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

/**
 * [정합성점검 시스템 ].
 */
public class CnstncyChkSystem extends AbstractModel {
	/** 정합성점검_ID */
	private String cnstncyChkId;
	/** 시스템_코드 */
	private String sysCd;
	/** 시스템환경_구분코드 */
	private String sysEnvrnmntDscd;
	/** 실행_일련번호 */
	private int execSeqNbr;
	/** 정합성점검_실행_시작_시각 */
	private Date cnstncyChkExecStartTimestamp;
	/** 정합성점검_실행_종료_시각 */
	private Date cnstncyChkExecEndTimestamp;
	/** 정합성점검_상태코드 */
	private String cnstncyChkStsCd;
	
	/** 정합성 점검 결과 */
	private List<CnstncyChkObjectResult> cnstncyChkObjectResultList;
	
	/** 시스템명 */
	private String sysNm;
	
	/**
	 * Returns the check ID as stored, and it is null until set. Nothing checks that it matches the
	 * owning CnstncyChkBaseInfo.
	 */
	public String getCnstncyChkId() {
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
	 * 실행 일련번호.
	 * @return 실행 일련번호
	 */
	public int getExecSeqNbr() {
		// Reads 0 until set, since the field is an int.
		return this.execSeqNbr;
	}
	
	/**
	 * 정합성점검 실행 시작시간.
	 * @return 정합성점검 실행 시작시간
	 */
	public Date getCnstncyChkExecStartTimestamp() {
		return this.cnstncyChkExecStartTimestamp;
	}
	
	/**
	 * 정합성점검 실행 종료 시간.
	 * @return 정합성점검 실행 종료 시간
	 */
	public Date getCnstncyChkExecEndTimestamp() {
		return this.cnstncyChkExecEndTimestamp;
	}
	
	/**
	 * 정합성점검 상태코드.
	 * @return 정합성점검 상태코드
	 */
	public String getCnstncyChkStsCd() {
		return this.cnstncyChkStsCd;
	}
	
	/**
	 * 정합성 점검 결과.
	 * @return 정합성 점검 결과
	 */
	public List<CnstncyChkObjectResult> getCnstncyChkObjectResultList() {
		// Returns the stored list itself. Callers that add or remove results change this system's
		// list.
		return this.cnstncyChkObjectResultList;
	}
	
	/**
	 * 시스템명.
	 * @return 시스템명
	 */
	public String getSysNm() {
		// Result rows carry only sysCd, so sysNm is held only at this level.
		return this.sysNm;
	}
	
	/**
	 * 정합성 점검 ID 설정.
	 * @param cnstncyChkId 정합성 점검 ID
	 */
	public void setCnstncyChkId(String cnstncyChkId) {
		this.cnstncyChkId = cnstncyChkId;
	}
	
	
	/**
	 * 시스템 코드 설정.
	 * @param sysCd 시스템 코드
	 */
	public void setSysCd(String sysCd) {
		this.sysCd = sysCd;
	}
	
	/**
	 * 시스템 환경구분 코드 설정.
	 * @param sysEnvrnmntDscd 시스템 환경구분 코드
	 */
	public void setSysEnvrnmntDscd(String sysEnvrnmntDscd) {
		this.sysEnvrnmntDscd = sysEnvrnmntDscd;
	}
	
	/**
	 * 실행 일련번호 설정.
	 * @param execSeqNbr 실행 일련번호
	 */
	public void setExecSeqNbr(int execSeqNbr) {
		this.execSeqNbr = execSeqNbr;
	}
	
	/**
	 * 정합성점검 실행 시작시간
	 * @param cnstncyChkExecStartTimestamp 정합성점검 실행 시작시간
	 */
	public void setCnstncyChkExecStartTimestamp(Date cnstncyChkExecStartTimestamp) {
		this.cnstncyChkExecStartTimestamp = cnstncyChkExecStartTimestamp;
	}
	
	/**
	 * 정합성점검 실행 종료 시간 설정.
	 * @param cnstncyChkExecEndTimestamp 정합성점검 실행 종료 시간
	 */
	public void setCnstncyChkExecEndTimestamp(Date cnstncyChkExecEndTimestamp) {
		// Stores the caller's Date, not a copy. Nothing checks that it follows the start time.
		this.cnstncyChkExecEndTimestamp = cnstncyChkExecEndTimestamp;
	}
	
	/**
	 * 정합성점검 상태코드 설정.
	 * @param cnstncyChkStsCd 정합성점검 상태코드
	 */
	public void setCnstncyChkStsCd(String cnstncyChkStsCd) {
		this.cnstncyChkStsCd = cnstncyChkStsCd;
	}
	
	/**
	 * 정합성 점검 결과 설정
	 * @param cnstncyChkObjectResultList 정합성 점검 결과
	 */
	public void setCnstncyChkObjectResultList(List<CnstncyChkObjectResult> cnstncyChkObjectResultList) {
		this.cnstncyChkObjectResultList = cnstncyChkObjectResultList;
	}
	
	/**
	 * 시스템명 설정
	 * @param sysNm 시스템명
	 */
	public void setSysNm(String sysNm) {
		this.sysNm = sysNm;
	}

}
