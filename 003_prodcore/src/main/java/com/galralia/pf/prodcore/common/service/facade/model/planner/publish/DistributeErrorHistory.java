/*
 * Records one distribution error for a target system and environment: the distribution id, the
 * distribution and change sequence numbers, and the source and target data content as strings.
 * Values go in and out through setters and getters without checks, and toString prints every field
 * by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class DistributeErrorHistory extends AbstractModel {

	private String distributeId;

	private String targetSystemCode;

	/**
	 * The field name starts with an upper-case letter, so the reflective toString shows it as
	 * SystemEnvironmentDscd, while the accessors are named getSystemEnvironmentDscd and
	 * setSystemEnvironmentDscd.
	 */
	private String SystemEnvironmentDscd;

	private long distributeSequenceNumber;

	private long changeSqeuenceNumber;

	private String sourceDataContent;

	private String targetDataContent;

	public String getDistributeId() {
		return distributeId;
	}

	public void setDistributeId(String distributeId) {
		this.distributeId = distributeId;
	}

	public String getTargetSystemCode() {
		return targetSystemCode;
	}

	public void setTargetSystemCode(String targetSystemCode) {
		this.targetSystemCode = targetSystemCode;
	}

	public String getSystemEnvironmentDscd() {
		return SystemEnvironmentDscd;
	}

	public void setSystemEnvironmentDscd(String systemEnvironmentDscd) {
		// The parameter differs from the field only in letter case, so the bare assignment writes
		// the field without needing this.
		SystemEnvironmentDscd = systemEnvironmentDscd;
	}

	public long getDistributeSequenceNumber() {
		return distributeSequenceNumber;
	}

	public void setDistributeSequenceNumber(long distributeSequenceNumber) {
		this.distributeSequenceNumber = distributeSequenceNumber;
	}

	public long getChangeSqeuenceNumber() {
		return changeSqeuenceNumber;
	}

	public void setChangeSqeuenceNumber(long changeSqeuenceNumber) {
		this.changeSqeuenceNumber = changeSqeuenceNumber;
	}

	public String getTargetDataContent() {
		return targetDataContent;
	}

	public void setTargetDataContent(String targetDataContent) {
		this.targetDataContent = targetDataContent;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getSourceDataContent() {
		return sourceDataContent;
	}

	public void setSourceDataContent(String sourceDataContent) {
		this.sourceDataContent = sourceDataContent;
	}

}
