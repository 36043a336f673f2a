/*
 * Answers condition template list queries along one of four routes chosen from the order. An
 * unknown type code merges discrete and range templates. A product code plus condition code walks
 * from the product to its condition group templates, then to the group/condition relations, then
 * to the condition templates. No product code runs a plain repository list query. A product code
 * alone collects the conditions actually set on one or more products. query first resolves the
 * mother tenant institution into a shared field, and the helpers read that field, so they only
 * give meaningful results after query has set it within the same synchronized call.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.template.condition;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionInterestDetailTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.product.ProductTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProductConditionQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductPrimeInterestRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.common.TenantInstitutionRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductPrimeInterestRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductRepository;
import com.galralia.pf.prodcore.core.service.repository.template.condition.ConditionTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.template.conditiongroup.BetweenConditionGroupTemplateConditionRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.template.product.ProductTemplateConditionGroupRelationRepository;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * 条件模板基础信息列表查询，支持产品模板和产品下的条件查询
 */

public class ConditionTemplateQueryBaseListManager extends ProdcoreQueryManager<ConditionTemplateQueryListOrder, List<ConditionTemplateBase>> {
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private ConditionTemplateRepository conditionTemplateRepository;

    @Autowired
    private ProductRepository productRepository;

    @Autowired
    private ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository;

    @Autowired
    private BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository;

    @Autowired
    private ProductConditionRepository productConditionRepository;
    
    @Autowired
    private TenantInstitutionRepository tenantInstitutionRepository;
    
    @Autowired
    private ProductPrimeInterestRelationRepository productPrimeInterestRelationRepository;

    /**
     * Mother tenant institution id, resolved at the start of each query call and read by the
     * template, product-condition and prime-interest lookups; it is instance state shared between
     * calls, and query is synchronized so one call cannot overwrite it while another call is still
     * using it.
     */
    private String motherTntInstId = "";
    
    /**
     * Accepts every order as it is; the only format rejection, a malformed detail type code,
     * happens inside query.
     */
    @Override
    protected void check(ConditionTemplateQueryListOrder parameter) {
    }

