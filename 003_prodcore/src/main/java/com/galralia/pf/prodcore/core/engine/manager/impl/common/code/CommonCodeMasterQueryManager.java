/*
 * Looks up one common code master by the given filter and strips surrounding whitespace from its
 * high domain code before returning it.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeMaster;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeMasterRepository;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 
 * 공통코드 조회
 *
 */
public class CommonCodeMasterQueryManager extends ProdcoreQueryManager<CommonCodeMaster, CommonCodeMaster> {
	@Autowired
	private CommonCodeMasterRepository commonCodeMasterRepository;

	@Override
	protected void check(CommonCodeMaster parameter) {
	}

	@Override
	protected CommonCodeMaster query(CommonCodeMaster parameter) {
		CommonCodeMaster out = commonCodeMasterRepository.queryCommonCodeMaster(parameter);
		// Both null checks matter: a missing row is returned as null, and a master without a high
		// domain code is left untouched; e.g. " D01 " becomes "D01".
		if(out != null && out.getHighDomainCode() != null)
		    out.setHighDomainCode(out.getHighDomainCode().trim());
		return out;
	}

	/**
	 * Lets the repository be set directly instead of through field injection.
	 */
	public void setCommonCodeMasterRepository(CommonCodeMasterRepository commonCodeMasterRepository) {
		this.commonCodeMasterRepository = commonCodeMasterRepository;
	}
}
