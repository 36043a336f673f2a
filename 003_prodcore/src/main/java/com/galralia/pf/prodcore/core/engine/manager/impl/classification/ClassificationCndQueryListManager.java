/*
 * Lists the classification conditions matching the given condition and fills in their display and
 * value data. Without an apply start date it asks the repository for the latest matches; with one
 * it asks for matches by date. Both lists are handled the same way afterwards: each master record
 * is converted to a Condition, named from its condition template, and given values. Complex
 * conditions get title info under the tenant's mother institution plus a discrete or range value
 * matrix. Simple conditions get a single discrete or range value. Nothing matched yields an empty
 * list.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.classification;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ClassificationCndMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ComplexCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.SimpleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.classification.ClassificationCoreConverter;
import com.galralia.pf.prodcore.core.service.repository.classification.ClassificationCndRepository;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.factory.annotation.Autowired;

public class ClassificationCndQueryListManager
		extends ProdcoreQueryManager<Condition, List<Condition>> {

	@Autowired
	private ClassificationCndRepository classificationCndRepository;

	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;

	@Autowired
	private ProductConditionRepository productConditionRepository;

	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;

	@Override
	protected void check(Condition parameter) {

	}

	@Override
	protected List<Condition> query(Condition parameter) {

		List<Condition> cndList = new ArrayList<Condition>();

		List<ClassificationCndMaster> clCndList;
		//日期没有参数，则获取最新的匹配
		if (parameter.getApplyStart() == null) {
			// Only applyStart is checked; applyEnd plays no part in choosing the query.
			clCndList = classificationCndRepository.getLastListClassificationCndMaster(parameter);
			//日期有参数，则获取正确日期的匹配
		} else {
			clCndList = classificationCndRepository.getListClassificationCndMaster(parameter);
		}

		// A null or empty list skips the loop and returns the empty list. Unlike the history
		// query, no element is dropped.
		if (CollectionUtils.isNotEmpty(clCndList)) {
			for (ClassificationCndMaster clCnd : clCndList) {
				
				
				Condition cnd = ClassificationCoreConverter
						.convertClassificationCndMasterToCondition(clCnd);

				// 去条件模板获取设置cnd的名称
				ConditionTemplateBase cndTmplt = conditionTemplateRepository
						.getConditionTemplateBase(parameter.getTntInstId(), clCnd.getCndCode());
				// The template is looked up with the request's tenant rather than the record's
				// tenant.
				if (cndTmplt != null) {
					cnd.setConditionName(cndTmplt.getName());
					cnd.setConditionDetailTypeCode(cndTmplt.getConditionDetailTypeCode());
				}
				
				if (cnd.getIsComplexCondition()) {

					// The cast assumes the converter built a ComplexCondition when the complex
					// flag is set.
					ComplexCondition cmpxCnd = (ComplexCondition) cnd;
					// The title info lookup needs the mother tenant id of the record's own tenant,
					// resolved here for each record.
					cmpxCnd.setComplexConditionTitleInfoList(
							productConditionRepository.getComplexConditionTitleInfo(
									tenantInstitutionRepository
											.getMotherTenantInstitutionId(cnd.getTntInstId()),
									cnd.getTntInstId(), clCnd.getComplexStructureId()));

					switch (ProductConditionTypeEnum.getByCode(cnd.getConditionTypeCode())) {
					case DISCRETE:
						// The matrix is read from the master record clCnd, which carries the
						// complex structure data.
						cmpxCnd.setComplexConditionMatrix(
								classificationCndRepository.getComplexListCndValue(clCnd));
						break;
					case RANGE:
						cmpxCnd.setComplexConditionMatrix(
								classificationCndRepository.getComplexRangeCndValue(clCnd));
						break;
					default:
						break;
					}

				} else {

					SimpleCondition smplCnd = (SimpleCondition) cnd;
					switch (ProductConditionTypeEnum.getByCode(cnd.getConditionTypeCode())) {
					case DISCRETE:
						// Simple value lookups take the converted condition rather than the master
						// record.
						smplCnd.setConditionValue(
								classificationCndRepository.getSimpleListCndValue(cnd));
						break;
					case RANGE:
						smplCnd.setConditionValue(
								classificationCndRepository.getSimpleRangeCndValue(cnd));
						break;
					default:
						// Condition types other than discrete or range keep no value but are still
						// returned.
						break;
					}

				}

				cndList.add(cnd);

			}
		}
		return cndList;
	}

	public void setClassificationCndRepository(
			ClassificationCndRepository classificationCndRepository) {
		this.classificationCndRepository = classificationCndRepository;
	}

	public void setConditionTemplateRepository(
			ConditionTemplateRepository conditionTemplateRepository) {
		this.conditionTemplateRepository = conditionTemplateRepository;
	}

	public void setProductConditionRepository(
			ProductConditionRepository productConditionRepository) {
		this.productConditionRepository = productConditionRepository;
	}

	public void setTenantInstitutionRepository(
			TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

}
