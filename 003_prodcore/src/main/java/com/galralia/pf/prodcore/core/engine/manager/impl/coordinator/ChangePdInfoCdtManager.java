/*
 * Applies a change to an existing product as one coordinated run. It opens and completes a
 * project, updates the product base record and its addition info, and saves product conditions. It
 * then saves provided conditions, plus a benefit rule in emergency mode, and finally creates a
 * publish and looks up the target systems. handle runs every step in a fixed order, and each
 * helper turns the shared ChangePdInfoCdtIn into an order for a sub-manager or repository. The
 * input is shared mutable state: the project id is written onto it, and its start date is briefly
 * overwritten while addition info is deleted.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.coordinator;

import com.galralia.common.lang.DateUtil;
import com.galralia.common.lang.StringUtil;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductConditionTypeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.common.code.CommonCodeDetail;
import com.galralia.pf.prodcore.common.service.facade.model.condition.BenefitRuleMaster;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductFeeDiscount;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductListProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtIn;
import com.galralia.pf.prodcore.common.service.facade.model.coordinator.ChangePdInfoCdtOut;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductAdditionInfo;
import com.galralia.pf.prodcore.common.service.facade.model.product.ProductBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductAdditionInfoRelationSaveOrder;
import com.galralia.pf.prodcore.common.service.facade.order.product.ProductBaseQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitProvideCndSaveManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.benefit.BenefitRuleMasterSaveManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.condition.ProductConditionSaveManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.DevelopmentAssignmentBaseCreateManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.project.ProjectMasterCompleteManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.planner.publish.PublishCreateBaseInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductRelationUpdateProductAdditionInfoManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.product.ProductUpdateManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.repository.benefit.BenefitRuleMasterRepository;
import com.galralia.pf.prodcore.core.service.repository.common.CommonCodeDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ConditionGroupRepository;
import com.galralia.pf.prodcore.core.service.repository.condition.ProductConditionProvidedConditionRepository;
import com.galralia.pf.prodcore.core.service.repository.product.ProductAdditionInfoRepository;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections.CollectionUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.StringUtils;

/**
 * Any exception from a sub-manager or repository leaves handle without an output, so an output
 * that is returned always has success set to true.
 */
public class ChangePdInfoCdtManager extends ProdcoreHandleManager<ChangePdInfoCdtIn, ChangePdInfoCdtOut> {
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private DevelopmentAssignmentBaseCreateManager developmentAssignmentBaseCreateManager;
    @Autowired
    private ProjectMasterCompleteManager projectMasterCompleteManager;
    @Autowired
    private ProductConditionSaveManager productConditionSaveManager;
    @Autowired
    private PublishCreateBaseInfoManager publishCreateBaseInfoManager;
    @Autowired
    private ProductUpdateManager productUpdateManager;
    @Autowired
    private ProductRelationUpdateProductAdditionInfoManager productRelationUpdateProductAdditionInfoManager;
    @Autowired
    private BenefitProvideCndSaveManager benefitProvideCndSaveManager;
    @Autowired
    private BenefitRuleMasterSaveManager benefitRuleMasterSaveManager;

    @Autowired
    private ConditionGroupRepository conditionGroupRepository;
    @Autowired
    private CommonCodeDetailRepository commonCodeDetailRepository;
    @Autowired
    private ProductAdditionInfoRepository productAdditionInfoRepository;
    @Autowired
    private BenefitRuleMasterRepository benefitRuleMasterRepository;
    @Autowired
    private ProductConditionProvidedConditionRepository productConditionProvidedConditionRepository;

    /**
     * No validation happens here, so the caller must already have set required parts such as the
     * publish base info and, outside emergency mode, the provided condition list.
     */
    @Override
    protected void check(final ChangePdInfoCdtIn is, ProductOperationContext ce) {
    	//Purposely blank as there is no validation need for this interface
    }

