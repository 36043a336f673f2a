/*
 * Creates one common code detail. It stamps the current time as last-modified on the incoming
 * object, passes that object to the repository, and returns the same object. check performs no
 * validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.common.code;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.Date;

import org.springframework.beans.factory.annotation.Autowired;

public class CommonCodeDetailCreateManager extends ProdcoreHandleManager<CommonCodeDetail, CommonCodeDetail> {

	@Autowired
	private CommonCodeDetailRepository commonCodeDetailRepository;

	@Autowired
	private NumberingRepository numberingRepository;

	@Override
	protected void check(CommonCodeDetail parameter, ProductOperationContext context) {

	}

	@Override
	protected CommonCodeDetail handle(CommonCodeDetail parameter, ProductOperationContext context) {
		// The timestamp is written onto the caller's object, so the returned detail carries the
		// value that was stored.
		parameter.setGmtLastModify(new Date());
		// The boolean that createCommonCodeDetail returns is not checked, so this method reports a
		// problem only through an exception the repository throws.
		commonCodeDetailRepository.createCommonCodeDetail(parameter);
		return parameter;
	}

	public void setNumberingRepository(NumberingRepository numberingRepository) {
		this.numberingRepository = numberingRepository;
	}

	public void setCommonCodeDetailRepository(CommonCodeDetailRepository commonCodeDetailRepository) {
		this.commonCodeDetailRepository = commonCodeDetailRepository;
	}
}
