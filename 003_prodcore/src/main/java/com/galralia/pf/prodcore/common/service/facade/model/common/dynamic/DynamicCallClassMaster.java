/*
 * Carries one class record: an id, two dates bounding when it applies, a usage code, a name,
 * content and a bean name, as getters and setters with no logic of their own.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.dynamic;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

public class DynamicCallClassMaster extends AbstractModel{

	private String classId;				// CLASS_ID
	/**
	 * The Date setters and getters pass the same object in and out, so a caller that mutates a
	 * returned Date changes the value held here.
	 */
	private Date applyStartDate;		// APLY_START_DATE
	private Date applyEndDate;			// APLY_END_DATE
	private String classUsageDscd;		// CLASS_USAGE_DSCD
	private String classNm;				// CLASS_NM
	private String classCntnt;			// CLASS_CNTNT
	/**
	 * Stored as a plain string; nothing in this class checks it against any bean that exists.
	 */
	private String beanNm;				// 스프링 IOC Bean name


	public void setClassNm(String classNm) {
		this.classNm = classNm;
	}
	public String getClassNm() {
		return classNm;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	public String getClassId() {
		return classId;
	}
	public void setApplyStartDate(Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}
	public Date getApplyStartDate() {
		return applyStartDate;
	}
	public void setApplyEndDate(Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}
	public Date getApplyEndDate() {
		return applyEndDate;
	}
	public void setClassUsageDscd(String classUsageDscd) {
		this.classUsageDscd = classUsageDscd;
	}
	public String getClassUsageDscd() {
		return classUsageDscd;
	}
	public void setClassCntnt(String classCntnt) {
		this.classCntnt = classCntnt;
	}
	public String getClassCntnt() {
		return classCntnt;
	}
	public void setBeanNm(String beanNm) {
		this.beanNm = beanNm;
	}
	public String getBeanNm() {
		return beanNm;
	}



}
