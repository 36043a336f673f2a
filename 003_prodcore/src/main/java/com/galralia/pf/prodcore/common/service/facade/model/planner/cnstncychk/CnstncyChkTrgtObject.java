package com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
 * [정합성 점검 대상 객체 테이블].
 */
public class CnstncyChkTrgtObject extends AbstractModel {
	/** 정합성 점검 ID */
	private String cnstncyChkId;
	/** 정합성 점검 대상 객체 코드 */
	private String cnstncyChkTrgtObjCd;
	/** 정합성 점검 대상 객체 명*/
	private String cnstncyChkTrgtObjName;
	
	/**
	 * 정합성 점검 ID 반환.
	 * @return 정합성 점검 ID
	 */
	public String getCnstncyChkId() {
		return cnstncyChkId;
	}
	/**
	 * 정합성 점검 대상 객체 코드 반환.
	 * @return 정합성 점검 대상 객체 코드
	 */
	public String getCnstncyChkTrgtObjCd() {
		// The same field name also appears in CnstncyChkTableData. Nothing here checks that the
		// two values agree.
		return cnstncyChkTrgtObjCd;
	}
	
	/**
	 * 정합성 점검 ID 설정.
	 * @param cnstncyChkId 정합성 점검 ID
	 */
	public void setCnstncyChkId(String cnstncyChkId) {
		// This ID is the only link back to the owning check. It is stored as given and may be
		// null.
		this.cnstncyChkId = cnstncyChkId;
	}
	
	/**
	 * 정합성 점검 대상 객체 코드 설정.
	 * @param cnstncyChkTrgtObjCd 정합성 점검 대상 객체 코드
	 */
	public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd) {
		this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
	}
	
	/**
	 * 정합성 점검 대상 객체 명 반환
	 * @return 정합성 점검 대상 객체 명
	 */
	public String getCnstncyChkTrgtObjName() {
		// The name is not kept in step with the code. Both are stored as given and may be null.
		return cnstncyChkTrgtObjName;
	}
	
	/**
	 * 정합성 점검 대상 객체 명 설정
	 * @param cnstncyChkTrgtObjName 정합성 점검 대상 객체 명
	 */
	public void setCnstncyChkTrgtObjName(String cnstncyChkTrgtObjName) {
		this.cnstncyChkTrgtObjName = cnstncyChkTrgtObjName;
	}
}
