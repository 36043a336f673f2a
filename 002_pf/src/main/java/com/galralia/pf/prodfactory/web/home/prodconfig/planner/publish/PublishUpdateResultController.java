/*
 * Records the outcome of a distribution sent back by a caller, for POST requests with a JSON body.
 * The inherited execute receives the raw body, the target type DistributeStateVO and an anonymous
 * callback. In the callback, doOperation converts the request into a change-history record and
 * passes it to publishConfigFacade.updatePublishResult. It then checks the core result and writes
 * either true or an error context to the model. Exceptions raised in this path become error codes
 * in the response and do not escape doOperation.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.DistributeChangeHistroyInfoForSystem;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryDistributeUtil;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.DistributeStateVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/** 分发配置更新结果
 * 
 * 
 */
@Controller
@RequestMapping("/publish/publishUpdateResult.json")
public class PublishUpdateResultController extends HttpInteractController {
	
	/** 	日志 */
	protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * 发布配置接口
	 */
	@Autowired
	private PublishConfigFacade publishConfigFacade;
	
	/** 控制器处理 
	 * @param modelMap
	 * @param webRequest
	 * @param requestData
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String requestData) {

		// The callback holds all request handling, and doCheck deliberately does nothing, so any
		// request that reaches the callback goes straight to doOperation.
		HttpInteractControllerCallback<DistributeStateVO> callback = new HttpInteractControllerCallback<DistributeStateVO>() {
			@Override
			public void doCheck(ModelMap modelMap, DistributeStateVO requestObject, ProdFactoryOperationContext context) {
				// 不需要校验
			}

			@SuppressWarnings("unused")
			@Override
			public void doOperation(ModelMap modelMap, DistributeStateVO requestObject, ProdFactoryOperationContext context) {
	
				// The local result starts as successful and is switched to failure only in the
				// catch blocks, so it is the single source for the response written after the try.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				
				// The prodcore facade takes its own context type, so the factory context is
				// converted once and reused for the facade call.
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				Result<Boolean> coreResult = null;
				
				try {
		            // 更新发布结果
		            logger.debug("[PF <- BIZ] update result");
		            
		            final DistributeChangeHistroyInfoForSystem distributeChangeHistroyInfoForSystem = ProdFactoryDistributeUtil.convertDistributeStateVO2DistributeChangeHistroyInfoForSystem(requestObject);

		            coreResult = publishConfigFacade.updatePublishResult(distributeChangeHistroyInfoForSystem, prodcoreContext);
		            

		            
					logger.debug("PublishUpdateStateController check service result");
					// Any ProdFactoryException thrown in the try block, from here or earlier,
					// skips the remaining steps and is reported by the first catch.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
		            
					// The cache step runs only when the checked core result reports success.
					if (coreResult.isSuccess()){
						_clearCache();
					}
					
					logger.debug("PublishUpdateStateController Set Result Object");
			
					// This is reached only if no step above threw, so a true result object means
					// the update call and its check both completed.
					result.setResultObj(true);
					
				} catch (ProdFactoryException pfe){
					
					result.setSuccess(false);
					// The error context combines the exception's error code with the message held
					// in context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					
				} catch (Throwable e){
					
					result.setSuccess(false);
					// Any other failure, including runtime errors, maps to SYSTEM_ERROR, with its
					// description in the request's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					
				} finally {
					// The final result is logged at info level on both the success path and the
					// failure path.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "PublishUpdateResultController End：" + result);
					}
				}
				
				// The boolean returned by responseCommonProcess, not result.isSuccess() directly,
				// decides whether the business payload is added.
				boolean responseCommonResult = responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext());
				// 仅当返回Success才能放入业务数据
				if (responseCommonResult) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			
            private void _clearCache() {
                //todo: add cache clear operation
                
            }
	};
	
		// The body, the expected type and the callback are all handed to the inherited execute,
		// which drives the callback.
		execute(modelMap, webRequest, requestData, DistributeStateVO.class, callback);
	}

	/**
	 * Lets the facade be assigned directly, in addition to field autowiring.
	 */
	public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
		this.publishConfigFacade = publishConfigFacade;
	}
}
