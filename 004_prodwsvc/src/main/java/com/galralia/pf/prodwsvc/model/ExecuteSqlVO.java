/*
 * Bundles target system URLs with SQL execution records; DataReceiver.executeSql processes it only
 * when the record array is non-null and non-empty, and it logs the URL count.
 */
package com.galralia.pf.prodwsvc.model;

import java.io.Serializable;

public class ExecuteSqlVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private 	String[] 	sysUrl;

	private 	ExecuteInfoRecord[] 	executeInfoRecord;

	public String[] getSysUrl() {
		return sysUrl;
	}

	public void setSysUrl(String[] sysUrl) {
		this.sysUrl = sysUrl;
	}

	public ExecuteInfoRecord[] getExecuteInfoRecord() {
		return executeInfoRecord;
	}

	public void setExecuteInfoRecord(ExecuteInfoRecord[] executeInfoRecord) {
		this.executeInfoRecord = executeInfoRecord;
	}
}
