/*
 * Lists role master records matching a RoleMaster filter by handing it straight to the repository;
 * check accepts any input, so the filter reaches the query without validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.role;

import com.galralia.pf.prodcore.common.service.facade.model.common.role.RoleMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.role.RoleMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class RoleMasterQueryListManager
		extends
			ProdcoreQueryManager<RoleMaster, List<RoleMaster>> {

	@Autowired
	private RoleMasterRepository roleMasterRepository;

	@Override
	protected void check(RoleMaster parameter) {

	}

	@Override
	protected List<RoleMaster> query(RoleMaster parameter) {
		// The filter is passed unchanged, so the repository query decides which fields narrow the
		// result.
		return roleMasterRepository.queryRoleMasterList(parameter);
	}

	public void setRoleMasterRepository(
			RoleMasterRepository roleMasterRepository) {
		this.roleMasterRepository = roleMasterRepository;
	}
}
