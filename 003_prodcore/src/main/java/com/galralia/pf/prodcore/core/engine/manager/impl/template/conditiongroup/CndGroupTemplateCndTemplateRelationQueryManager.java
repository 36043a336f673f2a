/*
 * Fetches condition templates from the condition-group relation repository using the parameter's
 * tenant, name and common-group flag, and returns the repository's list unchanged. check accepts
 * any parameter, so no field is required before the query.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 条件组规则配置-查询二级条件模板下拉列表
 * 
 * <br/>
 */
public class CndGroupTemplateCndTemplateRelationQueryManager extends ProdcoreQueryManager<ConditionTemplateBase, List<ConditionTemplateBase>> {
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	@Autowired
	private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;

	/**
	 * 
	 * 参数校验（无需校验）
	 */
	@Override
	protected void check(ConditionTemplateBase parameter) {
	}

	@Override
	protected List<ConditionTemplateBase> query(ConditionTemplateBase parameter) {
		// The parameter is not validated, so a null parameter fails here with a
		// NullPointerException rather than a ProdcoreException. Null or empty name values go to
		// the repository as they are.
		List<ConditionTemplateBase> cndList = conditionGroupTemplateConditionRelationRepository.queryListCndInCndGroupTemplate(parameter.getTntInstId(),
						parameter.getName(), parameter.isCommonCndGroupTemplate());
		return cndList;
	}

	/**
	 * Lets the repository be supplied directly instead of through field injection.
	 */
	public void setConditionGroupTemplateConditionRelationRepository(
			ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
		this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
	}

}
