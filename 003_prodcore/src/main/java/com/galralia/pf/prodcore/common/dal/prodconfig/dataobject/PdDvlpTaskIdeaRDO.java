/*
 * Carries tntInstId, dvlpTaskId and ideaId with lastModifier and gmtModified as plain settable
 * values. Nothing links or checks them, so any combination, including all nulls, is accepted.
 */
package com.galralia.pf.prodcore.common.dal.prodconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class PdDvlpTaskIdeaRDO {
	// persistent properties
	private String tntInstId;
	private String dvlpTaskId;
	private String ideaId;
	private String lastModifier;
	/**
	 * The Date is shared, not copied: the setter keeps the caller's instance and the getter hands
	 * out that same instance.
	 */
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

	public String getIdeaId() {
		return this.ideaId;
	}

	public void setIdeaId(String p_ideaId) {
		this.ideaId = p_ideaId;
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

	public String toString() {
		// Reflection reads private fields, so a field added to this class appears in the output
		// without any change to this method.
		return (ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE));
	}
}
