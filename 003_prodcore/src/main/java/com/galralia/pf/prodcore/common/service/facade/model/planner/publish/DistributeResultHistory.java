/*
 * Describes the outcome of a distribution to one target system: its id, system code and name,
 * environment code, sequence number, status code, the start and end timestamps of the run, and an
 * error message code. The type only stores these values and computes nothing, such as a duration,
 * from the two timestamps. Its toString prints every field by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 배포 결과 이력
 */
public class DistributeResultHistory extends AbstractModel {

	// 배포 ID
	private String distributeId;

	// 대상 시스템 Code
	private String targetSystemCode;

	// 대상 시스템 명
	private String targetSystemName;

	// 시스템 환경 코드
	private String systemEnvrnmntDscd;

	// 일련번호
	private int sequenceNumber;

	// 상태 구분 코드
	private String distributeStatusDscd;

	/*
	 * 시작 타임스탬프
	 */
	private Date distributeExecuteTimestamp;

	/*
	 * 종료 타임스탬프
	 */
	private Date distributeExecuteEndTimestamp;

	// 오류 메시지 코드
	private String errorMessageCode;

	public String getSystemEnvrnmntDscd() {
		return systemEnvrnmntDscd;
	}

	public void setSystemEnvrnmntDscd(String systemEnvrnmntDscd) {
		this.systemEnvrnmntDscd = systemEnvrnmntDscd;
	}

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

	/**
	 * Primitive int, so an entry that was never given a sequence number reports 0.
	 */
	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public String getDistributeStatusDscd() {
		return distributeStatusDscd;
	}

	public void setDistributeStatusDscd(String distributeStatusDscd) {
		this.distributeStatusDscd = distributeStatusDscd;
	}

	/**
	 * Returns the stored Date object itself, so callers that change it also change this history
	 * entry; the end-timestamp getter and both setters share their references in the same way.
	 */
	public Date getDistributeExecuteTimestamp() {
		return distributeExecuteTimestamp;
	}

	public void setDistributeExecuteTimestamp(Date distributeExecuteTimestamp) {
		this.distributeExecuteTimestamp = distributeExecuteTimestamp;
	}

	public Date getDistributeExecuteEndTimestamp() {
		return distributeExecuteEndTimestamp;
	}

	public void setDistributeExecuteEndTimestamp(Date distributeExecuteEndTimestamp) {
		this.distributeExecuteEndTimestamp = distributeExecuteEndTimestamp;
	}

	public String getErrorMessageCode() {
		return errorMessageCode;
	}

	public void setErrorMessageCode(String errorMessageCode) {
		this.errorMessageCode = errorMessageCode;
	}

	/**
	 * SHORT_PREFIX_STYLE uses the class's simple name, so output looks like
	 * DistributeResultHistory[distributeId=...,...], with Date fields printed by their own
	 * toString.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	public String getTargetSystemName() {
		return targetSystemName;
	}

	public void setTargetSystemName(String targetSystemName) {
		this.targetSystemName = targetSystemName;
	}

}
