package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 정합성검사대상객체상세
 * 
 */
public class PdCnstncyChkTrgtObjDDO {
	/** 테넌트인스턴스번호 */
	private String tntInstId;
	/** 정합성검사ID */
	private String cnstncyChkId;
	/** 정합성검사대상객체코드 */
	private String cnstncyChkTrgtObjCd;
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
		// No default, so this returns null until setTntInstId has been called.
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
	 * 정합성검사대상객체코드
	 * 
	 * @return String cnstncyChkTrgtObjCd
	 */
	public String getCnstncyChkTrgtObjCd() {
		return cnstncyChkTrgtObjCd;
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
	 * 정합성검사대상객체코드
	 * 
	 * @param cnstncyChkTrgtObjCd String
	 */
	public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd) {
		// Stored verbatim, with no check that the code names a known target object.
		this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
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
		// Keeps the caller's Date reference rather than a copy.
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Output lists all five fields, with nulls shown as <null>. A field added to this class
		// later appears automatically.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);

	}
}
