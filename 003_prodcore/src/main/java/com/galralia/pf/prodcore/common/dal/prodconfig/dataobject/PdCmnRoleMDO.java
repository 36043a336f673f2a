/*
 * Holds one role row as a plain bean. Each getter returns its field as stored, each setter stores
 * without checks, and toString lists every field by reflection.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Role master (PD_CMN_ROLE_M).
 */
public class PdCmnRoleMDO {
	// persistent properties
	private String tntInstId;
	private String roleId;
	private String roleNm;
	/**
	 * inqrySeq is a primitive int, so a row whose setter is never called reads 0 and is not marked
	 * as unset.
	 */
	private int inqrySeq;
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

	public String getRoleNm() {
		return this.roleNm;
	}

	public void setRoleNm(String p_roleNm) {
		this.roleNm = p_roleNm;
	}

	public int getInqrySeq() {
		return this.inqrySeq;
	}

	public void setInqrySeq(int p_inqrySeq) {
		this.inqrySeq = p_inqrySeq;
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
	 * Prints the result as PdCmnRoleMDO[tntInstId=...,roleId=...,roleNm=...,inqrySeq=0,...], with
	 * unset reference fields shown as <null>.
	 */
	public String toString() {
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
