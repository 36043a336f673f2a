/*
 * Fetches a distinct list of tenant institution master records by handing the parameter record to
 * the repository's distinct-list query. No validation happens here, and the repository's list is
 * returned unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.tenantinstitution;

import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.tenantinstitution.TenantInstitutionManagementMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class TenantInstitutionDistinctQueryListManager
		extends ProdcoreQueryManager<TenantInstitutionManagementMaster, List<TenantInstitutionManagementMaster>> {

	/**
	 * Filled by Spring autowiring, or through the setter below.
	 */
	@Autowired
	private TenantInstitutionManagementMasterRepository tenantInstitutionManagementMasterRepository;

	/**
	 * Left empty, so any parameter, including null, passes this check unchanged.
	 */
	@Override
	protected void check(TenantInstitutionManagementMaster parameter) {
	}

	@Override
	protected List<TenantInstitutionManagementMaster> query(TenantInstitutionManagementMaster parameter) {
		// The parameter record serves as the search criteria.
		return tenantInstitutionManagementMasterRepository.queryTenantInstitutionDistinctList(parameter);
	}

	/**
	 * Lets the repository be supplied by hand instead of by field injection.
	 */
	public void setTenantInstitutionManagementMasterRepository(
			TenantInstitutionManagementMasterRepository tenantInstitutionManagementMasterRepository) {
		this.tenantInstitutionManagementMasterRepository = tenantInstitutionManagementMasterRepository;
	}
}
