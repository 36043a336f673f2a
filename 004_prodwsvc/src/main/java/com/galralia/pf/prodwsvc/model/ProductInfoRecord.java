/*
 * Holds one product record within a distribution batch: tenant, project and publish ids, a
 * sequence number, a change type, the target table name and key, the record's data content and a
 * process state. All are plain fields with getters and setters.
 */
package com.galralia.pf.prodwsvc.model;

public class ProductInfoRecord
{
	private String tntInstId;
	private String projectId;
	private String publishId;
	/**
	 * Declared long, whereas DistributeVO stores its batch sequence number as int.
	 */
	private long sequenceNumber;
	private String changeType;
	private String targetTableName;
	/**
	 * The key is a single String here, unlike ExecuteInfoRecord, which holds key column names and
	 * values as arrays.
	 */
	private String targetTableKey;
	private String dataContent;
	private String processState;
	
	public String getTntInstId() {
		return tntInstId;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	public String getProjectId() {
		return projectId;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public String getPublishId() {
		return publishId;
	}
	public void setPublishId(String publishId) {
		this.publishId = publishId;
	}
	public long getSequenceNumber() {
		return sequenceNumber;
	}
	public void setSequenceNumber(long sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}
	public String getChangeType() {
		return changeType;
	}
	public void setChangeType(String changeType) {
		this.changeType = changeType;
	}
	public String getTargetTableName() {
		return targetTableName;
	}
	public void setTargetTableName(String targetTableName) {
		this.targetTableName = targetTableName;
	}
	public String getTargetTableKey() {
		return targetTableKey;
	}
	public void setTargetTableKey(String targetTableKey) {
		this.targetTableKey = targetTableKey;
	}
	public String getDataContent() {
		return dataContent;
	}
	public void setDataContent(String dataContent) {
		this.dataContent = dataContent;
	}
	public String getProcessState() {
		return processState;
	}
	public void setProcessState(String processState) {
		this.processState = processState;
	}
}
