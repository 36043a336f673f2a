/*
 * Carries consistency-check result rows and a list of column-name strings together in one object.
 * The setters keep the list references they are given, and the getters return them unchanged, null
 * included.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.cnstncychk;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * [정합성 점검 결과].
 */
public class CnstncyChkObjectResultWrap extends AbstractModel {

	private List<CnstncyChkObjectResult> cnstncyChkObjectResultList;

	/**
	 * Column names held apart from the result rows; nothing in this class links a name to a row.
	 */
	private List<String> allTableColumns;
	
	public List<CnstncyChkObjectResult> getCnstncyChkObjectResultList() {
		return cnstncyChkObjectResultList;
	}
	
	public List<String> getAllTableColumns() {
		return allTableColumns;
	}

	public void setCnstncyChkObjectResultList(List<CnstncyChkObjectResult> cnstncyChkObjectResultList) {
		this.cnstncyChkObjectResultList = cnstncyChkObjectResultList;
	}
	
	public void setAllTableColumns(List<String> allTableColumns) {
		this.allTableColumns = allTableColumns;
	}
}
