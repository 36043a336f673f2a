/*
 * Holds a check type code, a target object code, one table name, a list of table names and an
 * array of result strings. Each accessor reads or writes its field directly, so the array and list
 * are shared with the caller rather than copied.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * [정합성점검 테이블 결과 조회].
 */
public class CnstncyChkTableData extends AbstractModel {
	
	private String cnstncyChkTpDscd;
	private String cnstncyChkTrgtObjCd;
	private String table;
	/**
	 * This is the same array the caller passed in, so changing its elements later also changes
	 * what getResultContent returns.
	 */
	private String[] resultContent;
	private List<String> tableList;
	
	public String getCnstncyChkTpDscd() {
		return cnstncyChkTpDscd;
	}
	
	public String getCnstncyChkTrgtObjCd() {
		return cnstncyChkTrgtObjCd;
	}
	
	public String getTable() {
		return table;
	}
	
	public String[] getResultContent() {
		return resultContent;
	}
	
	public void setCnstncyChkTpDscd(String cnstncyChkTpDscd) {
		this.cnstncyChkTpDscd = cnstncyChkTpDscd;
	}
	
	public void setCnstncyChkTrgtObjCd(String cnstncyChkTrgtObjCd) {
		this.cnstncyChkTrgtObjCd = cnstncyChkTrgtObjCd;
	}

	public void setTable(String table) {
		this.table = table;
	}
	
	public void setResultContent(String[] resultContent) {
		this.resultContent = resultContent;
	}

	public List<String> getTableList() {
		return tableList;
	}

	public void setTableList(List<String> tableList) {
		this.tableList = tableList;
	}
}
