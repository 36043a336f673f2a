/*
 * Mutable bean binding staffId and roleId to a dvlpTaskId, plus writeYn and the audit fields.
 * Values pass through the setters and getters unchanged, and writeYn is a free String, so whatever
 * value a caller supplies is stored as given.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdDvlpTaskUserRDO {
	// persistent properties
	private String tntInstId;
	private String dvlpTaskId;
	private String staffId;
	private String roleId;
	/**
	 * Held as a String rather than a boolean, so null, empty and mixed-case values are all
	 * possible and must be handled by readers.
	 */
	private String writeYn;
	private String lastModifier;
	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String p_tntInstId) {
		this.tntInstId = p_tntInstId;
	}

	public String getDvlpTaskId() {
		return this.dvlpTaskId;
	}

	public void setDvlpTaskId(String p_dvlpTaskId) {
		this.dvlpTaskId = p_dvlpTaskId;
	}

	public String getStaffId() {
		return this.staffId;
	}

	public void setStaffId(String p_staffId) {
		this.staffId = p_staffId;
	}

	public String getRoleId() {
		return this.roleId;
	}

	public void setRoleId(String p_roleId) {
		this.roleId = p_roleId;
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

	public String getWriteYn() {
		return writeYn;
	}

	public void setWriteYn(String writeYn) {
		this.writeYn = writeYn;
	}

	public String toString() {
		// Reflection output includes writeYn and every other private field, e.g. writeYn=<null>
		// when it was never set.
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
