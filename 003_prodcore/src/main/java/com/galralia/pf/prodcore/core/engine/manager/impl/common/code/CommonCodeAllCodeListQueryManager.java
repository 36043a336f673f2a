/*
 * Returns every common code master that matches the given criteria by delegating to the
 * repository's all-code query. check is empty, so the criteria object passes through unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeAllCodeListQueryManager extends ProdcoreQueryManager<CommonCodeMaster, List<CommonCodeMaster>> {

	@Autowired
    private CommonCodeMasterRepository commonCodeMasterRepository;
	@Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
	
	@Override
	protected void check(CommonCodeMaster parameter) {
	}
	

    @Override
    protected List<CommonCodeMaster> query(CommonCodeMaster parameter) {
    	// The repository's list is returned exactly as received, with no null handling or
    	// filtering here.
    	List<CommonCodeMaster> lstAllCodeList = commonCodeMasterRepository.queryAllCodeList(parameter);
    	
		return lstAllCodeList;
    }


	/**
	 * Allows the master repository to be supplied directly as well as by field injection.
	 */
	public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
		this.commonCodeMasterRepository = commonCodeMasterRepository;
	}

	/**
	 * Allows the tenant institution repository to be supplied directly as well as by field
	 * injection.
	 */
	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

}
