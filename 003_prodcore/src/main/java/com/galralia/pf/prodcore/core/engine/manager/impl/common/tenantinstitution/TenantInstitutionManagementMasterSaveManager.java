/*
 * Applies a batch of create, update and delete operations to tenant institution master records,
 * where each record's process code picks its operation. Every record must carry a tenant
 * institution id, or the call throws. Creates first look the record up and reject it if one
 * already exists. The returned flag is the repository result for the last record whose code was D,
 * U or C, not a combined result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.tenantinstitution;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMaster;
import com.galralia.pf.prodcore.common.service.facade.model.common.tenantinstitution.TenantInstitutionManagementMasterWrap;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.tenantinstitution.TenantInstitutionManagementMasterRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class TenantInstitutionManagementMasterSaveManager
		extends ProdcoreHandleManager<TenantInstitutionManagementMasterWrap, Boolean> {

	@Autowired
	private TenantInstitutionManagementMasterRepository tenantInstitutionManagementMasterRepository;

	@Override
	protected void check(TenantInstitutionManagementMasterWrap parameter, ProductOperationContext context) {
	}

	@Override
	protected Boolean handle(TenantInstitutionManagementMasterWrap parameter, ProductOperationContext context) {

		// A null list fails at the loop. An empty list skips the loop and returns false.
		List<TenantInstitutionManagementMaster> list = parameter.getList();
		// Stays false unless some record takes one of the three branches, and each such record
		// overwrites it.
		boolean result = false;
		for (TenantInstitutionManagementMaster tenantInstitutionManagementMaster : list) {
			// The check runs per record inside the loop, so records earlier in the list have
			// already been sent to the repository when a blank id throws.
			if (StringUtils.isBlank(tenantInstitutionManagementMaster.getTntInstId())) {
				throw new ProdcoreException(ErrorCodeEnum.TNT_INST_ID_IS_MANDATORY);
			}
			// "D" deletes, "U" updates and "C" creates. Any other code, including null, is skipped
			// and leaves the result untouched. For example, codes [C, X] return the create's
			// result.
			if ("D".equals(tenantInstitutionManagementMaster.getProcess())) {
				result = tenantInstitutionManagementMasterRepository
						.deleteTenantInstitutionManagementMaster(tenantInstitutionManagementMaster);
			} else if ("U".equals(tenantInstitutionManagementMaster.getProcess())) {
				result = tenantInstitutionManagementMasterRepository
						.updateTenantInstitutionManagementMaster(tenantInstitutionManagementMaster);
			} else if ("C".equals(tenantInstitutionManagementMaster.getProcess())) {
				// The record being created is itself the lookup criteria. A non-null match means
				// it already exists, so the create is refused.
				if (null != tenantInstitutionManagementMasterRepository
						.queryTenantInstitutionManagementMaster(tenantInstitutionManagementMaster)) {
					throw new ProdcoreException(ErrorCodeEnum.DUPLICATE_TENANT_INSTITUTION);
				}
				result = tenantInstitutionManagementMasterRepository
						.createTenantInstitutionManagementMaster(tenantInstitutionManagementMaster);
			}
		}
		// For example, with [U returning true, D returning false], the method returns false.
		return result;
	}

	public void setTenantInstitutionManagementMasterRepository(
			TenantInstitutionManagementMasterRepository tenantInstitutionManagementMasterRepository) {
		this.tenantInstitutionManagementMasterRepository = tenantInstitutionManagementMasterRepository;
	}
}
