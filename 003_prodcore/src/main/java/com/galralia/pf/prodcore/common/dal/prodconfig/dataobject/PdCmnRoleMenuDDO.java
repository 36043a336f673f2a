package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 역할별메뉴상세
 * 
 */
public class PdCmnRoleMenuDDO {
	/** 테넌트인스턴스번호 */
	private String tntInstId;
	/** 역할번호 */
	private String roleId;

	/** 권한유형구분코드 */
	private String athrtyTpDscd;
	/** 메뉴번호 */
	private String menuId;

	/** 화면번호 */
	private String scrnId;
	/** 상품정보구분코드 */
	private String pdInfoDscd;

	/** 업무영역코드 */
	private String bizDscd;
	/** 상품유형코드 */
	private String pdTpCd;

	/** 상품템플릿코드 */
	private String pdTmpltCd;
	/** 조건그룹템플릿코드 */
	private String cndGrpTmpltCd;

	/** 조건코드 */
	private String cndCd;
	/** 상품속성유형코드 */
	private String pdAtrbTpCd;

	/** 적용시작일자 */
	private Date aplyStartDt;
	/** 적용종료일자 */
	private Date aplyEndDt;

	/** 사용여부 */
	private String useYn;
	/** 쓰기여부 */
	private String writeYn;

	/** 최종변경자 */
	private String lastModifier;
	/** GMT최종변경일시(timestamp) */
	private Date gmtModified;



	/**
	 * 쓰기여부
	 * 
	 * @return String writeYn
	 */
	public String getWriteYn() {
		// Null until set, since the field has no default. Callers that test the write flag must
		// handle null as well as the flag values.
		return writeYn;
	}

	/**
	 * 쓰기여부
	 * 
	 * @param writeYn String
	 */
	public void setWriteYn(String writeYn) {
		this.writeYn = writeYn;
	}

	/**
	 * 테넌트 인스턴스번호(String)
	 * 
	 * @return String tntInstId
	 */
	public String getTntInstId() {
		return tntInstId;
	}

	/**
	 * 테넌트 인스턴스번호(String)
	 * 
	 * @param tntInstId String
	 */
	public void setTntInstId(String tntInstId) {
		// Stored verbatim with no trimming or format check, so any comparison by tenant sees
		// exactly this string.
		this.tntInstId = tntInstId;
	}


	/**
	 * 역할번호(String)
	 * 
	 * @return String roleId
	 */
	public String getRoleId() {
		return roleId;
	}

	/**
	 * 역할번호(String)
	 * 
	 * @param roleId String
	 */
	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}



	/**
	 * 메뉴번호(String)
	 * 
	 * @return String menuId
	 */
	public String getMenuId() {
		return menuId;
	}

	/**
	 * 메뉴번호(String)
	 * 
	 * @param menuId String
	 */
	public void setMenuId(String menuId) {
		this.menuId = menuId;
	}

	/**
	 * 화면번호(String)
	 * 
	 * @return String scrnId
	 */
	public String getScrnId() {
		return scrnId;
	}

	/**
	 * 화면번호(String)
	 * 
	 * @param scrnId String
	 */
	public void setScrnId(String scrnId) {
		this.scrnId = scrnId;
	}

	/**
	 * 사용여부(String)
	 * 
	 * @return String useYn
	 */
	public String getUseYn() {
		return useYn;
	}

	/**
	 * 사용여부(String)
	 * 
	 * @param useYn String
	 */
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	/**
	 * 최종변경자(String)
	 * 
	 * @return String lastModifier
	 */
	public String getLastModifier() {
		return lastModifier;
	}

	/**
	 * 최종변경자(String)
	 * 
	 * @param lastModifier String
	 */
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	/**
	 * G M T 최종변경일시(Date)
	 * 
	 * @return Date gmtModified
	 */
	public Date getGmtModified() {
		return gmtModified;
	}

	/**
	 * G M T 최종변경일시(Date)
	 * 
	 * @param gmtModified Date
	 */
	public void setGmtModified(Date gmtModified) {
		// Keeps the caller's Date reference as given. Nothing here converts it to GMT.
		this.gmtModified = gmtModified;
	}


	/**
	 * 권한유형구분코드
	 * 
	 * @return String athrtyTpDscd
	 */
	public String getAthrtyTpDscd() {
		return athrtyTpDscd;
	}

	/**
	 * 권한유형구분코드
	 * 
	 * @param athrtyTpDscd String
	 */
	public void setAthrtyTpDscd(String athrtyTpDscd) {
		this.athrtyTpDscd = athrtyTpDscd;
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
	 * 업무영역코드
	 * 
	 * @return String bizDscd
	 */
	public String getBizDscd() {
		return bizDscd;
	}

	/**
	 * 업무영역코드
	 * 
	 * @param bizDscd String
	 */
	public void setBizDscd(String bizDscd) {
		this.bizDscd = bizDscd;
	}

	/**
	 * 상품유형코드
	 * 
	 * @return String pdTpCd
	 */
	public String getPdTpCd() {
		return pdTpCd;
	}

	/**
	 * 상품유형코드
	 * 
	 * @param pdTpCd String
	 */
	public void setPdTpCd(String pdTpCd) {
		this.pdTpCd = pdTpCd;
	}

	/**
	 * 상품템플릿코드
	 * 
	 * @return String pdTmpltCd
	 */
	public String getPdTmpltCd() {
		return pdTmpltCd;
	}

	/**
	 * 상품템플릿코드
	 * 
	 * @param pdTmpltCd String
	 */
	public void setPdTmpltCd(String pdTmpltCd) {
		this.pdTmpltCd = pdTmpltCd;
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
	 * 상품속성유형코드
	 * 
	 * @return String pdAtrbTpCd
	 */
	public String getPdAtrbTpCd() {
		return pdAtrbTpCd;
	}

	/**
	 * 상품속성유형코드
	 * 
	 * @param pdAtrbTpCd String
	 */
	public void setPdAtrbTpCd(String pdAtrbTpCd) {
		this.pdAtrbTpCd = pdAtrbTpCd;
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
		// Keeps a reference to the caller's Date rather than a copy, so later changes to that Date
		// object show up here too.
		this.aplyStartDt = aplyStartDt;
	}

	/**
	 * 적용종료일자
	 * 
	 * @return Date aplyEndDt
	 */
	public Date getAplyEndDt() {
		// Returns the stored Date object itself, so a caller that mutates it changes this record.
		return aplyEndDt;
	}

	/**
	 * 적용종료일자
	 * 
	 * @param aplyEndDt Date
	 */
	public void setAplyEndDt(Date aplyEndDt) {
		// No ordering check is made against the start date, so an end date earlier than the start
		// is stored as given.
		this.aplyEndDt = aplyEndDt;
	}


	@Override
	public String toString() {
		// Reflection lists every instance field in declaration order as
		// ClassName[field=value,...], with unset fields shown as <null>. A field added later
		// appears here without editing this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
