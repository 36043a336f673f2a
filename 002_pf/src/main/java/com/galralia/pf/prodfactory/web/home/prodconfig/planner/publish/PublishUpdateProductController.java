/*
 * Handles a JSON POST that publishes product changes, through a callback passed to the inherited
 * execute with a check hook and an operation hook. The check hook reads EAV configuration for the
 * object "approvalUseYn" and rejects the request when approval use is switched on for the target
 * system environment and the publish's approval is not accepted. The operation hook fetches the
 * publish change history and pushes each entry to a DataReceiver web service at an endpoint built
 * from that entry's distribute interface id. After a successful push it may call a domain service
 * with a list of cache names; after a failed push it stamps error and failure-state codes on the
 * entry and writes it back through the config facade. Both hooks share the order and the
 * ProdFactoryOperationContext, and the operation hook turns its outcome into the response
 * ModelMap.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ApprovalStatusCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.IndustryDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVValueWrap;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.ApprovalQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodfactory.common.util.CommonFactoryArguments;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryDistributeUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.enums.PdCacheNameEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.common.util.urlcall.BxmBody;
import com.galralia.pf.prodfactory.common.util.urlcall.CbpServiceCall;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVValueFactoryConverter;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVValueWrapVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodwsvc.api.DataReceiverProxy;
import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.WsvcMeta;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * Spring MVC controller bound to /publish/publishProduct.json; its three facades are
 * field-injected, and each request builds a fresh anonymous callback, so no per-request state
 * lives on the controller.
 */
@Controller
@RequestMapping(value = "/publish/publishProduct.json")
public class PublishUpdateProductController extends HttpInteractController {

    /**
     * Shared business logger; several debug calls are wrapped in isDebugEnabled so the string
     * concatenation is skipped when debug is off.
     */
    protected static final Logger     LOGGER          = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Used by the operation hook to read the publish change history and to record failed
     * distributions.
     */
    @Autowired
    private PublishConfigFacade       publishConfigFacade;
    
    /**
     * Used only by the check hook, to read the publish's base info and its approval list.
     */
    @Autowired
    private PublishQueryFacade        publishQueryFacade;
    
    /**
     * Used only by the check hook, to read the approval-use configuration rows.
     */
    @Autowired
    private EntityAttributeValueQueryFacade       entityAttributeValueQueryFacade;

