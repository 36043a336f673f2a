/*
 * Declares lookup, filtered-list, distinct-list and create/update/delete operations for tenant
 * institution management master records, each taking a TenantInstitutionManagementMaster as key,
 * filter or source.
 */
package com.galralia.pf.prodcore.core.service.repository.common.tenantinstitution;

import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;

import java.util.List;

public interface TenantInstitutionManagementMasterRepository {

    TenantInstitutionManagementMaster queryTenantInstitutionManagementMaster(
            TenantInstitutionManagementMaster in);

    List<TenantInstitutionManagementMaster> queryTenantInstitutionManagementMasterList(
            TenantInstitutionManagementMaster in);

    /**
     * The implementation below routes this through the DAO's queryDistinctList instead of
     * queryDynamic.
     */
    List<TenantInstitutionManagementMaster> queryTenantInstitutionDistinctList(TenantInstitutionManagementMaster in);

    boolean createTenantInstitutionManagementMaster(TenantInstitutionManagementMaster in);

    boolean updateTenantInstitutionManagementMaster(TenantInstitutionManagementMaster in);

    boolean deleteTenantInstitutionManagementMaster(TenantInstitutionManagementMaster in);
}
