/*
 * Copies an existing product into a new one in a single workflow. handle creates and completes a
 * project, copies the product, renames it and sets its sale period, and rebuilds the customer,
 * merchant, branch and additional-info relations for the new code. It then saves conditions and
 * the provided conditions parsed from a rule text, creates a publish base and looks up the publish
 * target systems. Each step builds an order, stamps it with the common arguments from the
 * CopyPdCdtIn and passes it, with the shared context, to a collaborating manager's doAction. The
 * input object also carries state between steps: projectId is set once the project exists, and
 * pdCode is replaced with the new code before the condition steps.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.coordinator;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProgressStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.CopyPdCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBranchRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductCustomerRelation;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductMerchantRelation;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBranchRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductCustomerRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductMerchantRelationSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndSaveManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterSaveManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionSaveManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseCreateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectMasterCompleteManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishCreateBaseInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductCopyManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationUpdateProductAdditionInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationUpdateProductBranchRelationManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationUpdateProductCustomerRelationManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationUpdateProductMerchantRelationManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductUpdateManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

public class CopyPdCdtManager extends ProdcoreHandleManager<CopyPdCdtIn, CopyPdCdtOut> {

    /**
     * Business-service logger, used here only for debug traces guarded by isDebugEnabled so the
     * message strings are built only when debug logging is on.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Project-planning managers: the first creates the project whose id is stored on the input,
     * the second completes it before the product is copied.
     */
    @Autowired
    private DevelopmentAssignmentBaseCreateManager developmentAssignmentBaseCreateMgr;
    @Autowired
    private ProjectMasterCompleteManager projectMasterCompleteMgr;
    /**
     * Copies the source product and returns the new ProductBase, whose code drives every later
     * step.
     */
    @Autowired
    private ProductCopyManager productCopyManager;
    /**
     * Relation managers, each called only when the matching input list is non-empty.
     */
    @Autowired
    private ProductRelationUpdateProductCustomerRelationManager productRelationUpdateProductCustomerRelationManager;
    @Autowired
    private ProductRelationUpdateProductMerchantRelationManager productRelationUpdateProductMerchantRelationManager;
    @Autowired
    private ProductRelationUpdateProductBranchRelationManager productRelationUpdateProductBranchRelationManager;
    @Autowired 
    private ProductRelationUpdateProductAdditionInfoManager productRelationUpdateProductAdditionInfoManager;
    /**
     * Saves each condition whose condition-group lookup in _savePdCnd returns a result.
     */
    @Autowired
    private ProductConditionSaveManager productConditionSaveManager;
    /**
     * Creates the publish base bound to the project id and returns it with its publish id.
     */
    @Autowired
    private PublishCreateBaseInfoManager publishCreateBaseInfoManager;

    /**
     * The provided-condition saver returns a sequence number that replaces the condition text
     * inside the rule; the rule master saver then stores the rewritten rule.
     */
    @Autowired
    private BenefitProvideCndSaveManager benefitProvideCndSaveManager;
    @Autowired
    private BenefitRuleMasterSaveManager benefitRuleMasterSaveManager;
    
    /**
     * Applies the new name and sale period to the copied product.
     */
    @Autowired
    private ProductUpdateManager productUpdateManager;
    
    /**
     * Repositories for the condition-group lookup and for the publish target-system code list.
     */
    @Autowired
    private ConditionGroupRepository conditionGroupRepository;
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;




    /**
     * No input validation is done here; handle works directly on the parameter as given.
     */
    @Override
    protected void check(CopyPdCdtIn parameter, ProductOperationContext context) {
    }

    /**
     * The order of steps matters: _createPublishBase reads the projectId set right after project
     * creation, and the relation steps receive newPdCd explicitly. A manager call that throws
     * stops all later steps.
     */
    @Override
    protected CopyPdCdtOut handle(CopyPdCdtIn parameter, ProductOperationContext context) {
        String projectId = _createProjectBase(parameter, context);
        parameter.setProjectId(projectId); 
        
        _completeProjectBase(parameter, context);
        
        String newPdCd = _copyPd(parameter, context);
        
        _changePdInfo(parameter, context, newPdCd);
        
        _updatePdCustomerRelation(parameter, context, newPdCd); 
        
        _updatePdMerchantRelation(parameter, context, newPdCd); 
        
        _updatePdBranchRelation(parameter, context, newPdCd);
        
        _updatePdAdditionalInfo(parameter, context, newPdCd);
        
        // From here on cdtIn.getPdCode() returns the copy's code, and _savePdCnd and
        // _saveProvideCndAndApplyRule both read it from there.
        parameter.setPdCode(newPdCd);
        
        _savePdCnd(parameter, context);
        _saveProvideCndAndApplyRule(parameter, context);
        
        
        
        
        String publishId = _createPublishBase(parameter, context);
        // Target systems come from the tenant and the requested distribution target; they do not
        // depend on the publish base just created.
        List<CommonCodeDetail>  targetSysList = _getPublishTargetSystem(parameter.getTntInstId(), parameter.getDistributeTargetSystemDscd());
        
        CopyPdCdtOut out = new CopyPdCdtOut();
        out.setPdCode(newPdCd);
        out.setPublishId(publishId);
        out.setTargetSystemList(targetSysList);
        // Carries the input's common arguments onto the response.
        CommonCoreArguments.setCommonArguments(out, parameter);
        return out;
    }

    /**
     * Builds a project order named "CopyPd_" plus a seconds-resolution timestamp, so a run at
     * 14:05:09 gets a name ending in 140509. The start is the beginning of the next day, formatted
     * as yyyy-MM-dd HH:mm:ss, and the end is a fixed far-future value. The input's last modifier
     * is the creating user, and the method returns the project id produced by the create manager.
     */
    private String _createProjectBase(CopyPdCdtIn cdtIn, ProductOperationContext context) {
        ProjectBaseOrder mngrIn = new ProjectBaseOrder();
        mngrIn.setName("CopyPd_" + DateUtil.format(DateUtil.now(), "yyyyMMddHHmmss"));
        mngrIn.setStartDate(DateUtil.format(DateUtil.addDays(DateUtil.getDayBegin(DateUtil.now()), 1), "yyyy-MM-dd HH:mm:ss"));
        mngrIn.setEndDate("9999-12-31 23:59:59");
        mngrIn.setRegistUserId(cdtIn.getLastModifier());
        mngrIn.setProjectTypeCode(cdtIn.getProjectTypeCode());
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
        return developmentAssignmentBaseCreateMgr.doAction(mngrIn, context);
    }
    
    /**
     * The ProjectBase sent here carries only the common arguments; no project id is set on it in
     * this method.
     */
    private void _completeProjectBase(CopyPdCdtIn cdtIn, ProductOperationContext context) {
        ProjectBase mngrIn = new ProjectBase();
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
        projectMasterCompleteMgr.doAction(mngrIn, context);
    }
    
    /**
     * Requests a copy of the source product while cdtIn's pdCode still holds the original code.
     * The provisional name is the input name followed by the string form of the current time, and
     * _changePdInfo later overwrites it. Returns the code of the new product.
     */
    private String _copyPd(CopyPdCdtIn cdtIn, ProductOperationContext context) {
        ProductBaseCopyOrder mngrIn = new ProductBaseCopyOrder();
        mngrIn.setCode(cdtIn.getPdCode());
        mngrIn.setName(cdtIn.getPdName()+DateUtil.now());
        mngrIn.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
        ProductBase pd = productCopyManager.doAction(mngrIn, context);

        return pd.getCode();
    }
    
    /**
     * Updates the copy. Its name becomes the new code prefixed to the input name, so code NEW1 and
     * name Saver give NEW1Saver, and its sale window is the input's start and end dates.
     */
    private void _changePdInfo(CopyPdCdtIn cdtIn, ProductOperationContext context, String newPdCd) {
        ProductBase mngrIn = new ProductBase();
        mngrIn.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
        mngrIn.setCode(newPdCd);
        mngrIn.setName(newPdCd + cdtIn.getPdName()); // 상품명도 변경해 줘야함.
        mngrIn.setSaleStart(cdtIn.getStartDt());
        mngrIn.setSaleEnd(cdtIn.getEndDt());
        productUpdateManager.doAction(mngrIn, context);
        
    }
    
    /**
     * Skipped when the customer relation list is null or empty; otherwise all rebuilt relations go
     * in one order keyed by the new code.
     */
    @SuppressWarnings("unchecked")
    private void _updatePdCustomerRelation(CopyPdCdtIn cdtIn, ProductOperationContext context, String newPdCd) {
    	if(CollectionUtils.isNotEmpty(cdtIn.getPdCustRelList())) {
	        ProductCustomerRelationSaveOrder mngrIn = new ProductCustomerRelationSaveOrder();
	        mngrIn.setCode(newPdCd);
	        mngrIn.setVoList(_setCustomerRelationInfoList(cdtIn));
	        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
	        productRelationUpdateProductCustomerRelationManager.doAction(mngrIn, context);
    	}
    }
    
    /**
     * Builds new relation objects instead of reusing the input ones, copying only the type and id.
     * The apply window runs from the input start to a fixed far-future end, the status is
     * modifiable and the process flag is "C". Input order and duplicates are kept.
     */
    private List<ProductCustomerRelation> _setCustomerRelationInfoList(CopyPdCdtIn cdtIn) {
        List<ProductCustomerRelation> outList = new ArrayList<>();
        
        for(ProductCustomerRelation in : cdtIn.getPdCustRelList()) {
            ProductCustomerRelation pdCustRel = new ProductCustomerRelation();
            pdCustRel.setCustomerRelationType(in.getCustomerRelationType());
            pdCustRel.setCustomerRelationId(in.getCustomerRelationId());
            pdCustRel.setApplyStart(cdtIn.getStartDt());
            pdCustRel.setApplyEnd(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
            pdCustRel.setRelationInformationStatus(ProgressStatusEnum.MODIFIABLE.getCode());
            pdCustRel.setProcess("C");
            
            CommonCoreArguments.setCommonArguments(pdCustRel, cdtIn);
        
            outList.add(pdCustRel);
        }
        
        return outList;
    }

    /**
     * Same pattern as the customer relations, except that each rebuilt item also carries the new
     * product code itself.
     */
    @SuppressWarnings("unchecked")
    private void _updatePdMerchantRelation(CopyPdCdtIn cdtIn, ProductOperationContext context, String newPdCd) {
    	if(CollectionUtils.isNotEmpty(cdtIn.getPdMerchantRelList())) {
	        ProductMerchantRelationSaveOrder mngrIn = new ProductMerchantRelationSaveOrder();
	        mngrIn.setCode(newPdCd);
	        mngrIn.setVoList(_setMerchantRelationInfoList(cdtIn, newPdCd));
	        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
	        
	        if(logger.isDebugEnabled()) {
	            logger.debug("DEVTRACE _updatePdMerchantRelation mngrIn: " + mngrIn);
	        }
	        
	        productRelationUpdateProductMerchantRelationManager.doAction(mngrIn, context);
    	}
    }
    
    /**
     * Copies the relation code, merchant type and merchant number. The apply window, status and
     * process flag are set exactly as for the other relation lists.
     */
    private List<ProductMerchantRelation> _setMerchantRelationInfoList(CopyPdCdtIn cdtIn, String newPdCd) {
        List<ProductMerchantRelation> outList = new ArrayList<>();
        
        for(ProductMerchantRelation in : cdtIn.getPdMerchantRelList()) {
            ProductMerchantRelation pdMerchantRel = new ProductMerchantRelation();
            
            pdMerchantRel.setCode(newPdCd);
            pdMerchantRel.setPdMerchantRelCode(in.getPdMerchantRelCode());
            pdMerchantRel.setMerchantTypeCode(in.getMerchantTypeCode());
            pdMerchantRel.setMerchantNumber(in.getMerchantNumber());

            // 적용시작일시, 적용종료일시 추가
            pdMerchantRel.setApplyStart(cdtIn.getStartDt());
            pdMerchantRel.setApplyEnd(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
            pdMerchantRel.setRelationInformationStatus(ProgressStatusEnum.MODIFIABLE.getCode());
            pdMerchantRel.setProcess("C");

            CommonCoreArguments.setCommonArguments(pdMerchantRel, cdtIn);
            
            outList.add(pdMerchantRel);
        }
        
        return outList;
    }
    
    /**
     * Sent only when the branch relation list is non-empty.
     */
    @SuppressWarnings("unchecked")
    private void _updatePdBranchRelation(CopyPdCdtIn cdtIn, ProductOperationContext context, String newPdCd) {
    	if(CollectionUtils.isNotEmpty(cdtIn.getPdBranchRelList())) {
	        ProductBranchRelationSaveOrder mngrIn = new ProductBranchRelationSaveOrder();
	        mngrIn.setCode(newPdCd);
	        mngrIn.setVoList(_setBranchRelationInfoList(cdtIn));
	        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
	        
	        productRelationUpdateProductBranchRelationManager.doAction(mngrIn, context);
    	}
    }
    
    /**
     * Copies the branch code and relation type of each entry; the window, status and process flag
     * match the other relations.
     */
    private List<ProductBranchRelation> _setBranchRelationInfoList(CopyPdCdtIn cdtIn) {
        List<ProductBranchRelation> outList = new ArrayList<>();
        
        for(ProductBranchRelation in : cdtIn.getPdBranchRelList()) {
            ProductBranchRelation pdBrRel = new ProductBranchRelation();
            pdBrRel.setBranchCode(in.getBranchCode());
            pdBrRel.setBranchRelationType(in.getBranchRelationType());
            pdBrRel.setApplyStart(cdtIn.getStartDt());
            pdBrRel.setApplyEnd(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
            pdBrRel.setRelationInformationStatus(ProgressStatusEnum.MODIFIABLE.getCode());
            pdBrRel.setProcess("C");

            CommonCoreArguments.setCommonArguments(pdBrRel, cdtIn);
            
            outList.add(pdBrRel);
        }
        
        return outList;
    }


    /**
     * Sent only when the additional-info list is non-empty.
     */
    @SuppressWarnings("unchecked")
    private void _updatePdAdditionalInfo(CopyPdCdtIn cdtIn, ProductOperationContext context, String newPdCd) {
    	if(CollectionUtils.isNotEmpty(cdtIn.getPdAdditionInfoList())) {
	        ProductAdditionInfoRelationSaveOrder mngrIn = new ProductAdditionInfoRelationSaveOrder();
	        mngrIn.setCode(newPdCd);
	        mngrIn.setVoList(_setProductAdditionInfoList(cdtIn));
	        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
	        
	        productRelationUpdateProductAdditionInfoManager.doAction(mngrIn, context);
    	}
    }
    
	/**
	 * Copies the type and content of each entry, with the same apply window, status and process
	 * values as the relations.
	 */
	private List<ProductAdditionInfo> _setProductAdditionInfoList(CopyPdCdtIn cdtIn) {
        List<ProductAdditionInfo> outList = new ArrayList<>();
        
        for(ProductAdditionInfo in : cdtIn.getPdAdditionInfoList()) {
            ProductAdditionInfo pdAdtnlInfo = new ProductAdditionInfo();
            pdAdtnlInfo.setAdditionalInformationType(in.getAdditionalInformationType());
            pdAdtnlInfo.setAdditionalInformationContent(in.getAdditionalInformationContent());
            pdAdtnlInfo.setApplyStart(cdtIn.getStartDt());
            pdAdtnlInfo.setApplyEnd(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
            pdAdtnlInfo.setRelationInformationStatus(ProgressStatusEnum.MODIFIABLE.getCode());
            pdAdtnlInfo.setProcess("C");

            CommonCoreArguments.setCommonArguments(pdAdtnlInfo, cdtIn);
            
            outList.add(pdAdtnlInfo);
        }
        
        return outList;
    }
	
	/**
	 * Changes each input Condition in place and then saves it. The group lookup uses
	 * cdtIn.getPdCode(), which handle has already replaced with the new code, so groups are
	 * resolved on the copy. A condition whose lookup returns null is skipped without saving; each
	 * found one is marked as not common before saving.
	 */
	private void _savePdCnd(CopyPdCdtIn cdtIn, ProductOperationContext context) {
        if( CollectionUtils.isNotEmpty(cdtIn.getCndList()) ) {
            for(Condition cnd : cdtIn.getCndList()) {
            	
            	// 조건그룹템플릿코드와 조건그룹코드를 셋팅하기 위해 조건그룹정보를 조회함.
            	Condition cndGrp = _getCndGroupInfo(cdtIn.getTntInstId(), cdtIn.getPdInfoDscd(), cdtIn.getPdCode(), cnd.getConditionCode());
            	if(cndGrp != null) {
                	cnd.setConditionGroupTemplateCode(cndGrp.getConditionGroupTemplateCode());
                	cnd.setConditionGroupCode(cndGrp.getConditionGroupCode());            	
                	cnd.setCommonConditionYn(ProductBooleanEnum.NO.getCode());
                	
                    CommonCoreArguments.setCommonArguments(cnd, cdtIn);
                    
                    productConditionSaveManager.doAction(cnd, context);
            		
            	}
            	
            }
        }
    }
	
	/**
	 * Delegates to the repository lookup by tenant, product info distinction, product code and
	 * condition code.
	 */
	private Condition _getCndGroupInfo(String tntInstId, String pdInfoDscd, String pdCd, String cndCd) {
		return conditionGroupRepository.queryCndByPdCode(tntInstId, pdInfoDscd, pdCd, cndCd);
	}


    /**
     * Saves each distinct provided-condition fragment of the rule text on its own. Every
     * occurrence of that fragment in ruleText is then replaced by "#" plus the returned sequence
     * number, so "('A','1','5') & ('B')" with returned numbers 7 and 8 becomes "#7 & #8". HashMap
     * iteration order is unspecified, so the order in which fragments are saved can vary.
     */
    private void _saveProvideCndAndApplyRule(CopyPdCdtIn cdtIn, ProductOperationContext context) {
        //----------------------------------------------
        //  ruleText 에 등록된 모든 제공조건을 등록하기
        //      benefitProvideCndSaveManager 사용
        //----------------------------------------------
        String ruleText = cdtIn.getRuleText();
        
        // An empty rule text means there are no provided conditions to save and no rule to store.
        if(StringUtil.isEmpty(ruleText)) {
        	return;
        }
        
        Map<String, ProductProvidedCondition> prvdCndMap = _parseProvideCndFromRuleText(cdtIn.getRuleText());

        for(String key : prvdCndMap.keySet()) {
            // Each provided condition is sent as its own single-element list for the product.
            ProductFeeDiscount prvdCndIn = new ProductFeeDiscount();
            
            prvdCndIn.setProductCode(cdtIn.getPdCode());
            prvdCndIn.setProductProvidedConditionList(_setProductProvidedConditionList(cdtIn, prvdCndMap.get(key)));
            
            CommonCoreArguments.setCommonArguments(prvdCndIn, cdtIn);
            
            if(logger.isDebugEnabled()) {
                logger.debug("DEVTRACE prvdCndIn: "+prvdCndIn);
            }

            String prvdCndSeqNbr = benefitProvideCndSaveManager.doAction(prvdCndIn, context);
            
            ruleText = StringUtils.replace(ruleText, key, "#"+prvdCndSeqNbr);
        }
        
        // A rule master is saved only when there are two or more distinct fragments; with exactly
        // one, only the provided condition is stored and the rewritten text is not used.
        if(prvdCndMap.size() > 1) {
            
            BenefitRuleMaster ruleIn = new BenefitRuleMaster();
            ruleIn.setApplyStartDate(cdtIn.getStartDt());
            ruleIn.setApplyEndDate(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
            // The new rule starts in the not-in-effect status.
            ruleIn.setRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            ruleIn.setRuleContent(ruleText);
            ruleIn.setRuleApplyTargetDistinctionCode(cdtIn.getCndApplyTargetDscd());
            ruleIn.setPdCode(cdtIn.getPdCode());
            
            CommonCoreArguments.setCommonArguments(ruleIn, cdtIn);
            
            if(logger.isDebugEnabled()) {
                logger.debug("DEVTRACE ruleText: "+ruleText);
            }

            benefitRuleMasterSaveManager.doAction(ruleIn, context);
        }
        
    }

    /**
     * Works in two passes. The first pass cuts each "('...')" fragment out of the text, and the
     * HashSet drops repeated fragments. The second pass splits each fragment into its quoted
     * values by position and builds one ProductProvidedCondition per fragment.
     */
    private Map<String, ProductProvidedCondition> _parseProvideCndFromRuleText(String ruleText) {
        Map<String, ProductProvidedCondition> prvdCndMap = new HashMap<>();
        
        //------------------------------------------
        // 1. parsing provided condition from ruleText
        //------------------------------------------
        Set<String> prvdCndList = new HashSet<>();
        String tempRuleText = ruleText;
        
        // For example, "('A','1') | ('B')" yields "('A','1')" first; the remainder ")| ('B')" then
        // yields "('B')", and the loop ends when no "('" is left. Every "('" needs a later "')",
        // otherwise substring throws StringIndexOutOfBoundsException.
        while(tempRuleText.contains("('")) {
            int idx_open = tempRuleText.indexOf("('");
            int idx_close = tempRuleText.indexOf("')");
            
            prvdCndList.add(tempRuleText.substring(idx_open, idx_close+2));
            tempRuleText = tempRuleText.substring(idx_close+1);
        }
       
        //------------------------------------------
        // 2. convert parsed provided condition to query type
        //------------------------------------------
        for(String prvdCnd : prvdCndList) {
            // Turns the final "')" into "',)" so that every value, the last one included, ends
            // with "'," as the inner loop expects. For example, "('A','1','9')" becomes
            // "('A','1','9',)".
            String tempPrvdCndText = prvdCnd.replace("')", "',)");
            
            ProductProvidedCondition prvdCndObj = new ProductProvidedCondition();
            List<ProductListProvidedCondition> listCdList = new ArrayList<>();
            int cnt = 1;
            String cndCd = "";
            
            // Each pass reads the text between the first quote and the first "'," and then drops
            // everything up to that closing quote. Tracing "('A','1','9',)": cnt 1 reads A and
            // leaves ",'1','9',)", cnt 2 reads 1 and cnt 3 reads 9. The remaining ",)" has no
            // quote, which ends the loop.
            while (tempPrvdCndText.contains("'")){
                int idx_start = tempPrvdCndText.indexOf("'");
                int idx_end = tempPrvdCndText.indexOf("',");
                
                // Positions are: 1 condition code, from which the type is derived; 2 list code or
                // range minimum; 3 maximum, parsed for every type; 4 measurement unit; 5 currency.
                // Any later positions are ignored.
                if(cnt == 1) {
                    cndCd = tempPrvdCndText.substring(idx_start+1, idx_end);
                    prvdCndObj.setProvidedConditionCode(cndCd);
                    prvdCndObj.setProvidedConditionTypeCode(ProductConditionTypeEnum.getCndType(cndCd).getCode());
                } else if(cnt == 2) {
                    //------------------------------------------
                    // cnt = 2인 경우에는 list condition 일때는 list code이고,
                    // range condition일때 min value, 
                    // fix condtion 일때는 사용하지 않음. 
                    //------------------------------------------
                    if(ProductConditionTypeEnum.isListCnd(cndCd)) {
                        // Only position 2 is collected for list conditions, so the list holds at
                        // most one code.
                        ProductListProvidedCondition listCd = new ProductListProvidedCondition();
                        
                        listCd.setListCd(tempPrvdCndText.substring(idx_start+1, idx_end));
                        listCdList.add(listCd);
                    } else if(ProductConditionTypeEnum.isRangeCnd(cndCd)) {
                        // BigDecimal throws NumberFormatException when the value is not a number,
                        // and the same holds for the maximum at position 3.
                        prvdCndObj.setMinValue(new BigDecimal(tempPrvdCndText.substring(idx_start+1, idx_end)));
                    }
                } else if(cnt == 3) {
                    //----------------------------------
                    // cnt = 3인 경우는 range condition일때 max value임.
                    //----------------------------------
                    prvdCndObj.setMaxValue(new BigDecimal(tempPrvdCndText.substring(idx_start+1, idx_end)));
                } else if(cnt == 4) {
                    prvdCndObj.setMeasurementUnitCode(tempPrvdCndText.substring(idx_start+1, idx_end));
                } else if(cnt == 5) {
                    prvdCndObj.setCurrencyCode(tempPrvdCndText.substring(idx_start+1, idx_end));
                }
                
                // Resumes at the comma after the value's closing quote, so the next indexOf finds
                // the opening quote of the next value.
                tempPrvdCndText = tempPrvdCndText.substring(idx_end+1);
                cnt++;
            }
            
            prvdCndObj.setProductListProvidedConditionList(listCdList);
            // Keyed by the raw fragment so that the caller can find and replace it in the rule
            // text.
            prvdCndMap.put(prvdCnd, prvdCndObj);
        }
        
        return prvdCndMap;
    }

    /**
     * Wraps one parsed condition in a single-element list. It adds an apply window from the input
     * start to the fixed far-future end, process "C", the input's apply-target distinction and the
     * current pdCode, which is the copy's. The list-code list is passed through unchanged.
     */
    private List<ProductProvidedCondition> _setProductProvidedConditionList(CopyPdCdtIn cdtIn, ProductProvidedCondition prvdCnd) {
        List<ProductProvidedCondition> outList = new ArrayList<>();

        ProductProvidedCondition out = new ProductProvidedCondition();

        CommonCoreArguments.setCommonArguments(out, cdtIn);

        out.setProcess("C");
        
        out.setApplyStartDate(cdtIn.getStartDt());
        out.setApplyEndDate(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
        out.setProvidedConditionCode(prvdCnd.getProvidedConditionCode());
        out.setConditionApplyTargetDscd(cdtIn.getCndApplyTargetDscd());
        out.setPdCode(cdtIn.getPdCode());

        // 제공조건정보
        out.setProvidedConditionTypeCode(prvdCnd.getProvidedConditionTypeCode());
        out.setMinValue(prvdCnd.getMinValue());
        out.setMaxValue(prvdCnd.getMaxValue());
        out.setMeasurementUnitCode(prvdCnd.getMeasurementUnitCode());
        out.setCurrencyCode(prvdCnd.getCurrencyCode());

        out.setProductListProvidedConditionList(prvdCnd.getProductListProvidedConditionList());// list type
        
        outList.add(out);

        return outList;
    }
    
    /**
     * Works on the input's own publish base object, stamping it with the project id set in handle,
     * and returns the id of the created publish base.
     */
    private String _createPublishBase(CopyPdCdtIn cdtIn, ProductOperationContext context) {
        // publishBase
        PublishBaseInfo pubBaseIn = cdtIn.getPublishBaseInfo();
        pubBaseIn.setProjectId(cdtIn.getProjectId());
        //publish Base 데이터 저장
        PublishBaseInfo publishBase = publishCreateBaseInfoManager.doAction(pubBaseIn, context);
      
        // publishID  넣기
        return publishBase.getPublishId(); 
    }
    
    /**
     * Queries active common code details of a fixed domain for the tenant. When the distribution
     * target matches a SystemEnvironmentDscdEnum, that enum's code is set as the instance code on
     * the query object. When nothing matches, the instance code is left unset.
     */
    private List<CommonCodeDetail> _getPublishTargetSystem(String tntInstId, String dstbTgtSysDscd) {
        
        CommonCodeDetail cmnCodeDIn = new CommonCodeDetail();
        cmnCodeDIn.setTntInstId(tntInstId);
        cmnCodeDIn.setDmnCd("P0080");
        cmnCodeDIn.setActvYn(ProductBooleanEnum.YES.getCode());
        
        SystemEnvironmentDscdEnum targetSysEnum = SystemEnvironmentDscdEnum.getByCustomCode(dstbTgtSysDscd);
        if(targetSysEnum != null) {
        	cmnCodeDIn.setInstncCd(targetSysEnum.getCode());
        }
        
        
        return commonCodeDetailRepository.queryCommonCodeDetailList(cmnCodeDIn);
    }


}