    /**
     * POST only; the raw body string goes to execute together with PublishProductOrder.class,
     * which sets the order type the callback receives.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        execute(modelMap, webRequest, message, PublishProductOrder.class, new HttpInteractControllerCallback<PublishProductOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, PublishProductOrder order, ProdFactoryOperationContext context) {
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("## PublishUpdateProductController Check Start ##");
                }
                
                EAVValueWrapVO eavValueWrapVO=new EAVValueWrapVO();
                // The EAV query copies the order's common arguments before its object id is set.
                CommonFactoryArguments.setCommonArguments(eavValueWrapVO,order);
                
                // Both the approvalUseYn and the systemEnvDscd attributes are read later from the
                // rows returned for this one object id.
                eavValueWrapVO.setObjectId("approvalUseYn");
                EAVValueWrap model =  EAVValueFactoryConverter.convertEAVValueWrapVOToEAVValueWrap(eavValueWrapVO);
                
                Result<EAVValueWrap> coreResult = null;
                
                coreResult = entityAttributeValueQueryFacade.getListEAVValueDetail(model);
                // The checked result replaces the raw one, and only its result object is converted
                // and used afterwards.
                coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                EAVValueWrapVO result = EAVValueFactoryConverter.convertEAVValueWrapToEAVValueWrapVO(coreResult.getResultObj());
    
                if (LOGGER.isDebugEnabled()) {
                    LOGGER.debug("## EAVValue Approval_Use_Yn Object Data is Null ? ::"+(result==null?"true":"false"));
                }
                
          
                // A null result or an empty row list skips every approval check, so publishing
                // goes ahead.
                if(result!=null && !CollectionUtils.isEmpty(result.getVoList())){
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("## EAVValue Approval_Use_Yn Object Detail Data ::"+result.getVoList());
                    }
                    //결재 시스템 사용인 경우
        
                    //결개 상태 코드 여부 체크
                    //승인 요청 중 및 반려인 경우 예외 발생
                    
                    /**
                     * 1) ApprovalId 조회
                     */
                    PublishQueryOrder publishQueryOrder=new PublishQueryOrder();
                    CommonFactoryArguments.setCommonArguments(publishQueryOrder,order);
                    publishQueryOrder.setPublishId(order.getPublishId());
                    // Base info is looked up by the order's publish id, and its approval id
                    // decides whether any approval list exists.
                    Result<PublishBaseInfo> publishCoreResult=publishQueryFacade.getProjectBaseInfo(publishQueryOrder);
                    publishCoreResult=ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, publishCoreResult);
                    
                    PublishBaseInfoVO publishResult = PublishConvertor.convertBaseToBaseVO(publishCoreResult.getResultObj());
                    
                    /**
                     * 2) ApprovalId 존재하는 경우 결재 정보 리스트 조회 
                     */
                    if(publishResult!=null && StringUtils.isNotBlank(publishResult.getApprovalId())){
                        
                        ApprovalQueryListOrder approvalQueryListOrder=new ApprovalQueryListOrder();
                        CommonFactoryArguments.setCommonArguments(approvalQueryListOrder,order);
                        approvalQueryListOrder.setApprovalId(publishResult.getApprovalId());
                        
                        
                        Result<List<Approval>> approvalCoreResult=publishQueryFacade.getApprovalInfoList(approvalQueryListOrder);
                        approvalCoreResult=ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, approvalCoreResult);
                        // Starts at ACCEPT and is overwritten by any differing status, so it ends
                        // up equal to the last approval's status code, or ACCEPT if the list is
                        // null or empty; for example [ACCEPT, REJECT, ACCEPT] ends as ACCEPT and
                        // [ACCEPT, REJECT] ends as REJECT.
                        String approvalStatusCd=ApprovalStatusCodeEnum.ACCEPT.getCode();
                        List<Approval> listApproval=approvalCoreResult.getResultObj();
                        if(!CollectionUtils.isEmpty(listApproval)){
                            for(Approval approval:listApproval){
                                if(!StringUtils.equals(approvalStatusCd,approval.getApprovalStatusCode())){
                                    approvalStatusCd=approval.getApprovalStatusCode();
                                }
                                
                            }
                        }

        
                        // A non-blank environment code on the request takes precedence over the
                        // publish's stored target environment.
                        String targetSysEnvDscd=StringUtils.isBlank(order.getSystemEvironmentDscd())?publishResult.getTargetSystemEnvironmentDscd():order.getSystemEvironmentDscd();
                        
                        System.out.println("targetSysEnvDscd :: "+targetSysEnvDscd);
                        
                        //EAVValue Check   ValSeqNbr
                        int valSeqNbr=0;
                        for(EAVValueVO eavValueVO:result.getVoList()){
                            if(StringUtils.equals("systemEnvDscd", eavValueVO.getAtrbtId())){
                                if(StringUtils.equals(eavValueVO.getAtrbtVal(), targetSysEnvDscd)){
                                    valSeqNbr=eavValueVO.getValSeqNbr();
                                }
                            }
                        }
                        
                        System.out.println("## publish Id ::"+publishResult.getPublishId());
                        System.out.println("## TargetSystemEnviromentDscd ::"+publishResult.getTargetSystemEnvironmentDscd());
                        System.out.println("## EAVValue Check ValSeqNbr ::"+valSeqNbr);
                        
                        
                        /**
                         * 3) EAVValue 값에서 사용 여부 판단, 값이 사용 이면
                         * 시스템 환경 코드가 같으면서 결재 상태가 승인이 아닌 경우 예외 발생
                         */
                        for(EAVValueVO eavValueVO:result.getVoList()){
                            // A row's sequence number ties it to an environment: for instance,
                            // with systemEnvDscd at sequence 2 equal to the target and
                            // approvalUseYn at sequence 2 equal to YES, a last approval status
                            // other than ACCEPT throws, while approvalUseYn rows at other sequence
                            // numbers are ignored.
                            if(StringUtils.equals("approvalUseYn", eavValueVO.getAtrbtId())){
                                //사용인 경우에만 판단하고 미사용일 경우는 건너 뛴다.
                                if(StringUtils.equals(eavValueVO.getAtrbtVal(), ProductBooleanEnum.YES.getCode())){
                                    if(valSeqNbr!=0 && valSeqNbr==eavValueVO.getValSeqNbr()){
                                        if(!StringUtils.equals(approvalStatusCd, ApprovalStatusCodeEnum.ACCEPT.getCode())){
                                            throw new ProdFactoryException(ErrorCodeEnum.CHECK_STATUS_APPROVED_OF_PUBLISH);
                                        }
                                    }
                                }
                            }
                        }
        
                    }
                }
            }

            // Distributes every change-history entry in turn; distribution failures are recorded
            // per entry and do not make the response fail, while exceptions thrown outside the
            // inner push try are caught below and turn the response into an error.
            @Override
            public void doOperation(ModelMap modelMap,
                                    PublishProductOrder order,
                                    ProdFactoryOperationContext context) {

                
                // Starts as successful; only the catch blocks set it to false.
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                // The converted prodcore context is built once and reused for the history query
                // and for each failure update.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                    .convertProdfactory2ProductOperationContext(context);
                Result<List<DistributeChangeHistroyInfoForSystem>> pdInfoHistoryForSystem = null;
                

                
                Result<Boolean> coreResult = new Result<Boolean>();
                
                
                try {
                    LOGGER.debug("order : "+order);
                    
                    // The order itself is passed as the query criteria, and the checked result's
                    // list drives the loop below.
                    pdInfoHistoryForSystem = publishConfigFacade.queryPublishChangeHistory( order , prodcoreContext);
                    pdInfoHistoryForSystem =ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, pdInfoHistoryForSystem);
                    // Stays null unless a cache-service call throws, in which case it becomes
                    // false; it is what finally goes out as the result object.
                    Boolean cashSuccessYn = null;
                    
    
                    for( DistributeChangeHistroyInfoForSystem distributeChangeHistroyInfo : pdInfoHistoryForSystem.getResultObj() ){
                        
                        DistributeVO distVO = null;
                        
                        LOGGER.debug( "2.2.distVo 값 설정" );
                        // The converted DistributeVO carries the tenant id, target system, publish
                        // id and product record array used by the push and the cache call.
                        distVO = ProdFactoryDistributeUtil.convertProductInfoChangeRecord2DistributeVO(distributeChangeHistroyInfo);
                        
                        LOGGER.debug( "========== distVO ==========" );
                        LOGGER.debug( "TntInstId        : " + distVO.getTntInstId() );
                        LOGGER.debug( "TargetSystemCode : " + distVO.getTargetSystemCode() );
                        LOGGER.debug( "TargetSystemEnvrnmntDscd : " + distVO.getTargetSystemEnvrnmntDscd() );
                        LOGGER.debug( "PublishId        : " + distVO.getPublishId() );
                        LOGGER.debug( "SequenceNumber   : " + distVO.getSequenceNumber() );
                        LOGGER.debug( "ProductInfoRecordList Length : " + distVO.getProductInfoRecordList().length );
                    	LOGGER.debug( "DistributeInterfaceId        : " + distVO.getDistributeInterfaceId() );
                    	LOGGER.debug( "DistributeCheckInterfaceId   : " + distVO.getDistributeCheckInterfaceId() );
                        
                        LOGGER.debug( "2.1.wMeta" );
                     // 웹서비스 호출
                        WsvcMeta wMeta = new WsvcMeta();
                        // The data count sent with the push equals the length of the product
                        // record array.
                        wMeta.setServiceDscd( "SPRING" );
                        wMeta.setTxCode( "TX-DISTRIBUTE" );
                        wMeta.setDataCount( distVO.getProductInfoRecordList().length );
                        
                        LOGGER.debug( "2.3.WebSVC" );
                        String sysUrl = distributeChangeHistroyInfo.getDistributeInterfaceId();
                        
                        DataReceiverProxy drProxy = new DataReceiverProxy();
                        // With distribute base B and interface id X, the endpoint is B + X +
                        // "/services/DataReceiver".
                        drProxy.setEndpoint( CommonContextManager.getDistributeHttp() +sysUrl+"/services/DataReceiver");
                        LOGGER.debug( "URL : " + CommonContextManager.getDistributeHttp() +sysUrl+"/services/DataReceiver" );
                        
                        WsvcMeta rMeta = null;
                        // Any Throwable from the push leaves rMeta null, which the failure branch
                        // records with the unknown-host error code.
                        try {
                            LOGGER.debug( "WebSVC call" );
                            rMeta = drProxy.pushDistribute( wMeta, distVO );
                            LOGGER.debug( "WebSVC return : " + rMeta.isSucess() );
                            
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        
                        // Only a non-null reply with isSucess true counts as delivered.
                        if( rMeta != null &&  rMeta.isSucess() ){
                            LOGGER.debug("sucess");
                            LOGGER.debug("");
                            

                            LOGGER.debug("PublishUpdateProductController distributeChangeHistroyInfo: " + distributeChangeHistroyInfo);
                            LOGGER.debug("PublishUpdateProductController distVO: " + distVO.toString());
                            LOGGER.debug("PublishUpdateProductController sysUrl: " + sysUrl);
                            LOGGER.debug("PublishUpdateProductController rMeta: " + rMeta);
                            
                            // The domain is resolved from the same interface id, and the cache
                            // call is made only when that domain is non-empty and a body was
                            // built.
                            String domainUrl = CommonContextManager.getTargetSystemDomain(sysUrl);
                            
                            // The body is null when smart cache clearing is on but no cache names
                            // map to the changed tables.
                            BxmBody bxmBody = _makeBxmBody(distributeChangeHistroyInfo);
                            LOGGER.debug("#### TRACE domainUrl: " + domainUrl);
                            if(!StringUtil.isEmpty(domainUrl) && bxmBody != null) {
                                try {
                                    CbpServiceCall cbpServiceCall = new CbpServiceCall();
                                    // The service id is fixed, and the HTTP status returned is
                                    // only logged, never compared.
                                    int httpResponse = cbpServiceCall.callService(distVO.getTntInstId(), domainUrl, "SPD0010407", bxmBody);
                                    LOGGER.debug("#### TRACE httpResponse: " + httpResponse);
                                } catch(Throwable th) {
                                    LOGGER.debug("#### TRACE http ERROR");
                                    // A failed cache call only flips the returned flag; the entry
                                    // is not written back and the loop moves on to the next entry.
                                    cashSuccessYn = false;
                                }
                            }
                            // Skips the failure branch, so successfully pushed entries are never
                            // passed to updatePublishResult here.
                            continue;
                        }else{
                            
                            // Failed entries are always marked with the BANK industry code before
                            // being saved.
                            distributeChangeHistroyInfo.setIndustryDistinctionCode(IndustryDistinctionCodeEnum.BANK.getCode());
                            
                            // A null reply means the push threw or returned nothing; a non-null
                            // reply with isSucess false gets the distribution-count error code.
                            if( rMeta == null ){
                                distributeChangeHistroyInfo.setErrorMessageCode(com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.PD_UNKONWN_HOST.getCode());
                            }else if( !rMeta.isSucess() ){
                                distributeChangeHistroyInfo.setErrorMessageCode(com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.PROD_DIST_COUNT_ERROR.getCode());
                            }else{
                                distributeChangeHistroyInfo.setErrorMessageCode(com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.PD_DISTRIBUTE_ERROR.getCode());
                            }
                            
                            // Maps the entry's environment to its matching failure state; any
                            // other environment code leaves the distribute state as it was.
                            if (StringUtil.equals(distributeChangeHistroyInfo.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode()))
                            {
                            	distributeChangeHistroyInfo.setDistributeStateDscd(PublishStatusEnum.FAIL_TEST.getCode()); // 배포실패_테스트
                            }
                            else if (StringUtil.equals(distributeChangeHistroyInfo.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.P_PRODUCT.getCode()))
                            {
                            	distributeChangeHistroyInfo.setDistributeStateDscd(PublishStatusEnum.FAIL_P_PRODUCT.getCode()); // 배포실패_가상상용
                            }
                            else if (StringUtil.equals(distributeChangeHistroyInfo.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.PRODUCT.getCode()))
                            {
                            	distributeChangeHistroyInfo.setDistributeStateDscd(PublishStatusEnum.FAIL_PRODUCT.getCode()); // 배포실패_대외
                            }
                            
                            // The order's last modifier is stamped on the entry before it is
                            // saved.
                            distributeChangeHistroyInfo.setLastModifier(order.getLastModifier());
                            
                            // Called once per failed entry; an exception here ends the loop and is
                            // reported through the catch blocks, so later entries are not pushed.
                            publishConfigFacade.updatePublishResult(distributeChangeHistroyInfo, prodcoreContext);
                            
                            //ERROR MEssaage 셋팅하고 update 처리.
                        }
                        
                    }
                    
                    // The core result is always marked successful, so the check utility passes it
                    // through and only cashSuccessYn (null or false) reaches the response.
                    coreResult.setResultObj(cashSuccessYn);
                    LOGGER.debug("PublishUpdateProductController check service result");
                    coreResult.setSuccess(true);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    
                    LOGGER.debug("PublishUpdateProductController Set Result Object");
                    result.setResultObj(coreResult.getResultObj());
                    
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.SYSTEM_ERROR.getCode(), com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    if (LOGGER.isDebugEnabled()) {
                        LOGGER.debug("PublishUpdateProductController End: " + result);
                    }
                }
                // The common response handler receives the success flag, result and error context;
                // only when it returns true is the result object also stored under
                // "responseMessage".
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });

    }
    /**
     * An empty history list gives a body with no cache list set, and smart cache clearing off
     * gives a body whose cache list is set to null. With smart clearing on, the cache names mapped
     * from each changed table are merged without duplicates in first-seen order (tables mapping to
     * [c1, c2] and [c2, c3] give [c1, c2, c3]), and an empty merge returns null.
     */
    private BxmBody _makeBxmBody(DistributeChangeHistroyInfoForSystem chngHistInfo) {
        BxmBody body = new BxmBody();
     // Cache Name List만들기
        if(!CollectionUtils.isEmpty(chngHistInfo.getPublishChangeHistoryInfoList())) {
            if(CommonContextManager.isSmartCacheClear()) {
                
                List<String> cacheNmList = new ArrayList<String>();
                for(ProductInfoChangeRecord pubChngHistInfo : chngHistInfo.getPublishChangeHistoryInfoList()) {
                    List<String> cacheToBeDelList = PdCacheNameEnum.getCacheNameListByTableName(pubChngHistInfo.getTargetTableName());
                    for(String cacheToBeDel : cacheToBeDelList) {
                        if(!cacheNmList.contains(cacheToBeDel)) {
                            cacheNmList.add(cacheToBeDel);
                        }
                    }
                }
                LOGGER.debug("#### TRACE cacheNmList: " + cacheNmList.toString());
                if(CollectionUtils.isEmpty(cacheNmList)) {
                    return null;
                } else {
                    body.setCacheNmList(cacheNmList);
                }
            } else {
                body.setCacheNmList(null);
            }
        }
        
        return body;
    }

    /**
     * Lets the config facade be replaced outside autowiring; the other two facades can only be
     * injected.
     */
    public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
        this.publishConfigFacade = publishConfigFacade;
    }
}
