package com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;
import java.util.List;

/**
 * 정합성 점검 기본 정보.
 */
public class CnstncyChkBaseInfo extends AbstractModel {
	
	/** 정합성점검_ID */
	private String cnstncyChkId;
	/** 실행_일련번호 */
	private int execSeqNbr;
	/** 정합성점검_실행_시작시각 */
	private Date cnstncyChkExecStartTimestamp;
	/** 정합성점검_실행_종료시각 */
	private Date cnstncyChkExecEndTimestamp;
	/** 정합성점검_유형_구분코드 */
	private String cnstncyChkTpDscd;
	/** 정합성점검_상태코드 */
	private String cnstncyChkStsCd;
	/** 정합성 점검 대상 객체 */
	private List<CnstncyChkTrgtObject> cnstncyObjectList;
	/** 정합성점검 시스템 */
	private List<CnstncyChkSystem> cnstncyChkSystemList;
	/**
	 * 정합성 점검 ID 반환.
	 * @return 정합성 점검 ID
	 */
	public String getCnstncyChkId() {
		return cnstncyChkId;
	}
	/**
	 * 실행 일련번호 반환.
	 * @return 실행 일련번호
	 */
	public int getExecSeqNbr() {
		// This is an int, so it reads 0 until set. A run numbered 0 cannot be told apart from an
		// unset one.
		return execSeqNbr;
	}
	
	/**
	 * 정합성점검_실행_시작시각 반환.
	 * @return 정합성점검_실행_시작시각
	 */
	public Date getCnstncyChkExecStartTimestamp() {
		// Returns the stored Date itself, so callers that change it change this object.
		return cnstncyChkExecStartTimestamp;
	}
	
	/**
	 * 정합성점검_실행_종료시각 반환.
	 * @return 정합성점검_실행_종료시각
	 */
	public Date getCnstncyChkExecEndTimestamp() {
		return cnstncyChkExecEndTimestamp;
	}
	
	/**
	 * 정합성점검 유형 구분코드 반환.
	 * @return 정합성점검 유형 구분코드
	 */
	public String getCnstncyChkTpDscd() {
		return cnstncyChkTpDscd;
	}
	
	/**
	 * 정합성점검 상태코드 반환.
	 * @return 정합성점검 상태코드
	 */
	public String getCnstncyChkStsCd() {
		return cnstncyChkStsCd;
	}
	 
	/**
	 * 점검 대상 객체 반환
	 * @return 점검 대상 객체
	 */
	public List<CnstncyChkTrgtObject> getCnstncyObjectList () {
		// Returns the stored list, not a copy, and null until set. Adding to or removing from it
		// changes this object.
		return this.cnstncyObjectList;
	}
	
	/**
	 * 점검 시스템 반환
	 * @return 점검 시스템
	 */
	public List<CnstncyChkSystem> getCnstncyChkSystemList() {
		// Returns the stored list itself. Each CnstncyChkSystem also holds its own results list,
		// so the whole tree is shared by reference.
		return this.cnstncyChkSystemList;
	}
	/**
	 * 정합성 점검 ID 설정.
	 * @param cnstncyChkId 정합성 점검 ID
	 */
	public void setCnstncyChkId(String cnstncyChkId) {
		this.cnstncyChkId = cnstncyChkId;
	}
	
	/**
	 * 실행 일련번호 설정
	 * @param execSeqNbr 실행일련번호
	 */
	public void setExecSeqNbr(int execSeqNbr) {
		this.execSeqNbr = execSeqNbr;
	}
	
	/**
	 * 정합성점검 실행 시작시각 설정
	 * @param cnstncyChkExecStartTimestamp 정합성점검 실행 시작시각
	 */
	public void setCnstncyChkExecStartTimestamp(Date cnstncyChkExecStartTimestamp) {
		this.cnstncyChkExecStartTimestamp = cnstncyChkExecStartTimestamp;
	}
	
	/**
	 * 정합성점검 실행 종료시각 설정
	 * @param cnstncyChkExecEndTimestamp 정합성점검 실행 종료시각
	 */
	public void setCnstncyChkExecEndTimestamp(Date cnstncyChkExecEndTimestamp) {
		// Nothing checks that the end time follows the start time, or that either one is non-null.
		this.cnstncyChkExecEndTimestamp = cnstncyChkExecEndTimestamp;
	}
	
	/**
	 * 정합성점검 유형 구분코드 설정
	 * @param cnstncyChkTpDscd 정합성점검 유형 구분코드
	 */
	public void setCnstncyChkTpDscd(String cnstncyChkTpDscd) {
		this.cnstncyChkTpDscd = cnstncyChkTpDscd;
	}
	
	/**
	 * 정합성점검 상태코드 설정
	 * @param cnstncyChkStsCd 정합성점검 상태코드
	 */
	public void setCnstncyChkStsCd(String cnstncyChkStsCd) {
		this.cnstncyChkStsCd = cnstncyChkStsCd;
	}
	
	/**
	 * 점검대상객체 설정
	 * @param cnstncyObjectList 점검대상객체
	 */
	public void setCnstncyObjectList (List<CnstncyChkTrgtObject> cnstncyObjectList) {
		this.cnstncyObjectList = cnstncyObjectList;
	}
	
	/**
	 * 점검시스템 설정
	 * @param cnstncyChkSystemList 점검시스템
	 */
	public void setCnstncyChkSystemList(List<CnstncyChkSystem> cnstncyChkSystemList) {
		this.cnstncyChkSystemList = cnstncyChkSystemList;
	}
}
