/*
 * Holds seven fields (six strings and one Date) with getters and setters and nothing else. Without
 * toString, equals or hashCode, printing shows Object's class-name@hash form, and two instances
 * with equal values still compare unequal.
 */
package com.galralia.pf.prodcore.common.dal.custom.dataobject;

import java.util.Date;

// 개발과제 정보를 출력하기 위한 OUT DO
public class TaskObjectJoinDO {

	private String dvlpTaskId;
	private String regDeptCd;
	private String dvlpTaskNm;
	/**
	 * gmtModified is only stored; nothing here updates it when other setters run.
	 */
	private Date   gmtModified;
	private String regStaffId;
	private String prgrsStsDscd;
	private String dvlpTaskTagCntnt;
	
	public String getDvlpTaskId() {
		return dvlpTaskId;
	}
	public void setDvlpTaskId(String dvlpTaskId) {
		this.dvlpTaskId = dvlpTaskId;
	}
	public String getRegDeptCd() {
		return regDeptCd;
	}
	public void setRegDeptCd(String regDeptCd) {
		this.regDeptCd = regDeptCd;
	}
	public String getDvlpTaskNm() {
		return dvlpTaskNm;
	}
	public void setDvlpTaskNm(String dvlpTaskNm) {
		this.dvlpTaskNm = dvlpTaskNm;
	}
	/**
	 * Returns the stored Date itself, so changes made through it alter this object.
	 */
	public Date getGmtModified() {
		return gmtModified;
	}
	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}
	public String getRegStaffId() {
		return regStaffId;
	}
	public void setRegStaffId(String regStaffId) {
		this.regStaffId = regStaffId;
	}
	public String getPrgrsStsDscd() {
		return prgrsStsDscd;
	}
	public void setPrgrsStsDscd(String prgrsStsDscd) {
		this.prgrsStsDscd = prgrsStsDscd;
	}
	public String getDvlpTaskTagCntnt() {
		return dvlpTaskTagCntnt;
	}
	public void setDvlpTaskTagCntnt(String dvlpTaskTagCntnt) {
		this.dvlpTaskTagCntnt = dvlpTaskTagCntnt;
	}

}
