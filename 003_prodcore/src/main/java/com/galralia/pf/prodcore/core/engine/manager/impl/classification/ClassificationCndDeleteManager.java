/*
 * Deletes the latest classification condition matching the tenant, product information code,
 * classification structure code, classification code and condition code. It loads that record,
 * replaces its project id with the caller's, and returns the repository's delete result.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationCndRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationCndDeleteManager
		extends ProdcoreHandleManager<ClassificationCndMaster, Boolean> {

	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private ClassificationCndRepository classificationCndRepository;

	@Override
	protected void check(ClassificationCndMaster parameter, ProductOperationContext context) {

	}

	@Override
	protected Boolean handle(ClassificationCndMaster parameter, ProductOperationContext context) {

		// A matching record must exist, because the result is used directly on the next line.
		Condition cnd = classificationCndRepository.getLastClassificationCndMaster(
				parameter.getTntInstId(), parameter.getPdInfoDscd(),
				parameter.getClassificationStructureDistinctionCode(),
				parameter.getClassificationCode(), parameter.getCndCode());
		
		// The delete carries the request's project id rather than the one stored on the loaded
		// record.
		cnd.setProjectId(parameter.getProjectId());

		return classificationCndRepository.deleteClassificationCnd(cnd);

	}

	public void setClassificationCndRepository(ClassificationCndRepository classificationCndRepository) {
		this.classificationCndRepository = classificationCndRepository;
	}

}
