/*
 * Describes one SQL execution request and its outcome: tenant and classification codes, a target
 * table with key columns, their values, the SQL text, and result, success flag and error fields.
 * Lombok generates a getter for each field; the setters are written out by hand.
 */
package com.galralia.pf.prodwsvc.model;

import java.io.Serializable;

import lombok.Getter;

public class ExecuteInfoRecord implements Serializable {

	/**
	 * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 1L;

	@Getter
	private 	String 	tntInstId;

	@Getter
	private String pdInfoDscd;
	
	@Getter
	private String industryDistinctionCode;

	@Getter
	private String cnstncyChkTrgtObjCd;
	
	@Getter
	private 	String 	table;
	
	@Getter
	private 	String[] 	tableKey; // Table Key column name 
	
	/**
	 * Nothing here checks that this array has the same length as tableKey.
	 */
	@Getter
	private  String[] tableValue; // tableKey Value
	
	@Getter
	private  String[] sqlContent; // SQL Content about Key-Value
	
	@Getter
	private  String[] resultContent; // SQL Result Content about Update-Count or Select-Row-Content
	
	/**
	 * For a boolean field already named isSuccess, Lombok's getter is isSuccess(), while the
	 * hand-written setter is setSuccess().
	 */
	@Getter
	private boolean isSuccess;

	@Getter
	private String errorCode;

	@Getter
	private String errorMessage;

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	public void setIndustryDistinctionCode(String industryDistinctionCode) {
		this.industryDistinctionCode = industryDistinctionCode;
	}

	public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd) {
		this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
	}

	public void setTable(String table) {
		this.table = table;
	}

	public void setTableKey(String[] tableKey) {
		this.tableKey = tableKey;
	}

	public void setTableValue(String[] tableValue) {
		this.tableValue = tableValue;
	}

	public void setSqlContent(String[] sqlContent) {
		this.sqlContent = sqlContent;
	}

	public void setResultContent(String[] resultContent) {
		this.resultContent = resultContent;
	}

	public void setSuccess(boolean success) {
		isSuccess = success;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