    @Override
    protected ChangePdInfoCdtOut handle(final ChangePdInfoCdtIn cdtIn, ProductOperationContext ce) {
        // 1) 프로젝트 생성
        String projectId = _createProjectBase(cdtIn, ce);
        // Stored on the shared input because later steps read the project from it;
        // _createPublishBase copies it into the publish order, so this assignment must come before
        // the publish step.
        cdtIn.setProjectId(projectId);

        // 2) 프로젝트 완료
        _completeProjectBase(cdtIn, ce);

        // 3) 상품 기본정보 (저장)
        _changePdInfo(cdtIn, ce);
        
        // 3.1) 상품 부가정보 (저장)
        _updatePdAdditionalInfo(cdtIn, ce);

        // 4) 상품조건 (저장)
        _savePdCnd(cdtIn, ce);

        // 5) 상품제공조건 및 요율할인할증 (저장)
        _saveProvideCndAndApplyRule(cdtIn, ce);

        // 6) 배포 생성
        String publishId = _createPublishBase(cdtIn, ce);

        // 7) 배포 대상 시스템 목록 조회
        List<CommonCodeDetail> targetSysList = _getPublishTargetSystem(cdtIn.getTntInstId()
                                                                     , cdtIn.getDistributeTargetSystemDscd());

        // 8) 상품 생성 아웃데이터 반환
        ChangePdInfoCdtOut cdtOut = new ChangePdInfoCdtOut();
        cdtOut.setSuccess(true);
        cdtOut.setPublishId(publishId);
        cdtOut.setTargetSystemList(targetSysList);

        // Copies the shared common arguments from the input onto the output, as every order built
        // in this class does.
        CommonCoreArguments.setCommonArguments(cdtOut, cdtIn);

        return cdtOut;
    }
    
    private String _createProjectBase(ChangePdInfoCdtIn cdtIn
    		                        , ProductOperationContext ce) {
    	
        // 프로젝트 생성 파라미터
    	ProjectBaseOrder mngrIn = new ProjectBaseOrder();

        // The project name carries the current time to the second. The project starts at the
        // beginning of the next day: getDayBegin truncates now to midnight and addDays moves it
        // one day ahead. The end date is the same far-future value used for every open-ended range
        // in this class.
        mngrIn.setName("ChangePdInfo_"+ DateUtil.format(DateUtil.now(), "yyyyMMddHHmmss"));
        mngrIn.setStartDate(DateUtil.format(DateUtil.addDays(DateUtil.getDayBegin(DateUtil.now()), 1), "yyyy-MM-dd HH:mm:ss"));
        mngrIn.setEndDate("9999-12-31 23:59:59");
        mngrIn.setRegistUserId(cdtIn.getLastModifier());
        mngrIn.setProjectTypeCode(cdtIn.getProjectTypeCode());

        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);

