/*
 * Deletes one common code detail by passing it to the repository and returning the repository's
 * success flag unchanged. check performs no validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeDetailDeleteManager extends ProdcoreHandleManager<CommonCodeDetail, Boolean> {
	@Autowired
	private CommonCodeDetailRepository commonCodeDetailRepository;

	@Override
	protected void check(CommonCodeDetail parameter, ProductOperationContext context) {

	}

	@Override
	protected Boolean handle(CommonCodeDetail parameter, ProductOperationContext context) {
		// Nothing here fills in key fields, so the caller must already have set whatever the
		// repository uses to find the row.
		return commonCodeDetailRepository.deleteCommonCodeDetail(parameter);
	}

	/**
	 * Allows the repository to be supplied directly as well as by field injection.
	 */
	public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
		this.commonCodeDetailRepository = commonCodeDetailRepository;
	}
}