    @Override
    protected synchronized List<ConditionTemplateBase> query(ConditionTemplateQueryListOrder parameter) {
    	if (logger.isDebugEnabled()) {
    		logger.debug("jdoe parameter: {}", parameter);
    	}
        // Must run before any branch below, because the helpers build their lookups from this
        // field rather than from the order's own tenant id.
        motherTntInstId = tenantInstitutionRepository.getMotherTenantInstitutionId(parameter);
        List<ConditionTemplateBase> outList = new ArrayList<>();

        // An active flag equal to the invalidation status code is cleared to null, so in that case
        // the order carries no status value to the lookups below.
        if(!StringUtil.isBlank(parameter.getActiveYn()) &&
                StringUtil.equals(parameter.getActiveYn(),ProductStatusEnum.INVALIDATION.getCode())){
            parameter.setActiveYn(null);
        }
        /** 若前端传入的条件的类型编码不在枚举范围内，则是查询特殊条件，只查离散条件和范围条件 */
        if(!StringUtil.isBlank(parameter.getConditionTypeCode())
                && ProductConditionTypeEnum.getByCode(parameter.getConditionTypeCode()) == null){
            // This test runs before the detail-type split, so it sees the caller's original type
            // code; an unknown code returns here and no other branch runs.
            return _getSpecificCnd(parameter);
        }
        /** 拆分条件类型和条件明细类型*/
        if (!StringUtil.isBlank(parameter.getConditionDetailTypeCode())) {
            // Splits on a literal dot: "A.B" sets type code A and detail code B, replacing any
            // type code the caller sent; "A" or "A.B.C" gives a length other than 2 and is
            // rejected.
            String[] splitData = parameter.getConditionDetailTypeCode().split("\\.");
            if (splitData.length != 2) {
                throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
            }
            parameter.setConditionTypeCode(splitData[0]);
            parameter.setConditionDetailTypeCode(splitData[1]);
        }

        /** 产品模板编码, 产品编码, 机构编码, 业务分类编码, 一级目录标识, 二级目录标识, 条件模板编码
         * 追加条件名称
         * */
        if (!StringUtils.isBlank(parameter.getPdCd()) && !StringUtils.isBlank(parameter.getCndCd())) {
            // 根据机构编码, 业务分类编码, 产品编码查询产品基本信息表
            ProductBase pdBase = _getPdBase(parameter.getTntInstId(),
                    parameter.getPdInfoDscd(), parameter.getPdCd());
            if (logger.isDebugEnabled()) {
            	logger.debug("jdoe pdBase: {}", pdBase);
            }
            // 根据产品模板信息查询条件组模板
            List<ConditionGroupTemplateBase> cndGrpTmpltBaseList =
                    _getCndGroupTemplateListByPdTemplate(pdBase);
            if (logger.isDebugEnabled()) {
            	logger.debug("jdoe cndGrpTmpltBaseList: {}", cndGrpTmpltBaseList);
            }
            // Template route, taken only when both product code and condition code are non-blank;
            // every matching relation in every group adds its template, and the list is not
            // deduplicated, so a template reached through two groups appears twice.
            if (!CollectionUtils.isEmpty(cndGrpTmpltBaseList)) {
                for (ConditionGroupTemplateBase cndGrpTmpltBase: cndGrpTmpltBaseList) {
                	if (logger.isDebugEnabled()) {
                		logger.debug("jdoe cndGrpTmpltBase: {}", cndGrpTmpltBase);
                	}
                    // 根据机构编码，条件组模板编码，条件模板编码查询关系表
                    List<ComplexConditionTemplateRelation> cmplxCndTmpltRelList =
                            getBetweenCndGrpTmpltCndRel(cndGrpTmpltBase.getTntInstId(),
                                    cndGrpTmpltBase.getCode(), parameter.getCndCd());
                    if (logger.isDebugEnabled()) {
                    	logger.debug("jdoe cmplxCndTmpltRelList: {}", cmplxCndTmpltRelList);	
                    }
                    if (!CollectionUtils.isEmpty(cmplxCndTmpltRelList)) {
                        for (ComplexConditionTemplateRelation cmplxCndTmpltRel: cmplxCndTmpltRelList) {
                        	if (logger.isDebugEnabled()) {
                        		logger.debug("jdoe cmplxCndTmpltRel: {}", cmplxCndTmpltRel);	
                        	}
                            // 根据机构编码, 条件模板编码查询条件模板基本信息表
                            ConditionTemplateBase out = _getCndTemplateBase(cmplxCndTmpltRel.getConditionTemplateCode());
                            if (logger.isDebugEnabled()) {
                            	logger.debug("jdoe out: {}", out);
                            }
                            // The name filter here is a case-sensitive substring match; an empty
                            // or null requested name keeps every template.
                            if (StringUtils.isEmpty(parameter.getConditionName())) {
                            	_checkConditionTypeAndDetailType(parameter, outList, out);
                            } else {
                            	if (StringUtils.contains(out.getName(), parameter.getConditionName())) {
                            		_checkConditionTypeAndDetailType(parameter, outList, out);
                            	}
                            }
                        }
                    }
                }
            }
        } else if (StringUtil.isEmpty(parameter.getPdCd())) {
            // No product code: the order goes straight to the template repository, carrying the
            // type and detail codes as split above.
            outList = conditionTemplateRepository.getListConditionTemplate(parameter);
        } else {
            // A product code without a condition code: collect the conditions configured on the
            // product or products instead of walking templates.
            outList = _getCndListInPds(parameter);
        }
        return outList;
    }
    /**
     * Adds the template when no type code is requested, or when the template's type contains the
     * requested code as a substring (contains, not equals); the detail type code is not consulted
     * here.
     */
    private void _checkConditionTypeAndDetailType(ConditionTemplateQueryListOrder parameter, List<ConditionTemplateBase> outList, ConditionTemplateBase out) {

        if (!StringUtils.isBlank(parameter.getConditionTypeCode()) &&
                StringUtils.contains(out.getType(), parameter.getConditionTypeCode())) {
            outList.add(out);

        } else if (StringUtils.isBlank(parameter.getConditionTypeCode())) {
            outList.add(out);
        }
    }
    /**
     * 查询特殊条件，只查离散条件和范围条件
     * @param  in 模板产品信息和条件模板信息
     * @return out 特殊条件的集合
     */
    private List<ConditionTemplateBase> _getSpecificCnd(ConditionTemplateQueryListOrder in){
        List<ConditionTemplateBase> out = new ArrayList<>();

        // Overwrites the order's type code, so the caller's order still carries the range code
        // after this method returns; results are discrete templates first, then range templates,
        // without deduplication.
        in.setConditionTypeCode(ProductConditionTypeEnum.DISCRETE.getCode());
        List<ConditionTemplateBase> listTemp =
                conditionTemplateRepository.getListConditionTemplate(in);
        out.addAll(listTemp);

        in.setConditionTypeCode(ProductConditionTypeEnum.RANGE.getCode());
        List<ConditionTemplateBase> rangeTemp =
                conditionTemplateRepository.getListConditionTemplate(in);
        out.addAll(rangeTemp);

        return out;
    }



