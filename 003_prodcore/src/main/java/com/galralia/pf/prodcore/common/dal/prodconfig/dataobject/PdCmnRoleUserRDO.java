/*
 * Holds one row relating a role to a staff member as a plain bean. The getters return fields as
 * stored, and the setters store without checks. aplyStart and aplyEnd carry an application period,
 * and toString lists every field by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Role and user relation (PD_CMN_ROLE_USER_R). fromDate and toDate are search bounds on the last change time, not columns.
 */
public class PdCmnRoleUserRDO {
	// persistent properties
	private String tntInstId;
	private String roleId;
	private String staffId;
	/**
	 * aplyStart and aplyEnd are mutable Dates held by reference. Nothing checks that aplyStart is
	 * not after aplyEnd, or that either one is set.
	 */
	private Date aplyStart;
	private Date aplyEnd;
	/**
	 * fromDate and toDate are independent of aplyStart and aplyEnd, and setting one pair leaves
	 * the other pair unchanged.
	 */
	private Date fromDate;
	private Date toDate;
	private String lastModifier;
	/**
	 * gmtModified is stored exactly as set, and nothing here stamps it.
	 */
	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getRoleId() {
		return this.roleId;
	}

	public void setRoleId(String p_roleId) {
		this.roleId = p_roleId;
	}

	public String getStaffId() {
		return this.staffId;
	}

	public void setStaffId(String p_staffId) {
		this.staffId = p_staffId;
	}

	public Date getAplyStart() {
		return this.aplyStart;
	}

	public void setAplyStart(Date p_aplyStart) {
		this.aplyStart = p_aplyStart;
	}

	public Date getAplyEnd() {
		return this.aplyEnd;
	}

	public void setAplyEnd(Date p_aplyEnd) {
		this.aplyEnd = p_aplyEnd;
	}

	public Date getFromDate() {
		return this.fromDate;
	}

	public void setFromDate(Date p_fromDate) {
		this.fromDate = p_fromDate;
	}

	public Date getToDate() {
		return this.toDate;
	}

	public void setToDate(Date p_toDate) {
		this.toDate = p_toDate;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String p_lastModifier) {
		this.lastModifier = p_lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setGmtModified(Date p_gmtModified) {
		this.gmtModified = p_gmtModified;
	}

	/**
	 * Prints every field, including fromDate and toDate, in the form
	 * PdCmnRoleUserRDO[tntInstId=...,roleId=...,staffId=...,...]. Null fields show as <null>.
	 */
	public String toString() {
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
