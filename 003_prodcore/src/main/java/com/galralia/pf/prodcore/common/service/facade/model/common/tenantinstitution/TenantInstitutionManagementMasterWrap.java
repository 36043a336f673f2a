/*
 * Wraps a list of TenantInstitutionManagementMaster rows in one AbstractModel so several rows
 * travel as a single object.
 */
package com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.List;

/**
 * 고객 기관 관리 최상위모델
 */
public class TenantInstitutionManagementMasterWrap extends AbstractModel {
	
	/**
	 * Stored and returned as the same reference, with no copy; it stays null until setList is
	 * called.
	 */
	private List<TenantInstitutionManagementMaster> list;
	
	public List<TenantInstitutionManagementMaster> getList() {
		return list;
	}

	public void setList(List<TenantInstitutionManagementMaster> list) {
		this.list = list;
	}
}
