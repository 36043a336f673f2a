/*
 * Returns the dynamic call class masters matching the given filter straight from the repository,
 * with no checks or post-processing. The save manager's duplicate check relies on the same
 * repository list query.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.dynamic;

import com.galralia.pf.prodcore.common.service.facade.model.common.dynamic.DynamicCallClassMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.DynamicCallClassMasterRepository;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 동적로직호출 리스트 조회
 *
 */
public class DynamicCallClassMasterQueryListManager extends ProdcoreQueryManager<DynamicCallClassMaster,List<DynamicCallClassMaster>>{
	
	/**
	 * Injected by Spring; the setter below can replace it.
	 */
	@Autowired
    private DynamicCallClassMasterRepository dynamicCallClassMasterRepository;

	@Override
	protected void check(DynamicCallClassMaster parameter) {
	}

	@Override
	protected List<DynamicCallClassMaster> query(DynamicCallClassMaster parameter) {
		return dynamicCallClassMasterRepository.queryDynamicCallClassMasterList(parameter);
	}

	/**
	 * Lets the repository be set directly instead of through field injection.
	 */
	public void setDynamicCallClassMasterRepository(DynamicCallClassMasterRepository dynamicCallClassMasterRepository) {
		this.dynamicCallClassMasterRepository = dynamicCallClassMasterRepository;
	}
}