    /**
     * 根据机构编码, 业务分类编码, 产品编码查询产品基本信息表
     * @param  tntInstId 机构编码
     * @param  pdInfoDscd 业务分类编码
     * @param  pdCd 产品编码
     * @return ProductBase 产品基本信息
     */
    private ProductBase _getPdBase(String tntInstId, String pdInfoDscd, String pdCd) {
        return productRepository.getProductBase(tntInstId, pdInfoDscd, pdCd);
    }

    /**
     * 根据产品模板信息查询条件组模板
     * @param  in 产品基本信息
     * @return 条件组模板列表
     */
    private List<ConditionGroupTemplateBase> _getCndGroupTemplateListByPdTemplate(ProductBase in) {
        // Keys the product template lookup on the mother tenant id plus the product's industry,
        // business classification, catalog ids and template code, not on the product code itself.
        ProductTemplateBase inBase = new ProductTemplateBase();
        inBase.setTntInstId(motherTntInstId);
        inBase.setIndustryDistinctionCode(in.getIndustryDistinctionCode());
        inBase.setPdInfoDscd(in.getPdInfoDscd());
        inBase.setFirstCatalogId(in.getFirstCatalogId());
        inBase.setSecondCatalogId(in.getSecondCatalogId());
        inBase.setCode(in.getProductTemplateCode());
        return productTemplateConditionGroupRelationRepository.getConditionGroupTemplateListByProductTemplate(inBase);
    }

    /**
     * 机构编码，条件组模板编码，条件模板编码
     * 条件组模板条件关系表
     * @param  tntInstId 机构编码
     * @param  cndGrpTmpltCd 条件组模板编码
     * @param  cndTmpltCd 条件模板编码
     * @return List<ComplexConditionTemplateRelation> 条件模板之间关系表
     */
    private List<ComplexConditionTemplateRelation> getBetweenCndGrpTmpltCndRel(String tntInstId,
                                                                   String cndGrpTmpltCd, String cndTmpltCd) {
        ComplexConditionTemplateRelationQueryListOrder cmplxCndTmpltRelQryListOrder
                = new ComplexConditionTemplateRelationQueryListOrder();
        // Uses the tenant id carried by the condition group template rather than the mother tenant
        // field.
        cmplxCndTmpltRelQryListOrder.setTntInstId(tntInstId);
        cmplxCndTmpltRelQryListOrder.setConditionGroupTemplateCode(cndGrpTmpltCd);
        cmplxCndTmpltRelQryListOrder.setConditionTemplateCode(cndTmpltCd);
        return betweenConditionGroupTemplateConditionRelationRepository
                .queryDynamic(cmplxCndTmpltRelQryListOrder);
    }

