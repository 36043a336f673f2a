/*
 * Lists the links between condition group templates and condition templates for one query order,
 * reading both under the mother tenant institution instead of the caller's tenant. query first
 * replaces the order's tenant id with the mother id, so the relation query and every later
 * condition template lookup share that one id. Each returned relation is then filled in with the
 * name, type and detail type of its condition template through _getCndTemplateInfoMap, one
 * repository lookup per relation. check does nothing, so every order reaches query as it came.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * query all relations
 * 
 */
public class ConditionGroupTemplateGetRelationManager extends
		ProdcoreQueryManager<ComplexConditionTemplateRelationQueryListOrder, List<ComplexConditionTemplateRelation>> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository;

	@Autowired
	private ConditionTemplateRepository conditionTemplateRepository;
	@Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;

	/**
	 * No validation is done here, so the order's fields go to the repositories exactly as
	 * received.
	 */
	@Override
	protected void check(ComplexConditionTemplateRelationQueryListOrder parameter) {}

	@Override
	protected List<ComplexConditionTemplateRelation> query(ComplexConditionTemplateRelationQueryListOrder parameter) {
		//condition group template and condition template are mother institution data, use mother institution id instead of tenant institution id

        String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
        // The order object itself is changed, so the caller sees the mother id afterwards and the
        // relation query below runs against mother institution data.
        parameter.setTntInstId(motherTntInstId);
        //获取关联关系
		List<ComplexConditionTemplateRelation> listComplex = betweenConditionGroupTemplateConditionRelationRepository.queryDynamic(parameter);
		// A null or empty result skips enrichment and is returned just as the repository gave it.
		if(!CollectionUtils.isEmpty(listComplex)){
			for(int i=0;i<listComplex.size();i++){
				Map<String,String> conditionTemplateMap = _getCndTemplateInfoMap(motherTntInstId, listComplex.get(i).getConditionTemplateCode());
				// A relation whose condition template code is blank, or whose template is not
				// found, keeps the name, type and detail type the repository returned for it.
				if(conditionTemplateMap != null){
					listComplex.get(i).setConditionTemplateName(conditionTemplateMap.get("NAME"));
					listComplex.get(i).setType(conditionTemplateMap.get("TYPE"));
					// DETAIL_TYPE carries the template's current catalog id, not a separate type
					// field.
					listComplex.get(i).setDetailType(conditionTemplateMap.get("DETAIL_TYPE"));
				}
			}
		}
		return listComplex;
	}

	/**
	 * 根据不同的条件模版编号找不同的名称，数据类型等
	 *
	 * @param motherTntInstId
	 * @param cndCd
	 * @return
	 */
	private Map<String,String> _getCndTemplateInfoMap(String motherTntInstId, String cndCd){
		// Stays null unless a template is found, and the caller reads null as "leave this relation
		// unchanged".
		Map<String,String> cndTemplateMap = null;
		if(!StringUtil.isBlank(cndCd)){
			ConditionTemplateBase cndTemplateBase=conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, cndCd);
			if (cndTemplateBase != null) {
				cndTemplateMap = new HashMap<>();
				cndTemplateMap.put("NAME",cndTemplateBase.getName());
				cndTemplateMap.put("TYPE",cndTemplateBase.getType());
				cndTemplateMap.put("DETAIL_TYPE",cndTemplateBase.getCurrentCatalogId());
			}
		}
		return cndTemplateMap;
	}

	public void setBetweenConditionGroupTemplateConditionRelationRepository(
			BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository) {
		this.betweenConditionGroupTemplateConditionRelationRepository = betweenConditionGroupTemplateConditionRelationRepository;
	}

	public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
		this.conditionTemplateRepository = conditionTemplateRepository;
	}

    /**
     * @param tenantInstitutionRepository the tenantInstitutionRepository to set
     */
    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }

}
