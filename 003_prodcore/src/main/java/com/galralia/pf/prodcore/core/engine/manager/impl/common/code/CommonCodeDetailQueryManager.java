/*
 * Looks up a single common code detail by passing the criteria object straight to the repository
 * and returning its result. check is empty.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeDetailQueryManager extends ProdcoreQueryManager<CommonCodeDetail, CommonCodeDetail> {
	@Autowired
	private CommonCodeDetailRepository commonCodeDetailRepository;

	@Override
	protected void check(CommonCodeDetail parameter) {

	}

	@Override
	protected CommonCodeDetail query(CommonCodeDetail parameter) {
		// This is the same lookup the save manager uses to catch duplicates before an insert,
		// where a null result means no matching detail exists.
		return commonCodeDetailRepository.queryCommonCodeDetail(parameter);
	}

	public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
		this.commonCodeDetailRepository = commonCodeDetailRepository;
	}
}
