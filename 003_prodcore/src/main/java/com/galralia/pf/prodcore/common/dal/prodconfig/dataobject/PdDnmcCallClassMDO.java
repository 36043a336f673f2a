package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

/**
 * 동적호출클래스기본
 * 
 */
public class PdDnmcCallClassMDO {

	/** 테넌트인스턴스번호 (String) */
	private String tntInstId;
	/** 클래스id (String) */
	private String classId;
	/** 적용시작일자 (Date) */
	private Date aplyStartDt;
	/** 적용종료일자 (Date) */
	private Date aplyEndDt;
	/** 클래스사용구분코드 (String) */
	private String classUsageDscd;
	/** 클래스명 (String) */
	private String classNm;
	/** 클래스내용 (String) */
	private String classCntnt;
	/** 업무빈명 (String) */
	private String beanNm;
	/** 최종변경자 (String) */
	private String lastModifier;
	/** GMT최종변경일시 (Date) */
	private Date gmtModified;

	/** 클래스명 (String) */
	public String getClassNm() {
		return classNm;
	}

	/**
	 * Stored verbatim. Nothing here checks that the name resolves to a loadable class.
	 */
	public void setClassNm(String classNm) {
		this.classNm = classNm;
	}

	// /////////////////////////////////////////////////////////////
	// / SETTER/GETTER
	// /////////////////////////////////////////////////////////////

	/** 테넌트인스턴스번호 (String) */
	public void setTntInstId(String aValue) {
		tntInstId = aValue;
	}

	/** 테넌트인스턴스번호 (String) */
	public String getTntInstId() {
		return tntInstId;
	}

	/** 클래스id (String) */
	public void setClassId(String aValue) {
		classId = aValue;
	}

	/** 클래스id (String) */
	public String getClassId() {
		return classId;
	}

	/** 적용시작일자 (Date) */
	public void setAplyStartDt(Date aValue) {
		// Start and end dates keep the caller's Date objects, not copies, and no check orders
		// them.
		aplyStartDt = aValue;
	}

	/** 적용시작일자 (Date) */
	public Date getAplyStartDt() {
		return aplyStartDt;
	}

	/** 적용종료일자 (Date) */
	public void setAplyEndDt(Date aValue) {
		aplyEndDt = aValue;
	}

	/** 적용종료일자 (Date) */
	public Date getAplyEndDt() {
		return aplyEndDt;
	}

	/** 클래스사용구분코드 (String) */
	public void setClassUsageDscd(String aValue) {
		classUsageDscd = aValue;
	}

	/** 클래스사용구분코드 (String) */
	public String getClassUsageDscd() {
		return classUsageDscd;
	}

	/** 클래스내용 (String) */
	public void setClassCntnt(String aValue) {
		// Class content is an opaque string kept as given, and nothing here parses or loads it.
		classCntnt = aValue;
	}

	/** 클래스내용 (String) */
	public String getClassCntnt() {
		return classCntnt;
	}

	/** 업무빈명 (String) */
	public void setBeanNm(String aValue) {
		beanNm = aValue;
	}

	/** 업무빈명 (String) */
	public String getBeanNm() {
		return beanNm;
	}

	/** 최종변경자 (String) */
	public void setLastModifier(String aValue) {
		lastModifier = aValue;
	}

	/** 최종변경자 (String) */
	public String getLastModifier() {
		return lastModifier;
	}

	/** GMT최종변경일시 (Date) */
	public void setGmtModified(Date aValue) {
		gmtModified = aValue;
	}

	/** GMT최종변경일시 (Date) */
	public Date getGmtModified() {
		// Unlike the other data objects here, this class does not override toString, so printing
		// it yields only Object's class name and hash code.
		return gmtModified;
	}
}
