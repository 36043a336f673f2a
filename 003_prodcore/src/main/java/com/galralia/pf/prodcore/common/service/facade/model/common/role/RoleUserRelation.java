/*
 * Links a staff member, by id and name, to a role id over an apply start and end. It also carries
 * a from and to date pair and a language type, all stored and returned without checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

/**
 * 역할 사용자 관계 (user of a role over a period)
 */
public class RoleUserRelation extends AbstractModel {

	/**
	 * Apply end and start are Date references; nothing here checks that start comes before end.
	 */
	private Date aplyEnd;

	private Date aplyStart;

	/**
	 * fromDate and toDate are separate from aplyStart and aplyEnd, and nothing here keeps the two
	 * pairs in step.
	 */
	private Date fromDate;

	/**
	 * Language type is a plain String with no check.
	 */
	private String languageType;

	private String roleId;

	private String staffId;

	/**
	 * The staff name travels with the id and is set separately, so it can go stale if only the id
	 * changes.
	 */
	private String staffNm;

	private Date toDate;

	public Date getAplyEnd() {
		return aplyEnd;
	}

	public void setAplyEnd(Date aplyEnd) {
		this.aplyEnd = aplyEnd;
	}

	public Date getAplyStart() {
		return aplyStart;
	}

	public void setAplyStart(Date aplyStart) {
		this.aplyStart = aplyStart;
	}

	public Date getFromDate() {
		return fromDate;
	}

	public void setFromDate(Date fromDate) {
		this.fromDate = fromDate;
	}

	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		this.languageType = languageType;
	}

	public String getRoleId() {
		return roleId;
	}

	public void setRoleId(String roleId) {
		this.roleId = roleId;
	}

	public String getStaffId() {
		return staffId;
	}

	public void setStaffId(String staffId) {
		this.staffId = staffId;
	}

	public String getStaffNm() {
		return staffNm;
	}

	public void setStaffNm(String staffNm) {
		this.staffNm = staffNm;
	}

	public Date getToDate() {
		return toDate;
	}

	public void setToDate(Date toDate) {
		this.toDate = toDate;
	}
}
