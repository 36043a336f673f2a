/*
 * Updates one common code detail by passing it to the repository and returning the repository's
 * success flag. check performs no validation, and no last-modified time is set here.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeDetailUpdateManager extends ProdcoreHandleManager<CommonCodeDetail, Boolean> {
	@Autowired
	private CommonCodeDetailRepository commonCodeDetailRepository;

	@Override
	protected void check(CommonCodeDetail parameter, ProductOperationContext context) {

	}

	@Override
	protected Boolean handle(CommonCodeDetail parameter, ProductOperationContext context) {
		// A false result is returned as-is rather than thrown, so the caller has to check the
		// Boolean.
		return commonCodeDetailRepository.updateCommonCodeDetail(parameter);
	}

	/**
	 * Allows the repository to be supplied directly as well as by field injection.
	 */
	public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
		this.commonCodeDetailRepository = commonCodeDetailRepository;
	}

}
