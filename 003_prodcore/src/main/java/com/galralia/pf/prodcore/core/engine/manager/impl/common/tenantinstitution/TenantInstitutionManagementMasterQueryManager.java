/*
 * Looks up a single tenant institution master record matching the parameter record. The call goes
 * straight to the repository, and the save manager uses the same repository query as its duplicate
 * check.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.tenantinstitution;

import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.tenantinstitution.TenantInstitutionManagementMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class TenantInstitutionManagementMasterQueryManager extends
		ProdcoreQueryManager<TenantInstitutionManagementMaster, TenantInstitutionManagementMaster> {

	/**
	 * Filled by Spring autowiring, or through the setter below.
	 */
	@Autowired
	private TenantInstitutionManagementMasterRepository tenantInstitutionManagementMasterRepository;

	/**
	 * Left empty, so a parameter without a tenant institution id still reaches the query.
	 */
	@Override
	protected void check(TenantInstitutionManagementMaster parameter) {
	}

	@Override
	protected TenantInstitutionManagementMaster query(TenantInstitutionManagementMaster parameter) {
		// Returns whatever the repository yields, with no null handling here.
		return tenantInstitutionManagementMasterRepository.queryTenantInstitutionManagementMaster(parameter);
	}

	public void setTenantInstitutionManagementMasterRepository(
			TenantInstitutionManagementMasterRepository tenantInstitutionManagementMasterRepository) {
		this.tenantInstitutionManagementMasterRepository = tenantInstitutionManagementMasterRepository;
	}
}
