/*
 * Holds one screen record as a mutable bean: eight private fields, each with a getter and setter
 * that only return or store the value, plus a reflection-based toString. Getters are grouped
 * before setters, except for objScrnYn, whose pair sits at the end.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdScrnMDO {

	// 화면아이디
	private String scrnId;

	// 화면명
	private String scrnNm;

	// 화면 URL주소
	private String scrnUrlAddr;

	// 메뉴대상화면여부
	private String menuTrgtScrnYn;

	// 활동여부
	private String actvYn;

	// 객체 화면 여부
	private String objScrnYn;

	// 최종변경자
	private String lastModifier;

	// GMT 변경 시각
	private Date gmtModified;

	public String getScrnId() {
		return scrnId;
	}


	public String getScrnNm() {
		return scrnNm;
	}


	public String getScrnUrlAddr() {
		return scrnUrlAddr;
	}


	public String getMenuTrgtScrnYn() {
		return menuTrgtScrnYn;
	}


	public String getActvYn() {
		return actvYn;
	}


	public String getLastModifier() {
		return lastModifier;
	}


	public Date getGmtModified() {
		return gmtModified;
	}


	public void setScrnId(String scrnId) {
		this.scrnId = scrnId;
	}


	public void setScrnNm(String scrnNm) {
		this.scrnNm = scrnNm;
	}


	/**
	 * Stores the URL text as given, with no format or null check.
	 */
	public void setScrnUrlAddr(String scrnUrlAddr) {
		this.scrnUrlAddr = scrnUrlAddr;
	}


	public void setMenuTrgtScrnYn(String menuTrgtScrnYn) {
		this.menuTrgtScrnYn = menuTrgtScrnYn;
	}


	/**
	 * Accepts any String, as do the other Yn setters; no flag value is enforced here.
	 */
	public void setActvYn(String actvYn) {
		this.actvYn = actvYn;
	}


	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}


	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}


	public String getObjScrnYn() {
		return objScrnYn;
	}


	public void setObjScrnYn(String objScrnYn) {
		this.objScrnYn = objScrnYn;
	}


	/**
	 * Builds the text by reflection over the declared fields at call time, giving output like
	 * PdScrnMDO[scrnId=...,actvYn=<null>,...].
	 */
	public String toString() {
        return ToStringBuilder.reflectionToString(this,
                ToStringStyle.SHORT_PREFIX_STYLE);
    }

}
