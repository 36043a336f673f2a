/*
 * Handles a state update for a publish, for POST requests with a JSON body. doOperation converts
 * the request into a change-history record and calls publishConfigFacade.publishProduct to get the
 * product change records. It attaches those records and converts the whole record into a
 * DistributeVO. That object is then pushed over a web service to the target system's DataReceiver
 * endpoint. If the push reports failure, the record is marked failed for its environment and
 * written back with updatePublishResult. The response carries true unless an exception is thrown;
 * a failed push alone does not change it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.IndustryDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.PublishStatusEnum;
import com.galralia.pf.prodcore.common.service.facade.enums.SystemEnvironmentDscdEnum;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.core.engine.manager.impl.common.CommonContextManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryDistributeUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.DistributeStateVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;
import com.galralia.pf.prodwsvc.api.DataReceiverProxy;
import com.galralia.pf.prodwsvc.model.DistributeVO;
import com.galralia.pf.prodwsvc.model.WsvcMeta;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/** 分发状态更新的Controller
 * 
 * 
 *
 */
@Controller
@RequestMapping("/publish/publishUpdateState.json")
public class PublishUpdateStateController extends HttpInteractController {
	/**
	 * Both catch blocks write warnings through this shared business-service logger, and the
	 * finally block logs the final result through it too.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * 发布配置接口Facade
	 */
	@Autowired
	private PublishConfigFacade publishConfigFacade;
	
