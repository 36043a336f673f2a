/*
 * Assembles the full view of one condition group template: the base record, then each condition
 * template item linked to it, enriched with names and catalog ids, complex relations, default
 * values and between-value relations. query drives the whole flow. It first resolves the mother
 * institution and stores it in a field that _getCndTemplateName reads, so every condition template
 * name lookup runs against the mother institution rather than the group's own tenant. For each
 * item, _getCndTemplateCodeByCndTemplateItem fills in the item's template and returns the code
 * that keys all later repository queries for that item. An item without a resolvable code aborts
 * the whole query.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.conditiongroup;

import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.FeeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.InterestConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.RangeConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ListConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.RangeConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.BetweenConditionValueRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ListConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionTemplateValueRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ConditionGroupTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.ListConditionTemplateDefaultValueRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.RangeConditionTemplateDefaultValueRepository;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

public class ConditionGroupTemplateGetAllInfoManager extends ProdcoreQueryManager<ConditionGroupTemplateQueryOrder, ConditionGroupTemplate> {
    @Autowired
    private ConditionGroupTemplateRepository conditionGroupTemplateRepository;
    @Autowired
    private ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository;
    @Autowired
    private BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository;
    @Autowired
    private ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository;
    @Autowired
    private RangeConditionTemplateDefaultValueRepository rangeConditionTemplateDefaultValueRepository;
    @Autowired
    private BetweenConditionTemplateValueRelationRepository betweenConditionTemplateValueRelationRepository;
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;
    @Autowired
    private ListConditionTemplateRepository listConditionTemplateRepository;
    @Autowired
	private TenantInstitutionRepository tenantInstitutionRepository;
    /**
     * Keys of the map returned by _getCndTemplateName; callers read the template name and current
     * catalog id back through them.
     */
    public static final String NAME = "NAME";
    public static final String CAT_ID = "CAT_ID";
	/**
	 * Mother institution id for the query in progress. It is set at the start of each query call
	 * and read by _getCndTemplateName, so it only holds a meaningful value while query runs.
	 */
	private String motherTntInstId = "";
    /**
     * A blank group template code is rejected with SOME_FIELD_ILLEGAL; no other field of the order
     * is checked here.
     */
    @Override
    protected void check(ConditionGroupTemplateQueryOrder parameter) {
        if (StringUtil.isBlank(parameter.getConditionGroupTemplateCode())) {
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }
    }

    /**
     * Synchronized because motherTntInstId is instance state shared with _getCndTemplateName;
     * without the lock, two callers on the same manager could overwrite each other's mother
     * institution in the middle of their name lookups.
     */
    @Override
    protected synchronized ConditionGroupTemplate query(ConditionGroupTemplateQueryOrder parameter) {
    	//取母机构
    	motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
    	
        ConditionGroupTemplateBase baseOut = null;

                // The group is looked up with the caller's order as given; a missing group ends
                // the call with CND_GRP_TEMPLT_NOT_EXIST.
                baseOut = conditionGroupTemplateRepository.query(parameter);
		

        if (baseOut == null) {
            throw new ProdcoreException(ErrorCodeEnum.CND_GRP_TEMPLT_NOT_EXIST);
        } 

        ConditionGroupTemplate out = new ConditionGroupTemplate();

        out.setTntInstId(baseOut.getTntInstId());
        out.setCode(baseOut.getCode());
        out.setName(baseOut.getName());
        out.setActive(baseOut.isActive());
        out.setType(baseOut.getType());
        out.setLastModifier(baseOut.getLastModifier());
        // The caller's order is modified in place: its tenant becomes the group's own tenant,
        // which then scopes the item query below.
        parameter.setTntInstId(baseOut.getTntInstId());
        List<ConditionTemplateItem> listConditionTemplateItem = conditionGroupTemplateConditionRelationRepository.queryDynamic(parameter);
        // With no linked items, the item list on the result stays unset and only the base fields
        // copied above are returned.
        if(!CollectionUtils.isEmpty(listConditionTemplateItem)){
        	List<ConditionTemplateItem> resultConditionTemplateItem = new ArrayList<ConditionTemplateItem>();
        	for(ConditionTemplateItem item : listConditionTemplateItem) {
                // Resolves the item's template (name, catalog id and, for discrete items, list
                // values) and returns its code; an item whose type is none of the four handled
                // kinds comes back with a null code.
                String cndCd = _getCndTemplateCodeByCndTemplateItem(item);
                if(!StringUtil.isBlank(cndCd)) {
                	ComplexConditionTemplateRelationQueryListOrder complexOrder = new ComplexConditionTemplateRelationQueryListOrder();
                	complexOrder.setTntInstId(baseOut.getTntInstId());
                	complexOrder.setConditionGroupTemplateCode(baseOut.getCode());
                	complexOrder.setConditionTemplateCode(cndCd);
                	// Complex relations are keyed by group tenant, group code and this condition
                	// code. A relation with a blank name gets its name from the mother-institution
                	// template lookup; a blank template code there yields a null name.
                	List<ComplexConditionTemplateRelation> listComplex = betweenConditionGroupTemplateConditionRelationRepository.queryDynamic(complexOrder);
                	if(!CollectionUtils.isEmpty(listComplex)) {
                		for(int i=0;i<listComplex.size();i++) {
	                		if(StringUtil.isBlank(listComplex.get(i).getConditionTemplateName())) {
	                			listComplex.get(i).setConditionTemplateName(_getCndTemplateName(listComplex.get(i).getConditionTemplateCode()).get(NAME));
                			}
	                	}
                		item.setComplexConditionTemplateRelationList(listComplex); 
                	}else {
                		// An empty or null result is stored as null rather than an empty list; the
                		// default-value and between-value lookups below follow the same
                		// convention.
                		item.setComplexConditionTemplateRelationList(null); 
                	}
                	// Only discrete and range items carry default values; interest and fee items
                	// go straight to the between-value lookup.
                	if(StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), item.getConditionTemplateType())) {
                		ConditionGroupTemplateQueryListOrder order = new ConditionGroupTemplateQueryListOrder();
                		order.setTntInstId(baseOut.getTntInstId());
                		order.setConditionGroupTemplateCode(baseOut.getCode());
                		order.setConditionTemplateCode(cndCd);
                		// Default values are also filtered by the item's applyStart, unlike the
                		// complex-relation and between-value queries.
                		order.setApplyStart(item.getApplyStart());
                		List<ListConditionTemplateValue>  listValue = listConditionTemplateDefaultValueRepository.queryDynamic(order);
                		if(!CollectionUtils.isEmpty(listValue)) {
                			for(int i=0;i<listValue.size();i++) {
                				// Each stored default holds a list key; its display value is
                				// looked up per key in the group's tenant. It stays null when the
                				// lookup fails or any of the three ids is blank.
                				listValue.get(i).setValue(this.getListConditionTemplateName(baseOut.getTntInstId(),cndCd,listValue.get(i).getKey()));
                			}
                			ListConditionTemplateItemDefaultValue  defaultValue = new ListConditionTemplateItemDefaultValue();
                			defaultValue.setSelectValues(listValue);
                			item.setDefaultValue(defaultValue);
                		}else {
                			item.setDefaultValue(null);
                        }
                	}else if(StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), item.getConditionTemplateType())) {
                		ConditionGroupTemplateQueryListOrder order = new ConditionGroupTemplateQueryListOrder();
                		order.setTntInstId(baseOut.getTntInstId());
                		order.setConditionGroupTemplateCode(baseOut.getCode());
                		order.setConditionTemplateCode(cndCd);
                		order.setApplyStart(item.getApplyStart());
                		List<RangeConditionTemplateItemDefaultValue>  rangeValue = rangeConditionTemplateDefaultValueRepository.queryDynamic(order);
                		if(!CollectionUtils.isEmpty(rangeValue)) {
                			// Only the first returned range default is kept; any further rows are
                			// ignored.
                			item.setDefaultValue(rangeValue.get(0));
                		}else {
                			item.setDefaultValue(null);
                        }
                	}

                	BetweenConditionValueRelationQueryListOrder betweenOrder = new BetweenConditionValueRelationQueryListOrder();
                	betweenOrder.setTntInstId(baseOut.getTntInstId());
                	betweenOrder.setConditionGroupTemplateCode(baseOut.getCode());
                	betweenOrder.setConditionTemplateCode(cndCd);
                	// Each returned relation is stamped with the group code and this condition
                	// code, overwriting whatever the join returned for those two fields.
                	List<BetweenConditionTemplateValueRelation> listBetween =  betweenConditionTemplateValueRelationRepository.queryDynamicByNmJoin(betweenOrder);
                	if(!CollectionUtils.isEmpty(listBetween)) {
                		for(BetweenConditionTemplateValueRelation between : listBetween) {
                			between.setConditionGroupTemplateCode(baseOut.getCode());
                			between.setConditionTemplateCode(cndCd);
                		}
                		item.setBetweenConditionTemplateValueList(listBetween); 
                	}else {
                		item.setBetweenConditionTemplateValueList (null);
                	}
                	resultConditionTemplateItem.add(item);
                	
                }else {
                	// A blank code, from an unhandled template type or a template without a code,
                	// fails the whole query with CND_TEMPLT_NOT_EXIST and discards the items
                	// already built.
                	throw new ProdcoreException(ErrorCodeEnum.CND_TEMPLT_NOT_EXIST);
                }
        	}
        	// The result holds the same item objects the repository returned, now enriched in
        	// place.
        	out.setConditionTemplateItemList(resultConditionTemplateItem);   
        	
        }
        return out;
    }

    /**
     * Looks up a condition template's name and current catalog id under the mother institution
     * stored by query. A blank code gives an empty map. A template that is not found gives both
     * keys mapped to null. A found template contributes only its non-blank values. In every case
     * get(NAME) and get(CAT_ID) return null for anything absent, and callers rely on that.
     */
    private Map<String, String> _getCndTemplateName(String cndCd) {
    	Map<String, String> map = new HashMap<String, String>();
    	if(!StringUtil.isBlank(cndCd)) {
        	ConditionTemplateBase conditionTemplateBase = conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, cndCd);
        	if (conditionTemplateBase == null) {
        		map.put(NAME, null);
        		map.put(CAT_ID, null);
        		return map;
        	} else {
        		if(!StringUtil.isBlank(conditionTemplateBase.getName())) {
        			map.put(NAME, conditionTemplateBase.getName());
        		}
        		if(!StringUtil.isBlank(conditionTemplateBase.getCurrentCatalogId())) {
        			map.put(CAT_ID, conditionTemplateBase.getCurrentCatalogId());
        		}
        	}
        }
    	return map;
    }

    /**
     * Fills in the item's condition template according to the item's type and returns that
     * template's code. For each of the four handled types, the template object is cast to the
     * matching subclass; a mismatched subtype throws ClassCastException. Its name and catalog id
     * are then replaced from _getCndTemplateName, which overwrites existing values with null when
     * the lookup has none. Any other type leaves the item untouched and returns null.
     */
    private String _getCndTemplateCodeByCndTemplateItem(ConditionTemplateItem in) {
        String  cndCd=null;
    	if (StringUtil.equals(ProductConditionTypeEnum.DISCRETE.getCode(), in.getConditionTemplateType())) {
            ListConditionTemplate listConditionTemplate = (ListConditionTemplate) in.getConditionTemplate();
            Map<String, String> conditionTemplateInfo = _getCndTemplateName(listConditionTemplate.getCode());
            listConditionTemplate.setName(conditionTemplateInfo.get(NAME));
            listConditionTemplate.setCurrentCatalogId(conditionTemplateInfo.get(CAT_ID));
            ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
            order.setTntInstId(listConditionTemplate.getTntInstId());
            order.setConditionCode(listConditionTemplate.getCode());
            // Discrete templates also get their list of allowed values, read under the template's
            // own tenant rather than the mother institution. The existing values are kept when the
            // lookup returns null or an empty list.
            ListConditionTemplate resultListConditionTemplate = listConditionTemplateRepository.getListListConditionTemplate(order);
            if(resultListConditionTemplate!=null && resultListConditionTemplate.getValues() != null && !resultListConditionTemplate.getValues().isEmpty()){
            	listConditionTemplate.setValues(resultListConditionTemplate.getValues());
            }
            in.setConditionTemplate(listConditionTemplate);
            cndCd = listConditionTemplate.getCode();
        } else if (StringUtil.equals(ProductConditionTypeEnum.RANGE.getCode(), in.getConditionTemplateType())) {
            RangeConditionTemplate rangeConditionTemplate = (RangeConditionTemplate) in.getConditionTemplate();
            Map<String, String> conditionTemplateInfo = _getCndTemplateName(rangeConditionTemplate.getCode());
            rangeConditionTemplate.setName(conditionTemplateInfo.get(NAME));
            rangeConditionTemplate.setCurrentCatalogId(conditionTemplateInfo.get(CAT_ID));
            in.setConditionTemplate(rangeConditionTemplate);
            cndCd = rangeConditionTemplate.getCode();
        } else if (StringUtil.equals(ProductConditionTypeEnum.INTEREST.getCode(), in.getConditionTemplateType())) {
            InterestConditionTemplate interestConditionTemplate = (InterestConditionTemplate) in.getConditionTemplate();
            Map<String, String> conditionTemplateInfo = _getCndTemplateName(interestConditionTemplate.getCode());
            interestConditionTemplate.setName(conditionTemplateInfo.get(NAME));
            interestConditionTemplate.setCurrentCatalogId(conditionTemplateInfo.get(CAT_ID));
            in.setConditionTemplate(interestConditionTemplate);
            cndCd = interestConditionTemplate.getCode();
        } else if (StringUtil.equals(ProductConditionTypeEnum.FEE.getCode(), in.getConditionTemplateType())) {
            FeeConditionTemplate feeConditionTemplate = (FeeConditionTemplate) in.getConditionTemplate();
            Map<String, String> conditionTemplateInfo = _getCndTemplateName(feeConditionTemplate.getCode());
            feeConditionTemplate.setName(conditionTemplateInfo.get(NAME));
            feeConditionTemplate.setCurrentCatalogId(conditionTemplateInfo.get(CAT_ID));
            in.setConditionTemplate(feeConditionTemplate);
            cndCd = feeConditionTemplate.getCode();
        } 
    	return cndCd;
    }
    /**
     * Returns the display name for one list key of a discrete condition in the given tenant, or
     * null when any argument is blank. An exception from the repository is printed and swallowed,
     * so the caller gets null instead of a failure and the remaining keys are still processed.
     */
    private String getListConditionTemplateName(String tntInstId,String cndCd,String listCd){
    	String listCdNm = null;
    	if(!StringUtil.isBlank(tntInstId) && !StringUtil.isBlank(cndCd) && !StringUtil.isBlank(listCd)) {
    		ConditionTemplateQueryOrder order = new ConditionTemplateQueryOrder();
    		order.setTntInstId(tntInstId);
    		order.setConditionCode(cndCd);
    		order.setListCode(listCd);
        	try {
        		listCdNm = listConditionTemplateRepository.getListConditionTemplate(order);
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
    	}
        return listCdNm;
    	
    }
    public void setConditionGroupTemplateRepository(ConditionGroupTemplateRepository conditionGroupTemplateRepository) {
        this.conditionGroupTemplateRepository = conditionGroupTemplateRepository;
    }

    public void setConditionGroupTemplateConditionRelationRepository(ConditionGroupTemplateConditionRelationRepository conditionGroupTemplateConditionRelationRepository) {
        this.conditionGroupTemplateConditionRelationRepository = conditionGroupTemplateConditionRelationRepository;
    }

    public void setBetweenConditionGroupTemplateConditionRelationRepository(BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository) {
        this.betweenConditionGroupTemplateConditionRelationRepository = betweenConditionGroupTemplateConditionRelationRepository;
    }

    public void setListConditionTemplateDefaultValueRepository(ListConditionTemplateDefaultValueRepository listConditionTemplateDefaultValueRepository) {
        this.listConditionTemplateDefaultValueRepository = listConditionTemplateDefaultValueRepository;
    }

    public void setRangeConditionTemplateDefaultValueRepository(RangeConditionTemplateDefaultValueRepository rangeConditionTemplateDefaultValueRepository) {
        this.rangeConditionTemplateDefaultValueRepository = rangeConditionTemplateDefaultValueRepository;
    }

    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

	public void setListConditionTemplateRepository(
			ListConditionTemplateRepository listConditionTemplateRepository) {
		this.listConditionTemplateRepository = listConditionTemplateRepository;
	}
	public void setBetweenConditionTemplateValueRelationRepository(BetweenConditionTemplateValueRelationRepository betweenConditionTemplateValueRelationRepository) {
		this.betweenConditionTemplateValueRelationRepository = betweenConditionTemplateValueRelationRepository;
	}
	public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
		this.tenantInstitutionRepository = tenantInstitutionRepository;
	}

    
}
