package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 조건통합
 * 
 */
public class PdCndIntgrtnMDO {
	/** 테넌트인스턴스번호 */
	private String tntInstId;
	/** 상품정보구분코드 */
	private String pdInfoDscd;
	/** 상품코드 */
	private String pdCd;
	/** 조건코드 */
	private String cndCd;
	/** 적용시작일자 */
	private Date aplyStartDt;
	/** 계층번호 */
	private int tierNbr;
	/** 적용종료일자 */
	private Date aplyEndDt;
	/** 조건그룹템플릿코드 */
	private String cndGrpTmpltCd;
	/** 조건그룹템플릿유형코드 */
	private String cndGrpTmpltTpCd;
	/** 조건그룹코드 */
	private String cndGrpCd;
	/** 복합조건여부 */
	private String cmpxCndYn;
	/** 조건유형코드 */
	private String cndTpCd;
	/** 조건값판단수준코드 */
	private String cndValDcsnLvlCd;
	/** 복합구조id */
	private String cmpxStrctrId;
	/** 계층적용계산방법코드 */
	private String tierAplyCalcnWayCd;
	/** 계층이력존재여부 */
	private String tierHstExistYn;
	/** 상품조건값내용 */
	private String pdCndValCntnt;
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
	 * 테넌트인스턴스번호
	 * 
	 * @param tntInstId String
	 */
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	/**
	 * 상품정보구분코드
	 * 
	 * @return String pdInfoDscd
	 */
	public String getPdInfoDscd() {
		return pdInfoDscd;
	}

	/**
	 * 상품정보구분코드
	 * 
	 * @param pdInfoDscd String
	 */
	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	/**
	 * 상품코드
	 * 
	 * @return String pdCd
	 */
	public String getPdCd() {
		return pdCd;
	}

	/**
	 * 상품코드
	 * 
	 * @param pdCd String
	 */
	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	/**
	 * 조건코드
	 * 
	 * @return String cndCd
	 */
	public String getCndCd() {
		return cndCd;
	}

	/**
	 * 조건코드
	 * 
	 * @param cndCd String
	 */
	public void setCndCd(String cndCd) {
		this.cndCd = cndCd;
	}

	/**
	 * 적용시작일자
	 * 
	 * @return Date aplyStartDt
	 */
	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	/**
	 * 적용시작일자
	 * 
	 * @param aplyStartDt Date
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		// Start and end dates are kept as the caller's Date objects, not copies. Mutating a passed
		// Date after the call changes this record.
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * 계층번호
	 * 
	 * @return int tierNbr
	 */
	public int getTierNbr() {
		// tierNbr is a primitive int, so a record that never had it set reports 0. That 0 cannot
		// be told apart from an explicit tier 0.
		return tierNbr;
	}

	/**
	 * 계층번호
	 * 
	 * @param tierNbr int
	 */
	public void setTierNbr(int tierNbr) {
		// Any int is accepted, negative values included. No range is enforced here.
		this.tierNbr = tierNbr;
	}

	/**
	 * 적용종료일자
	 * 
	 * @return Date aplyEndDt
	 */
	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	/**
	 * 적용종료일자
	 * 
	 * @param aplyEndDt Date
	 */
	public void setAplyEndDt(Date aplyEndDt) {
		// No check that the end date follows the start date.
		this.aplyEndDt = aplyEndDt;
	}

	/**
	 * 조건그룹템플릿코드
	 * 
	 * @return String cndGrpTmpltCd
	 */
	public String getCndGrpTmpltCd() {
		return cndGrpTmpltCd;
	}

	/**
	 * 조건그룹템플릿코드
	 * 
	 * @param cndGrpTmpltCd String
	 */
	public void setCndGrpTmpltCd(String cndGrpTmpltCd) {
		this.cndGrpTmpltCd = cndGrpTmpltCd;
	}

	/**
	 * 조건그룹템플릿유형코드
	 * 
	 * @return String cndGrpTmpltTpCd
	 */
	public String getCndGrpTmpltTpCd() {
		return cndGrpTmpltTpCd;
	}

	/**
	 * 조건그룹템플릿유형코드
	 * 
	 * @param cndGrpTmpltTpCd String
	 */
	public void setCndGrpTmpltTpCd(String cndGrpTmpltTpCd) {
		this.cndGrpTmpltTpCd = cndGrpTmpltTpCd;
	}

