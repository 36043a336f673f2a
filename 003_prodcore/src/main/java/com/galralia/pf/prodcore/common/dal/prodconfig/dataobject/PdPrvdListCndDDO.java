/*
 * Holds one record of list-condition values as a mutable bean, with one plain getter and setter
 * per field and a reflection-based toString. The setters store whatever they receive, including
 * null. Nothing enforces that the start and end dates form a range or that any key field is
 * filled.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 *
 * 상품제공목록조건 DataObject
 *
 */

public class PdPrvdListCndDDO {

	// 테넌트 인스턴스 아이디
	private String tntInstId;

	// 상품정보구분코드
	private String pdInfoDscd;

	// 상품코드
	private String pdCd;

	// 적용시작일자
	private Date aplyStartDt;

	// 목록코드
	private String listCd;

	// 상품제공조건코드
	private String prvdCndCd;

	// 적용종료일자
	private Date aplyEndDt;

	// 최종변경자
	private String lastModifier;

	// GMT변경시각
	private Date gmtModified;


	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getPdInfoDscd() {
		return pdInfoDscd;
	}

	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	public String getPdCd() {
		return pdCd;
	}

	public void setPdCd(String pdCd) {
		this.pdCd = pdCd;
	}

	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	/**
	 * Keeps the caller's Date instance, so later changes to that instance also change this
	 * object's aplyStartDt.
	 */
	public void setAplyStartDt(Date aplyStartDt) {
		this.aplyStartDt = aplyStartDt;
	}

	public String getListCd() {
		return listCd;
	}

	public void setListCd(String listCd) {
		this.listCd = listCd;
	}

	public String getPrvdCndCd() {
		return prvdCndCd;
	}

	public void setPrvdCndCd(String prvdCndCd) {
		this.prvdCndCd = prvdCndCd;
	}

	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	public void setAplyEndDt(Date aplyEndDt) {
		this.aplyEndDt = aplyEndDt;
	}

	public String getLastModifier() {
		return lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public Date getGmtModified() {
		return gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	/**
	 * Reads every declared field by reflection when called, giving text such as
	 * PdPrvdListCndDDO[tntInstId=...,listCd=<null>,...].
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this,
				ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