    /**
     * 机构编码, 条件模板编码
     * 查询条件模板基本信息表
     * @param  cndTmpltCd 条件模板编码
     * @return ConditionTemplateBase 条件模板信息
     */
    private ConditionTemplateBase _getCndTemplateBase(String cndTmpltCd) {

        return conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, cndTmpltCd);
    }

    /**
     * 根据产品编码，条件类型在产品下的所有条件
     *
     * @param parameter 机构编码，产品编码，是否产品所属原型条件查询标识，条件类型编号
     * @return 条件基本信息的列表
     */
    private List<ConditionTemplateBase> _getCndListInPds(
            ConditionTemplateQueryListOrder parameter) {
        List<ConditionTemplateBase> outList = new ArrayList<>();
        /**
         * 产品编码入参可能用@拼接多个产品编码
         */
        Set<String> cndCdSet = new HashSet<>();
        // Product codes may be joined with @, so "P1@P2" queries P1 and then P2, passing the
        // current time to each lookup; condition codes from all products go into one set, so a
        // condition shared by both is looked up only once.
        for(String pdCdEntry: Arrays.asList(parameter.getPdCd().split("@"))){
        /**
         * 获取产品下的所有条件
         */
            List<Condition> cndList = productConditionRepository
                    .getListPdCndInPd(motherTntInstId, parameter.getTntInstId(),
                            parameter.getPdInfoDscd(), pdCdEntry,
                            parameter.getConditionTypeCode(), DateUtil.now());
            /**
             * pirtcndqueryyn 为 Y，需获取关联利差条件一并返回
             **/
            if (StringUtils.equals(ProductBooleanEnum.YES.getCode(),
                    parameter.getPirtCndQueryYn())) {
                // 根据产品编码，查询利差关系
                ProductConditionQueryListOrder order = new ProductConditionQueryListOrder();
                // Prime-interest related conditions for the same product are appended to that
                // product's list, so they pass through the same value-null filter below.
                order.setTntInstId(parameter.getTntInstId());
                order.setPdInfoDscd(parameter.getPdInfoDscd());
                order.setCode(pdCdEntry);
                logger.debug("#### ProductConditionQueryListOrder: {}", order);
                cndList.addAll(_getCndListFromPIRT(order));
            }
            if (!CollectionUtils.isEmpty(cndList)) {
                for (Condition cnd : cndList) {
                    // Conditions flagged as having a null value are left out, so only condition
                    // codes that carry a value reach the template lookup.
                    if (!cnd.getIsValueNull()) {
                        cndCdSet.add(cnd.getConditionCode());
                    }
                }
            }
        }
        /** 根据Set<条件模板编码>，条件类型编号，查询在条件模板中有值的条件 */
        for(String cndCd: cndCdSet){

            // Each distinct code is resolved against the mother tenant's templates.
            ConditionTemplateBase base =
                    conditionTemplateRepository.getConditionTemplateBase(motherTntInstId, cndCd);
            /**
             * 条件名称也要匹配
             */
            if (!StringUtil.isEmpty(parameter.getConditionName()) &&
                    !(StringUtil.isNotEmpty(parameter.getConditionName())
                            && StringUtil.contains(base.getName().toUpperCase(),
                    parameter.getConditionName().toUpperCase()))) {
                // Skips the template when a name is given and the template name does not contain
                // it, ignoring case: the name "rate" keeps "Base Rate" but drops "Fee".
                continue;
            }
            if (StringUtils.equals(ProductBooleanEnum.NO.getCode(),
                    parameter.getPirtCndQueryYn())) {
                if (StringUtils.equals(base.getType(), ProductConditionTypeEnum.INTEREST.getCode())
                        && StringUtils.equals(base.getConditionDetailTypeCode(),
                        ProductConditionInterestDetailTypeEnum.I.getCode())) {
                    outList.add(base);
                }
            } else {
                outList.add(base);
            }
        }
        // Sorts by template code as plain strings, so "C10" comes before "C9"; a HashSet has no
        // defined iteration order, so without this sort the output order could vary between calls.
        Collections.sort(outList,new Comparator<ConditionTemplateBase>(){
            @Override
            public int compare(ConditionTemplateBase o1,ConditionTemplateBase o2){
                    return o1.getCode().compareTo(o2.getCode());
            }
        });
        return outList;
    }

    /**
     * ** 根据产品编码查询利差相关关联条件
     * @param in 产品编码
     * @return 利差关联条件列表
     */
    private List<Condition> _getCndListFromPIRT(ProductConditionQueryListOrder in) {
        // 根据产品编码,查询利差关系
        ProductPrimeInterestRelationQueryListOrder pirtRelQListOrder
                = new ProductPrimeInterestRelationQueryListOrder();
        // Carries both the mother tenant field and the caller's tenant id, so this lookup also
        // relies on query having set the field.
        pirtRelQListOrder.setMotherTntInstId(motherTntInstId);
        pirtRelQListOrder.setTntInstId(in.getTntInstId());
        pirtRelQListOrder.setPdInfoDscd(in.getPdInfoDscd());
        pirtRelQListOrder.setProductCode(in.getCode());
        logger.debug("jdoe pirtRelQListOrder {}", pirtRelQListOrder);
        return productPrimeInterestRelationRepository.getProductApplyPrimeInterestList(pirtRelQListOrder);
    }

    /**
     * Setters allow these repositories to be wired by hand instead of through field autowiring.
     */
    public void setConditionTemplateRepository(ConditionTemplateRepository conditionTemplateRepository) {
        this.conditionTemplateRepository = conditionTemplateRepository;
    }

    public void setProductRepository(ProductRepository productRepository) {
        this.productRepository = productRepository;
    }

    public void setProductTemplateConditionGroupRelationRepository(ProductTemplateConditionGroupRelationRepository productTemplateConditionGroupRelationRepository) {
        this.productTemplateConditionGroupRelationRepository = productTemplateConditionGroupRelationRepository;
    }

    public void setBetweenConditionGroupTemplateConditionRelationRepository(BetweenConditionGroupTemplateConditionRelationRepository betweenConditionGroupTemplateConditionRelationRepository) {
        this.betweenConditionGroupTemplateConditionRelationRepository = betweenConditionGroupTemplateConditionRelationRepository;
    }

    public void setProductConditionRepository(ProductConditionRepository productConditionRepository) {
        this.productConditionRepository = productConditionRepository;
    }

    public void setTenantInstitutionRepository(TenantInstitutionRepository tenantInstitutionRepository) {
        this.tenantInstitutionRepository = tenantInstitutionRepository;
    }
}