        // Returns the id assigned by the creation manager, which handle then stores on the input.
        return developmentAssignmentBaseCreateManager.doAction(mngrIn, ce);
    }
    
    private void _completeProjectBase(ChangePdInfoCdtIn cdtIn
    								, ProductOperationContext ce) {
    	
    	// No project id is set directly; the order is filled only from the input's common
    	// arguments, copied after handle has stored the new project id on that input.
    	ProjectBase mngrIn = new ProjectBase();
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
        projectMasterCompleteManager.doAction(mngrIn, ce);
    }
    
    private void _changePdInfo(ChangePdInfoCdtIn cdtIn
                             , ProductOperationContext ce) {
        
        ProductBase mngrIn = new ProductBase();
        mngrIn.setCommonHeader(CommonCoreArguments.setCommonHeader(cdtIn));
        
        CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
        mngrIn.setCode(cdtIn.getPdCode());
        mngrIn.setName(cdtIn.getPdName());
        mngrIn.setSaleStart(cdtIn.getStartDt());
        mngrIn.setSaleEnd(cdtIn.getEndDt());
        // Process code "C" is sent to the update manager, the same code used here for newly
        // created addition info and provided conditions.
        mngrIn.setProcess("C");
        logger.debug("JDOE _changePdInfo mngrIn: {}", mngrIn);
        
        productUpdateManager.doAction(mngrIn, ce);
    }
    
    private void _updatePdAdditionalInfo(ChangePdInfoCdtIn cdtIn
            						   , ProductOperationContext ce) {
        
    	// Kept so the start date can be restored after the delete loop overwrites it on the shared
    	// input. Later steps, such as the provided-condition save, read the start date from the
    	// input and would otherwise get the last existing row's date.
    	Date origianlStartDt = cdtIn.getStartDt();
    	// When no addition info is requested, nothing is deleted or created and existing addition
    	// info is left as it is.
    	if(CollectionUtils.isNotEmpty(cdtIn.getPdAdditionInfoList())) {
    		ProductAdditionInfoRelationSaveOrder mngrIn = new ProductAdditionInfoRelationSaveOrder();
            CommonCoreArguments.setCommonArguments(mngrIn, cdtIn);
            mngrIn.setCode(cdtIn.getPdCode());
            
            ProductBaseQueryOrder inOrder = new ProductBaseQueryOrder();
            inOrder.setTntInstId(cdtIn.getTntInstId());
            inOrder.setPdInfoDscd(cdtIn.getPdInfoDscd());
            inOrder.setCode(cdtIn.getPdCode());
        	// Existing addition info is looked up by tenant, product info code and product code.
        	List<ProductAdditionInfo> prePdRelList = productAdditionInfoRepository.getListProductAdditionInfo(inOrder);
        	
        	
        	// 부가정보 D, C 구분
        	if(CollectionUtils.isNotEmpty(prePdRelList)) {
        		// 기존 부가정보 D
        		for(ProductAdditionInfo prePdRel : prePdRelList) {
        			// Each existing row contributes only its apply start date: the "D" list sent
        			// is rebuilt from the requested items, with EFFECT status and that start date.
        			// For example, two existing rows and three requested items give two delete
        			// calls of three items each, then one create call of three items. The same
        			// order object is reused and its list replaced on each call.
        			cdtIn.setStartDt(prePdRel.getApplyStart());
        			mngrIn.setVoList(_setProductAdditionInfoList(cdtIn, ProductStatusEnum.EFFECT, "D"));
        			productRelationUpdateProductAdditionInfoManager.doAction(mngrIn, ce);
        		}
        	}
        	// Restores the caller's start date so the "C" entries and every later step use the
        	// requested date.
        	cdtIn.setStartDt(origianlStartDt);
        	// 부가정보 C
        	mngrIn.setVoList(_setProductAdditionInfoList(cdtIn, ProductStatusEnum.NOT_IN_EFFECT, "C"));
            productRelationUpdateProductAdditionInfoManager.doAction(mngrIn, ce);
    	}
    }
    
    private List<ProductAdditionInfo>  _setProductAdditionInfoList(ChangePdInfoCdtIn cdtIn
    		                                            , ProductStatusEnum pdStatusEnum
    		                                            , String process){
    	
    	// Builds a new entry for each requested item and copies only type and content from it.
    	// Code, apply start, open-ended apply end, status and process come from the input and
    	// arguments, so callers set the apply start by changing the input's start date before the
    	// call.
    	List<ProductAdditionInfo> outList = new ArrayList<ProductAdditionInfo>();
    	for(ProductAdditionInfo in : cdtIn.getPdAdditionInfoList()) {
    		ProductAdditionInfo pdAdtnlInfo =  new ProductAdditionInfo(); 
        	CommonCoreArguments.setCommonArguments(pdAdtnlInfo, cdtIn);
        	pdAdtnlInfo.setCode(cdtIn.getPdCode());
        	pdAdtnlInfo.setAdditionalInformationType(in.getAdditionalInformationType());
        	pdAdtnlInfo.setAdditionalInformationContent(in.getAdditionalInformationContent());
        	pdAdtnlInfo.setApplyStart(cdtIn.getStartDt());
        	pdAdtnlInfo.setApplyEnd(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
        	pdAdtnlInfo.setRelationInformationStatus(pdStatusEnum.getCode());
        	pdAdtnlInfo.setProcess(process);
        	
        	outList.add(pdAdtnlInfo);
    	}
    	
    	return outList;
    }
    
    private void _savePdCnd(ChangePdInfoCdtIn cdtIn
                          , ProductOperationContext ce) {

        // A null or empty condition list skips this step.
        if(CollectionUtils.isNotEmpty(cdtIn.getCndList())){

            for(Condition cnd : cdtIn.getCndList()) {

                // The group lookup result is dereferenced directly, so every condition code in the
                // list must resolve to a group for this product.
                Condition cndGrp = _getCndGroupInfo(cdtIn.getTntInstId()
                                                  , cdtIn.getPdInfoDscd()
                                                  , cdtIn.getPdCode()
                                                  , cnd.getConditionCode());

                // Group codes and the not-common flag are written onto the caller's own Condition
                // objects, which stay changed after handle returns.
                cnd.setConditionGroupTemplateCode(cndGrp.getConditionGroupTemplateCode());
                cnd.setConditionGroupCode(cndGrp.getConditionGroupCode());
                cnd.setCommonConditionYn(ProductBooleanEnum.NO.getCode());

                CommonCoreArguments.setCommonArguments(cnd, cdtIn);
                productConditionSaveManager.doAction(cnd, ce);
            }
        }
    }
    
    private Condition _getCndGroupInfo(String tntInstId, String pdInfoDscd, String pdCd, String cndCd){
        return conditionGroupRepository.queryCndByPdCode(tntInstId, pdInfoDscd, pdCd, cndCd);
    }
    
    private void _saveProvideCndAndApplyRule(ChangePdInfoCdtIn cdtIn
                                           , ProductOperationContext ce) {
        

        // Emergency mode replaces all provided conditions of the product using the rule text and
        // saves a rule. The normal path saves each supplied provided condition and never touches
        // the rule master.
        if(ce.isEmergency()) {
        	String ruleText = cdtIn.getRuleText();
        	// With no rule text, emergency mode returns before deleting anything, so existing
        	// provided conditions stay in place.
        	if(StringUtil.isEmpty(ruleText)) {
        		return;
        	}
        	
            // DELETE PREVIOUS PROVIDED CONDITION
            // ------------------------------------------------------------------------------------
        	ProductProvidedCondition inPrvdCnd = new ProductProvidedCondition();
        	inPrvdCnd.setTntInstId(cdtIn.getTntInstId());
        	inPrvdCnd.setPdCode(cdtIn.getPdCode());
        	CommonCoreArguments.setCommonArguments(inPrvdCnd, cdtIn);
        	logger.debug("JDOE inPrvdCnd1: {}", inPrvdCnd);
        	// Fetches every provided condition for the tenant and product with no condition code
        	// filter, then deletes them all after stamping each with the input's common arguments.
        	List<ProductProvidedCondition> outPrvdCndList = productConditionProvidedConditionRepository.getListProductConditionProvidedCondition(inPrvdCnd);
        	logger.debug("JDOE outPrvdCndList1: {}", outPrvdCndList);
        	if(CollectionUtils.isNotEmpty(outPrvdCndList)) {
        		for(ProductProvidedCondition outPrvdCnd: outPrvdCndList) {
        			CommonCoreArguments.setCommonArguments(outPrvdCnd, cdtIn);
        		}
        		logger.debug("JDOE outPrvdCndList: {}", outPrvdCndList);
        		productConditionProvidedConditionRepository.deletePrvdCndList(outPrvdCndList);
        	}

        	// PROVIDED CONDITION CREATE
            // ------------------------------------------------------------------------------------
            Map<String, ProductProvidedCondition> prvdCndMap = _parseProvideCndFromRuleText(cdtIn.getRuleText());
            // Each map key is the exact token text found in the rule. After its condition is
            // saved, every occurrence of that token in ruleText is replaced by "#" plus the
            // returned sequence number. For example, if "('C1','10','20')" is saved with sequence
            // 57, the text "X('C1','10','20')" becomes "X#57".
            for (String key : prvdCndMap.keySet()) {
            	ProductFeeDiscount prvdCndIn = new ProductFeeDiscount();
            	prvdCndIn.setProductCode(cdtIn.getPdCode());
            	prvdCndIn.setProductProvidedConditionList(_setProductProvidedConditionList(cdtIn, prvdCndMap.get(key)));
            	CommonCoreArguments.setCommonArguments(prvdCndIn, cdtIn);
            	String prvdCndSeqNbr = benefitProvideCndSaveManager.doAction(prvdCndIn, ce);
            	ruleText = StringUtils.replace(ruleText, key, "#"+prvdCndSeqNbr);
            }

            // RULE CREATE
            // ------------------------------------------------------------------------------------
            BenefitRuleMaster ruleIn = new BenefitRuleMaster();
            // Reuses the rule id of the first entry in the product's rule history, or null when
            // none exists.
            ruleIn.setRuleId(_getRuleId(cdtIn.getTntInstId(), cdtIn.getCndApplyTargetDscd(), cdtIn.getPdCode()));
            ruleIn.setApplyStartDate(cdtIn.getStartDt());
            ruleIn.setApplyEndDate(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
            // The new rule is saved as not in effect, from the requested start date to the
            // far-future end, with the rewritten rule text as its content.
            ruleIn.setRuleStatusCode(ProductStatusEnum.NOT_IN_EFFECT.getCode());
            ruleIn.setRuleContent(ruleText);
            ruleIn.setRuleApplyTargetDistinctionCode(cdtIn.getCndApplyTargetDscd());
            ruleIn.setPdCode(cdtIn.getPdCode());
            CommonCoreArguments.setCommonArguments(ruleIn, cdtIn); 
            benefitRuleMasterSaveManager.doAction(ruleIn, ce);
        }
        else {
        	
        	// The list is iterated without a null check, so outside emergency mode the caller must
        	// supply it, even if it is empty.
        	for(ProductProvidedCondition prvdCnd : cdtIn.getProvidedCndList()) {
        		
            	ProductProvidedCondition inPrvdCnd = new ProductProvidedCondition();
            	// The lookup uses tenant and product from the list item itself rather than from
            	// the input, together with the condition code.
            	inPrvdCnd.setTntInstId(prvdCnd.getTntInstId());
            	inPrvdCnd.setPdCode(prvdCnd.getPdCode());
            	inPrvdCnd.setProvidedConditionCode(prvdCnd.getProvidedConditionCode());
            	logger.debug("::: inPrvdCnd ::: "+ inPrvdCnd);
            	List<ProductProvidedCondition> outPrvdCndList = productConditionProvidedConditionRepository.getListProductConditionProvidedCondition(inPrvdCnd);
            	logger.debug("::: outPrvdCndList ::: "+ outPrvdCndList);
            	if(CollectionUtils.isNotEmpty(outPrvdCndList)) {
            		// When a match exists, its first sequence number is copied onto the item, and
            		// _setProductProvidedConditionList then sends that sequence with EFFECT
            		// status; otherwise no sequence is set.
            		prvdCnd.setProvidedConditionSequenceNumber(outPrvdCndList.get(0).getProvidedConditionSequenceNumber());
            	}
        		ProductFeeDiscount prvdCndIn = new ProductFeeDiscount();
            	prvdCndIn.setProductCode(cdtIn.getPdCode());
            	prvdCndIn.setProductProvidedConditionList(_setProductProvidedConditionList(cdtIn, prvdCnd));
            	CommonCoreArguments.setCommonArguments(prvdCndIn, cdtIn);
            	
            	benefitProvideCndSaveManager.doAction(prvdCndIn, ce);
        		
        	}

        }

    }
    
    /**
     * Whichever row the history query returns first supplies the id, so the choice depends on that
     * repository's ordering.
     */
    private String _getRuleId(String tntInstId, String ruleAplyTgtDscd, String pdCd){
        BenefitRuleMaster inBnftRuleM = new BenefitRuleMaster();
        inBnftRuleM.setTntInstId(tntInstId);
        inBnftRuleM.setRuleApplyTargetDistinctionCode(ruleAplyTgtDscd);
        inBnftRuleM.setPdCode(pdCd);

        List<BenefitRuleMaster> bnftRuleList = benefitRuleMasterRepository.queryBenefitRuleMasterHistoryList(inBnftRuleM);
        if(CollectionUtils.isEmpty(bnftRuleList)) return null;
        
        return bnftRuleList.get(0).getRuleId();
    }
    
    private Map<String, ProductProvidedCondition> _parseProvideCndFromRuleText(String ruleText){

        Map<String, ProductProvidedCondition> prvdCndMap = new HashMap<String, ProductProvidedCondition>();

        // 1) rule text parsing
        // ------------------------------------------------------------------------
        Set<String> prvdCndList = new HashSet<String>();

        String tempRuleText = ruleText;
        // Each pass takes the text from the first "('" through the first "')" as one token, then
        // continues from the ")" of that pair. Every "('" needs a later "')" in the remaining
        // text, and the set drops repeated tokens, so a condition written twice is created once.
        while(tempRuleText.contains("('")){

            int idx_open = tempRuleText.indexOf("('");
            int idx_close = tempRuleText.indexOf("')");

            prvdCndList.add(tempRuleText.substring(idx_open, idx_close+2));

            tempRuleText = tempRuleText.substring(idx_close+1);

        }


        // 2) ProvidedCndObj Creation
        // ------------------------------------------------------------------------
        for(String prvdCnd : prvdCndList) {

            // Inserting a comma before the final ")" makes every value end in "',", so the last
            // value is found like the others. For example, "('C1','10','20')" becomes
            // "('C1','10','20',)" and the loop reads C1, 10 and 20 in turn.
            String tempPrvdCndText = prvdCnd.replace("')", "',)");

            ProductProvidedCondition prvdCndObj = new ProductProvidedCondition();
            List<ProductListProvidedCondition> listCdList = new ArrayList<ProductListProvidedCondition>();
            int cnt = 1;
            String cndCd = "";
            // The cnt-th quoted value sets: 1 the code and its type, 2 a single list code or the
            // minimum depending on the code's type, 3 the maximum, 4 the measurement unit, 5 the
            // currency. Values past the fifth are skipped, and the second value (for range types)
            // and the third must parse as BigDecimal.
            while(tempPrvdCndText.contains("'")) {

                int idx_start = tempPrvdCndText.indexOf("'");
                int idx_end = tempPrvdCndText.indexOf("',");

                if(cnt == 1) {
                    cndCd = tempPrvdCndText.substring(idx_start+1, idx_end);
                    prvdCndObj.setProvidedConditionCode(cndCd);
                    prvdCndObj.setProvidedConditionTypeCode(ProductConditionTypeEnum.getCndType(cndCd).getCode());
                }
                else if(cnt == 2) {
                    // listCd (L)
                    if(ProductConditionTypeEnum.isListCnd(cndCd)) {
                        ProductListProvidedCondition listCd = new ProductListProvidedCondition();
                        listCd.setListCd(tempPrvdCndText.substring(idx_start+1, idx_end));

                        listCdList.add(listCd);
                    }
                    // minimum value (R)
                    else if(ProductConditionTypeEnum.isRangeCnd(cndCd)){
                        prvdCndObj.setMinValue(new BigDecimal(tempPrvdCndText.substring(idx_start+1, idx_end)));
                    }
                }
                else if(cnt == 3) {
                    prvdCndObj.setMaxValue(new BigDecimal(tempPrvdCndText.substring(idx_start+1, idx_end)));
                }
                else if(cnt == 4) {
                    prvdCndObj.setMeasurementUnitCode(tempPrvdCndText.substring(idx_start+1, idx_end));
                }
                else if(cnt == 5) {
                    prvdCndObj.setCurrencyCode(tempPrvdCndText.substring(idx_start+1, idx_end));
                }

                // Drops text up to the value's closing quote, so the next pass starts at its comma
                // and finds the following value.
                tempPrvdCndText = tempPrvdCndText.substring(idx_end+1);
                cnt++;
            }

            // list cd set
            prvdCndObj.setProductListProvidedConditionList(listCdList);

            // map 삽입
            prvdCndMap.put(prvdCnd, prvdCndObj);
        }

        return prvdCndMap;
    }
    
    /**
     * Wraps one provided condition into a single-element list for the save manager, copying its
     * values and taking product code and apply target from the input.
     */
    private List<ProductProvidedCondition>  _setProductProvidedConditionList(ChangePdInfoCdtIn cdtIn
    		                                                               , ProductProvidedCondition prvdCnd){
    	
    	List<ProductProvidedCondition> outList = new ArrayList<ProductProvidedCondition>();
    	ProductProvidedCondition out = new ProductProvidedCondition();
        CommonCoreArguments.setCommonArguments(out, cdtIn);
        out.setProcess("C");
        
        // if applyStartDt is null, then use changePdInfoCdtIn's applyStartDateTime
        if(prvdCnd.getApplyStartDate() == null) {
        	// An item with no apply start gets the input's start date, which
        	// _updatePdAdditionalInfo has already restored to the requested value.
        	out.setApplyStartDate(cdtIn.getStartDt());
        }
        else {
        	out.setApplyStartDate(prvdCnd.getApplyStartDate());
        }
        out.setApplyEndDate(DateUtil.parseDateNewFormat("9999-12-31 23:59:59"));
        out.setProvidedConditionCode(prvdCnd.getProvidedConditionCode());
        out.setConditionApplyTargetDscd(cdtIn.getCndApplyTargetDscd());
        out.setPdCode(cdtIn.getPdCode());
        out.setProvidedConditionTypeCode(prvdCnd.getProvidedConditionTypeCode());
        out.setMinValue(prvdCnd.getMinValue());
        out.setMaxValue(prvdCnd.getMaxValue());
        out.setMeasurementUnitCode(prvdCnd.getMeasurementUnitCode());
        out.setCurrencyCode(prvdCnd.getCurrencyCode());
        // A sequence number marks an existing record, so it is sent with EFFECT status; new
        // entries carry neither a sequence number nor a status.
        if(!StringUtil.isEmpty(prvdCnd.getProvidedConditionSequenceNumber())) {
            out.setProvidedConditionSequenceNumber(prvdCnd.getProvidedConditionSequenceNumber());
            out.setProvidedConditionStatusCode(ProductStatusEnum.EFFECT.getCode());
        }

        out.setProductListProvidedConditionList(prvdCnd.getProductListProvidedConditionList());
        
        outList.add(out);
        
    	return outList;
    }
    
    private String _createPublishBase(ChangePdInfoCdtIn cdtIn
                                   , ProductOperationContext ce) {
        
        // The caller's PublishBaseInfo is changed in place and must be non-null; the project id
        // set here comes from the project created in step 1.
        PublishBaseInfo pubBaseIn = cdtIn.getPublishBaseInfo();
        pubBaseIn.setProjectId(cdtIn.getProjectId());
        
        PublishBaseInfo publishBase = publishCreateBaseInfoManager.doAction(pubBaseIn, ce);
        // The publish id is read from the object the manager returns, not from the input.
        return publishBase.getPublishId();
    }
    
    private List<CommonCodeDetail> _getPublishTargetSystem(String tntInstId, String dstbTgtSysDscd) {
        
        CommonCodeDetail cmnCodeDIn = new CommonCodeDetail();
        cmnCodeDIn.setTntInstId(tntInstId);
        // Queries the active details of one fixed common code domain for the tenant.
        cmnCodeDIn.setDmnCd("P0080");
        cmnCodeDIn.setActvYn(ProductBooleanEnum.YES.getCode());

        // When the custom code maps to no SystemEnvironmentDscdEnum value, no instance code is
        // set, so the query is not narrowed to a single system.
        SystemEnvironmentDscdEnum targetSysEnum = SystemEnvironmentDscdEnum.getByCustomCode(dstbTgtSysDscd);
        if(targetSysEnum != null) {
            cmnCodeDIn.setInstncCd(targetSysEnum.getCode());
        }

        return commonCodeDetailRepository.queryCommonCodeDetailList(cmnCodeDIn);
    }

}