	/**
	 * 조건그룹코드
	 * 
	 * @return String cndGrpCd
	 */
	public String getCndGrpCd() {
		return cndGrpCd;
	}

	/**
	 * 조건그룹코드
	 * 
	 * @param cndGrpCd String
	 */
	public void setCndGrpCd(String cndGrpCd) {
		this.cndGrpCd = cndGrpCd;
	}

	/**
	 * 복합조건여부
	 * 
	 * @return String cmpxCndYn
	 */
	public String getCmpxCndYn() {
		return cmpxCndYn;
	}

	/**
	 * 복합조건여부
	 * 
	 * @param cmpxCndYn String
	 */
	public void setCmpxCndYn(String cmpxCndYn) {
		// Yn flags are plain strings. Nothing here restricts them to particular values or rejects
		// null.
		this.cmpxCndYn = cmpxCndYn;
	}

	/**
	 * 조건유형코드
	 * 
	 * @return String cndTpCd
	 */
	public String getCndTpCd() {
		return cndTpCd;
	}

	/**
	 * 조건유형코드
	 * 
	 * @param grpCndTpCd String
	 */
	public void setCndTpCd(String grpCndTpCd) {
		// The parameter name differs from the field, but the value goes into cndTpCd, the same
		// field getCndTpCd returns.
		this.cndTpCd = grpCndTpCd;
	}

	/**
	 * 조건값판단수준코드
	 * 
	 * @return String cndValDcsnLvlCd
	 */
	public String getCndValDcsnLvlCd() {
		return cndValDcsnLvlCd;
	}

	/**
	 * 조건값판단수준코드
	 * 
	 * @param cndValDcsnLvlCd String
	 */
	public void setCndValDcsnLvlCd(String cndValDcsnLvlCd) {
		this.cndValDcsnLvlCd = cndValDcsnLvlCd;
	}

	/**
	 * 복합구조ID(String)
	 * 
	 * @return String cmpxStrctrId
	 */
	public String getCmpxStrctrId() {
		return cmpxStrctrId;
	}

	/**
	 * 복합구조ID(String)
	 * 
	 * @param cmpxStrctrId String
	 */
	public void setCmpxStrctrId(String cmpxStrctrId) {
		this.cmpxStrctrId = cmpxStrctrId;
	}

	/**
	 * 계층적용계산방법코드
	 * 
	 * @return String tierAplyCalcnWayCd
	 */
	public String getTierAplyCalcnWayCd() {
		return tierAplyCalcnWayCd;
	}

	/**
	 * 계층적용계산방법코드
	 * 
	 * @param tierAplyCalcnWayCd String
	 */
	public void setTierAplyCalcnWayCd(String tierAplyCalcnWayCd) {
		this.tierAplyCalcnWayCd = tierAplyCalcnWayCd;
	}

	/**
	 * 계층이력여부
	 * 
	 * @return String tierHstExistYn
	 */
	public String getTierHstExistYn() {
		return tierHstExistYn;
	}

	/**
	 * 계층이력여부
	 * 
	 * @param tierHstExistYn String
	 */
	public void setTierHstExistYn(String tierHstExistYn) {
		// Like the other Yn fields, this is null until set.
		this.tierHstExistYn = tierHstExistYn;
	}

	/**
	 * 상품조건값내용
	 * 
	 * @return String pdCndValCntnt
	 */
	public String getPdCndValCntnt() {
		// The condition value content is an opaque string that this class neither parses nor
		// validates.
		return pdCndValCntnt;
	}

	/**
	 * 상품조건값내용
	 * 
	 * @param pdCndValCntnt String
	 */
	public void setPdCndValCntnt(String pdCndValCntnt) {
		this.pdCndValCntnt = pdCndValCntnt;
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
	 * @return Date gmtModified
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * GMT최종변경일시
	 * 
	 * @param gmtModified Date
	 */
	public void setGmtModified(Date gmtModified) {
		// Stored as given, with no time zone conversion in this class despite the GMT name.
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Prints every field, including pdCndValCntnt in full, so long condition values make this
		// output long.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
