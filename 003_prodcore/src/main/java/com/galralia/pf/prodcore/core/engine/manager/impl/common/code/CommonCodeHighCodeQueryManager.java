/*
 * Queries common code masters through the repository's high-code query. The criteria object is
 * passed unchanged and the list is returned as received. check is empty.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeHighCodeQueryManager extends ProdcoreQueryManager<CommonCodeMaster, List<CommonCodeMaster>> {

	@Autowired
    private CommonCodeMasterRepository commonCodeMasterRepository;
	
	@Override
	protected void check(CommonCodeMaster parameter) {
		
	}
	
    @Override
    protected List<CommonCodeMaster> query(CommonCodeMaster parameter) {
		// All filtering happens in the repository query, and the criteria are not trimmed or
		// null-checked here.
		return commonCodeMasterRepository.queryCommonCodeMasterHighCode(parameter);
    }


	/**
	 * Allows the repository to be supplied directly as well as by field injection.
	 */
	public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
		this.commonCodeMasterRepository = commonCodeMasterRepository;
	}

}
