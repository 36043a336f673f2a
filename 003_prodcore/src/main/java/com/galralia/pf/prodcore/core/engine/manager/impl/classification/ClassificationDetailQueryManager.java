/*
 * Fetches a single classification detail by passing the order straight to the repository; check
 * performs no validation, so any order, including one with missing keys, reaches the repository
 * unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.model.classification.ClassificationDetail;
import com.galralia.pf.prodcore.common.service.facade.order.classification.ClassificationDetailOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationDetailRepository;

import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationDetailQueryManager extends ProdcoreQueryManager<ClassificationDetailOrder, ClassificationDetail>  {
	@Autowired
	private ClassificationDetailRepository classificationDetailRepository;
	
	@Override
	protected void check(ClassificationDetailOrder parameter) {
	}

	@Override
	protected ClassificationDetail query(ClassificationDetailOrder parameter) {
		// The repository's result is returned as it is, so a lookup that finds nothing gives
		// whatever the repository returns for that case.
		return classificationDetailRepository.queryClassificationDetail(parameter);
	}

	public void setClassificationDetailRepository(
			ClassificationDetailRepository classificationDetailRepository) {
		this.classificationDetailRepository = classificationDetailRepository;
	}
}