	/** 控制器处理
	 * 
	 * @param modelMap
	 * @param webRequest
	 * @param requestData
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String requestData) {
		// doCheck is left empty, so doOperation handles every request that reaches the callback.
		HttpInteractControllerCallback<DistributeStateVO> callback = new HttpInteractControllerCallback<DistributeStateVO>() {
			@Override
			public void doCheck(ModelMap modelMap, DistributeStateVO requestObject, ProdFactoryOperationContext context) {
				// 不需要校验
			}
			
			@Override
			public void doOperation(ModelMap modelMap, DistributeStateVO requestObject, ProdFactoryOperationContext context) {

				// The result starts as success, and only the catch blocks set it to failure.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				
				// This converted context is used for both publishProduct and the later
				// updatePublishResult call.
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				Result<List<ProductInfoChangeRecord>> coreResult = null;
				
				try {
		            // 分发更新
		            LOGGER.debug("[PF <- BIZ] update state");

		            final DistributeChangeHistroyInfoForSystem distributeChangeHistroyInfoForSystem = ProdFactoryDistributeUtil.convertDistributeStateVO2DistributeChangeHistroyInfoForSystem(requestObject);
		            LOGGER.debug("distributeChangeHistroyInfoForSystem : " + distributeChangeHistroyInfoForSystem);
		            // 调用发布成功接口，将publishChangeHistoryInfoList赋值给发布结果变量。
		            coreResult = PublishUpdateStateController.this.publishConfigFacade.publishProduct(distributeChangeHistroyInfoForSystem, prodcoreContext);
		            // The checked result's object becomes the list of change records, so the check
		            // must come before getResultObj.
		            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
		            final List<ProductInfoChangeRecord> publishChangeHistoryInfoList = coreResult.getResultObj();
		            // The records must be set on the history object before the conversion below,
		            // so that they end up in the DistributeVO.
		            distributeChangeHistroyInfoForSystem.setPublishChangeHistoryInfoList(publishChangeHistoryInfoList);
		            
		            LOGGER.debug("2.2.distVo 값 설정");
		            DistributeVO distVO = ProdFactoryDistributeUtil.convertProductInfoChangeRecord2DistributeVO(distributeChangeHistroyInfoForSystem);
		            
		            LOGGER.debug("========== distVO ==========");
		            LOGGER.debug("TntInstId        : "+ distVO.getTntInstId());
		            LOGGER.debug("TargetSystemCode : "+ distVO.getTargetSystemCode());
		            LOGGER.debug("TargetSystemEnvrnmntDscd : "+ distVO.getTargetSystemEnvrnmntDscd());
		            LOGGER.debug("PublishId        : "+ distVO.getPublishId());
		            LOGGER.debug("SequenceNumber   : "+ distVO.getSequenceNumber());
		            // This dereferences the record array directly. A null array would throw here
		            // and be reported as SYSTEM_ERROR by the Throwable catch.
		            LOGGER.debug("ProductInfoRecordList Length : "+ distVO.getProductInfoRecordList().length);
		            LOGGER.debug("DistributeInterfaceId        : "+ distVO.getDistributeInterfaceId());
		            LOGGER.debug("DistributeCheckInterfaceId   : "+ distVO.getDistributeCheckInterfaceId());

					LOGGER.debug("2.1.wMeta");
					WsvcMeta wMeta = new WsvcMeta();
				
					wMeta.setServiceDscd("SPRING");
					wMeta.setTxCode("TX-UPDATESTATE");
					// The metadata's data count equals the number of records being pushed. For
					// example, three change records give a count of 3.
					wMeta.setDataCount(distVO.getProductInfoRecordList().length);
				
					LOGGER.debug("2.3.WebSVC");
					// 分发到目标系统
					String sysUrl = distributeChangeHistroyInfoForSystem.getDistributeInterfaceId();
					DataReceiverProxy drProxy = new DataReceiverProxy();
					// The endpoint is plain string concatenation of the configured distribute
					// prefix, the record's interface id and "/services/DataReceiver". For prefix P
					// and id X it is P + X + "/services/DataReceiver", so any separator must come
					// from those values.
					drProxy.setEndpoint(CommonContextManager.getDistributeHttp() + sysUrl + "/services/DataReceiver");
					LOGGER.debug("URL : " + CommonContextManager.getDistributeHttp() + sysUrl + "/services/DataReceiver");
					
					LOGGER.debug("WebSVC call");
					WsvcMeta rMeta = drProxy.pushDistribute(wMeta, distVO);
					LOGGER.debug("WebSVC return : " + rMeta.isSucess());
					
					// On success the push is only logged, and the state already written by
					// publishProduct stands.
					if(rMeta.isSucess()) {
						LOGGER.debug("sucess");
					} else {
			            // fail case, 发布结果设置为失败，webService调用失败
						distributeChangeHistroyInfoForSystem.setIndustryDistinctionCode(IndustryDistinctionCodeEnum.BANK.getCode());
						distributeChangeHistroyInfoForSystem.setErrorMessageCode(ErrorCodeEnum.PROD_DIST_COUNT_ERROR.getCode());
						// 根据发布系统的环境种别判断分发失败状态。
						if(StringUtil.equals(distributeChangeHistroyInfoForSystem.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.TEST.getCode())) {
							distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.FAIL_TEST.getCode());
						} else if(StringUtil.equals(distributeChangeHistroyInfoForSystem.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.P_PRODUCT.getCode())) {
							distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.FAIL_P_PRODUCT.getCode());
						} else if(StringUtil.equals(distributeChangeHistroyInfoForSystem.getSystemEnvironmentDscd(), SystemEnvironmentDscdEnum.PRODUCT.getCode())) {
							distributeChangeHistroyInfoForSystem.setDistributeStateDscd(PublishStatusEnum.FAIL_PRODUCT.getCode());
						}
						
						// updatePublishResult调用时不需要传入publishChangeHistoryInfoList参数。
						distributeChangeHistroyInfoForSystem.setPublishChangeHistoryInfoList(null);
						// 更新分发状态为“失败”
						PublishUpdateStateController.this.publishConfigFacade.updatePublishResult(distributeChangeHistroyInfoForSystem, prodcoreContext);
					}
					
					LOGGER.debug("PublishUpdateStateController check service result");
					// This re-checks the publishProduct result. The outcome of the failure update
					// above is not part of this check.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					
					LOGGER.debug("PublishUpdateStateController Set Result Object");
					
					// This is also reached after a failed push that was recorded as failed, so
					// true means no exception occurred, not that distribution succeeded.
					result.setResultObj(true);
					
				} catch (ProdFactoryException pfe){
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					
					result.setSuccess(false);
					// The error code comes from the exception, and the message from
					// context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					
				} catch (Throwable e){
					LogUtils.warn(LOGGER, "系统异常:", e);
					
					result.setSuccess(false);
					// Any other throwable, including errors from the web-service call, maps to
					// SYSTEM_ERROR in the request's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					
				} finally {
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}
				
				/* ************************************************************* */
				/* Service返回响应消息给客户端，无论成功还是失败都要执行此段代码。      */
				/* ************************************************************* */
				boolean responseCommonResult = responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext());
				// 仅当返回Success才能放入业务数据
				if (responseCommonResult) {
					// The business payload is added only when responseCommonProcess reports
					// success.
					modelMap.put("responseMessage", result.getResultObj());
				}
				
			}
		};
		
		// The inherited execute receives the raw body, the type DistributeStateVO and the
		// callback.
		execute(modelMap, webRequest, requestData, DistributeStateVO.class, callback);
	}

	/**
	 * Allows the facade to be set directly, in addition to field autowiring.
	 */
	public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
		this.publishConfigFacade = publishConfigFacade;
	}

}
