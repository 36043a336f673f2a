/*
 * Holds the settings of one system environment as seven String fields, each reached through a
 * plain getter and setter with no checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.publish;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

/**
* <pre>
* 시스템 환경 복사
* </pre>
*/
public class PublishSystemEnvironment extends AbstractModel {
	
	private String code;
	private String envrnmntDscd;
	private String interfcId;
	private String cnfrmtnTxCd;
	private String constrntChkInterfcId;
    private String dbmsDscd;
	/**
	 * Here the user number is a String, while PublishChangeHistoryInfo keeps its user number as an
	 * int, so copying between the two needs an explicit conversion, and an unset value is null
	 * rather than 0.
	 */
	private String userNumber;
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public String getEnvrnmntDscd() {
		return envrnmntDscd;
	}
	public void setEnvrnmntDscd(String envrnmntDscd) {
		this.envrnmntDscd = envrnmntDscd;
	}
	public String getInterfcId() {
		return interfcId;
	}
	public void setInterfcId(String interfcId) {
		this.interfcId = interfcId;
	}
	public String getCnfrmtnTxCd() {
		return cnfrmtnTxCd;
	}
	public void setCnfrmtnTxCd(String cnfrmtnTxCd) {
		this.cnfrmtnTxCd = cnfrmtnTxCd;
	}
	public String getUserNumber() {
		return userNumber;
	}
	public void setUserNumber(String userNumber) {
		this.userNumber = userNumber;
	}
	public String getConstrntChkInterfcId() {
		return constrntChkInterfcId;
	}
	public void setConstrntChkInterfcId(String constrntChkInterfcId) {
		this.constrntChkInterfcId = constrntChkInterfcId;
	}
	public String getDbmsDscd() {
		return dbmsDscd;
	}
	public void setDbmsDscd(String dbmsDscd) {
		this.dbmsDscd = dbmsDscd;
	}


}
