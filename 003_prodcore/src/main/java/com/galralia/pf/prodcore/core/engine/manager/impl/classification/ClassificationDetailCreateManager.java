/*
 * Validates and inserts one classification detail, returning the code assigned to it. check
 * rejects a request that lacks either apply date or has a blank name, then hands the active flag,
 * both dates and the context's emergency flag to ProductRelationCommonUtil.checkApplyDate for the
 * remaining date rules. handle asks the repository to number a new classification code for the
 * tenant, writes it onto the parameter, inserts the parameter and returns that code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.ProductRelationCommonUtil;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;

import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationDetailCreateManager extends ProdcoreHandleManager<ClassificationDetail, String> {

	@Autowired
	private ClassificationDetailRepository classificationDetailRepository;
	
	@Override
	protected void check(ClassificationDetail parameter, ProductOperationContext context) {
		// 필수값 체크(적용기간)
		if (parameter.getApplyStartDate() == null || parameter.getApplyEndDate() == null) {
			throw new ProdcoreException(ErrorCodeEnum.MANDATORY_APPLY_DATE);
		}
		// 필수값 체크(분류체계명)
		if (StringUtils.isBlank(parameter.getClassificationName())) {
			throw new ProdcoreException(ErrorCodeEnum.MANDATORY_NAME);
		}

		ProductRelationCommonUtil.checkApplyDate(parameter.getActiveYn(), parameter.getApplyStartDate(), parameter.getApplyEndDate(), context.isEmergency());
	}

	@Override
	protected String handle(ClassificationDetail parameter, ProductOperationContext context) {
		// The code has to be set on the parameter before the insert, because the insert persists
		// this same object and the return value is read back from it.
		parameter.setClassificationCode(classificationDetailRepository.numberingClassificationCode(parameter.getTntInstId(), parameter));
		classificationDetailRepository.createClassificationDetail(parameter);
		return parameter.getClassificationCode();
	}	

	public void setClassificationDetailRepository(ClassificationDetailRepository classificationDetailRepository) {
		this.classificationDetailRepository = classificationDetailRepository;
	}
}
