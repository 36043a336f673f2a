/*
 * Lists condition group template base records for a tenant, merging the mother institution's
 * groups with the tenant's own. query runs _getCndGroupTemplate twice on the same order object:
 * first with its tenant id switched to the mother institution, then with the original tenant
 * restored. The second run is skipped when the tenant is itself the mother. _getCndGroupTemplate
 * picks one of three repository searches from the order's flags; name searches can also find
 * groups through the conditions they contain. Each run's result is deduplicated by tenant plus
 * group code.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.CndGroupTemplateSearchDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.convertor.template.conditiongroup.ConditionGroupTemplateConverter;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 条件组模板信息获取列表实现类
 *
 */
public class ConditionGroupTemplateGetListBaseManager extends ProdcoreQueryManager<ConditionGroupTemplateQueryListOrder, List<ConditionGroupTemplateBase>> {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    @Autowired
    private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;

    /**
     * No validation: every field of the order is optional here.
     */
    @Override
    protected void check(ConditionGroupTemplateQueryListOrder parameter) {
    }

    @Override
    protected List<ConditionGroupTemplateBase> query(ConditionGroupTemplateQueryListOrder parameter) {
    	
    	//===============已包含上级机构配置start==============
    	String motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
    	// The caller's tenant is saved because the order object is reused for both lookups. It is
    	// restored before the comparison below, so the order ends with its original tenant but may
    	// keep the activeYN flag set by a like search.
    	String originalTntInstId = parameter.getTntInstId();
    	
    	//先获取上级机构配置条件组模板列表
    	parameter.setTntInstId(motherTntInstId);
        // Never null, because _distinctList always returns a new list, so the addAll below works
        // even when the mother search found nothing.
        List<ConditionGroupTemplateBase> out = _getCndGroupTemplate(parameter);
        
        parameter.setTntInstId(originalTntInstId);
    	if(!StringUtil.equals(parameter.getTntInstId(), motherTntInstId)){
    		//再获取当前机构配置条件组模板列表
            List<ConditionGroupTemplateBase> cndGrpTmpltBaseList = _getCndGroupTemplate(parameter);
            //获取结果不为空追加到out中
            if(!CollectionUtils.isEmpty(cndGrpTmpltBaseList)){
            	out.addAll(cndGrpTmpltBaseList);
            }
    	}
    	//===============已包含上级机构配置end==============
    	
        
        return out;
    }

    /**
     * Chooses the search in this order. A non-empty likeQueryYn means a name search. Otherwise,
     * commonQueryYn equal to YES means the common query. Otherwise the plain dynamic query runs.
     */
    private List<ConditionGroupTemplateBase> _getCndGroupTemplate(ConditionGroupTemplateQueryListOrder in) {
        List<ConditionGroupTemplateBase> out = null;

        if (StringUtil.isNotEmpty(in.getLikeQueryYn())) {
            if (StringUtil.equals(in.getLikeQueryYn(), ProductBooleanEnum.YES.getCode())){
                // A like search with likeQueryYn YES restricts results to active groups by setting
                // activeYN on the shared order.
                in.setActiveYN(ProductBooleanEnum.YES.getCode());
            }
            // With no search discriminator, the result joins groups whose name matches and groups
            // containing a condition whose name matches the same text. CND_GRP or CND picks just
            // one of these. Any other enum value leaves the result null, which _distinctList turns
            // into an empty list.
            if(StringUtil.isEmpty(in.getCndGroupTemplateSearchDscd())){
            	out = new ArrayList<ConditionGroupTemplateBase>();
            	out.addAll(conditionGroupTemplateRepository.queryDynamicByLikeName(in));
            	out.addAll(_getListCndInCndGroupTemplate(in.getTntInstId(), in.getConditionGroupTemplateName()));
            }else{
                switch (CndGroupTemplateSearchDscdEnum.getByCode(in.getCndGroupTemplateSearchDscd())){
                	case CND_GRP:
                		out = conditionGroupTemplateRepository.queryDynamicByLikeName(in);
                		break;
                	case CND:
                		out = _getListCndInCndGroupTemplate(in.getTntInstId(), in.getConditionGroupTemplateName());
                		break;
                	default:
                		break;
                }
            }
        } else if (StringUtil.isNotEmpty(in.getCommonQueryYn()) && StringUtil.equals(in.getCommonQueryYn(), ProductBooleanEnum.YES.getCode())) {
            out = conditionGroupTemplateRepository.queryDynamicByCommon(in);
        } else {
            out = conditionGroupTemplateRepository.queryDynamic(in);
        }
        return _distinctList(out);
    }

    private List<ConditionGroupTemplateBase> _getListCndInCndGroupTemplate(String tntInstId, String name){
    	List<ConditionTemplateBase> cndList = conditionGroupTemplateConditionRelationRepository.queryListCndInCndGroupTemplate(tntInstId, name, false);
    	return ConditionGroupTemplateConverter.convertConditionTemplateBaseListToConditionGroupTemplateBaseList(cndList);
    }
    
    /**
     * Keeps the first template for each key formed by joining tenant id and code; for example,
     * tenant "T1" and code "G01" give "T1G01". A group found both by name and through a condition
     * therefore appears once. The returned order follows the HashMap, not the input. Null or empty
     * input yields an empty list.
     */
    private List<ConditionGroupTemplateBase> _distinctList(List<ConditionGroupTemplateBase> inList){
    	Map<String, ConditionGroupTemplateBase> outMap = new HashMap<String, ConditionGroupTemplateBase>();
    	if(!CollectionUtils.isEmpty(inList)){
    		for(ConditionGroupTemplateBase in : inList){
    			String inKey = in.getTntInstId() + in.getCode();
        		if(!outMap.containsKey(inKey)){
        			outMap.put(inKey, in);
        		}
    		}
    	}
    	return new ArrayList<ConditionGroupTemplateBase>(outMap.values());
    }

    public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
        this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
    }

	public void setTenantInstitutionRepository(
			TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

	public void setConditionGroupTemplateConditionRelationRepository(
			ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
		this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
	}
    
    
}
