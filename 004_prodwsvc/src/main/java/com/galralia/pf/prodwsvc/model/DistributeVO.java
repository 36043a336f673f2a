/*
 * Carries one distribution batch: tenant, publish and project ids, target system code and
 * environment, a sequence number, a success flag, two interface ids and the product records
 * themselves. It is a plain holder with no validation.
 */
package com.galralia.pf.prodwsvc.model;

public class DistributeVO {
	
	private String 			tntInstId;
	private String 			publishId;
	private String 			projectId;
	private String 			targetSystemCode;
	private String 			targetSystemEnvrnmntDscd;
	/**
	 * Held as int here, while each ProductInfoRecord keeps a long sequence number.
	 */
	private int 			sequenceNumber;
	/**
	 * Read through isSucess() and written through setSucess(); that spelling is part of the public
	 * accessor names.
	 */
	private boolean 		isSucess;
	
	/**
	 * Package-private, unlike the other fields, so classes in this package can reach it directly.
	 * DataReceiver reads its length with no null check and compares it with the header's data
	 * count.
	 */
	ProductInfoRecord[] productInfoRecordList;

	private String			distributeInterfaceId;
	private String 			distributeCheckInterfaceId;

	public String getDistributeInterfaceId() {
		return distributeInterfaceId;
	}

	public void setDistributeInterfaceId(String distributeInterfaceId) {
		this.distributeInterfaceId = distributeInterfaceId;
	}

	public String getDistributeCheckInterfaceId() {
		return distributeCheckInterfaceId;
	}

	public void setDistributeCheckInterfaceId(String distributeCheckInterfaceId) {
		this.distributeCheckInterfaceId = distributeCheckInterfaceId;
	}

	public String getProjectId() {
		return projectId;
	}

	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}

	public String getTargetSystemEnvrnmntDscd() {
		return targetSystemEnvrnmntDscd;
	}

	public void setTargetSystemEnvrnmntDscd(String targetSystemEnvrnmntDscd) {
		this.targetSystemEnvrnmntDscd = targetSystemEnvrnmntDscd;
	}

	public String getTntInstId() {
		return tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getPublishId() {
		return publishId;
	}

	public void setPublishId(String publishId) {
		this.publishId = publishId;
	}

	public String getTargetSystemCode() {
		return targetSystemCode;
	}

	public void setTargetSystemCode(String targetSystemCode) {
		this.targetSystemCode = targetSystemCode;
	}

	public int getSequenceNumber() {
		return sequenceNumber;
	}

	public void setSequenceNumber(int sequenceNumber) {
		this.sequenceNumber = sequenceNumber;
	}

	public boolean isSucess() {
		return isSucess;
	}

	public void setSucess(boolean isSucess) {
		this.isSucess = isSucess;
	}

	public ProductInfoRecord[] getProductInfoRecordList() {
		return productInfoRecordList;
	}

	public void setProductInfoRecordList(ProductInfoRecord[] productInfoRecordList) {
		this.productInfoRecordList = productInfoRecordList;
	}

}
