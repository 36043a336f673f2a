/*
 * Handles POST requests that delete a publish system. The raw request body is passed, with the
 * PublishSystemDeleteOrder class, to the inherited execute, together with a callback whose check
 * step is empty and whose operation step performs the delete. The operation converts the
 * prodfactory context into a ProductOperationContext, calls
 * PublishConfigFacade.deletePublishSystem, and runs the core result through
 * ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult. Every outcome is folded into one
 * Result<Boolean>, which is logged and then handed to responseCommonProcess. The Boolean is put
 * into the model as responseMessage only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemDeleteOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * <p>
 * 删除发布可投入系统.
 * </p>
 * 
 */

@Controller
@RequestMapping("/publish/PublishDeleteSystem.json")
public class PublishDeleteSystemController extends HttpInteractController {

    /**
     * Business-service logger from LogUtils, also used by the sibling publish controllers.
     */
    protected static final Logger LOGGER =
    	LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Facade that performs the delete on the core side; Spring injects it, and the setter at the
     * bottom lets it be wired by hand as well.
     */
    @Autowired
    private PublishConfigFacade publishConfigFacade;

    
    // ------------------------------------------------- Request Mapping
    // Methods
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
    					@RequestBody String message) {
    	// The class argument matches the callback's type parameter, so doCheck and doOperation
    	// receive a typed PublishSystemDeleteOrder rather than the raw message string.
    	execute(modelMap, webRequest, message, PublishSystemDeleteOrder.class,
    			new HttpInteractControllerCallback<PublishSystemDeleteOrder>(){

					// No validation rule exists for this request, so any order that reaches
					// doOperation goes straight to the facade.
					@Override
					public void doCheck(ModelMap modelMap, PublishSystemDeleteOrder requestObj,
							ProdFactoryOperationContext context) {
						// no check rule
					}

					@Override
					public void doOperation(ModelMap modelMap, PublishSystemDeleteOrder requestObj,
							ProdFactoryOperationContext context) {
						// Starts out successful; only the two catch blocks set it to false, so
						// reaching the response step without an exception means success.
						Result<Boolean> result = new Result<>();
				        result.setSuccess(true);
				        
				        // Unlike the query controllers in this package, which pass only the order,
				        // the delete facade also needs the core-side operation context.
				        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				        
				        // Stays null if the facade call throws; nothing after the try block reads
				        // it.
				        Result<Boolean> coreResult = null;
				        try {
				        	coreResult = publishConfigFacade.deletePublishSystem(requestObj, prodcoreContext);
				        	// The checked result replaces the raw one. If the check throws, the
				        	// copy below is skipped and resultObj stays null.
				        	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
				        	result.setResultObj(coreResult.getResultObj());
				        	
						} catch (ProdFactoryException pfe) {
				            // 处理程序异常
				            LogUtils.warn(LOGGER, "处理异常:", pfe);

				            // The ProdFactoryException path: mark the call failed so
				            // responseCommonProcess sees a failure.
				            result.setSuccess(false);

				            // The code comes from the exception's enum, but the message text is
				            // read from context.getProdcoreMsg() instead of from the exception.
				            result.setErrorContext(ErrorContextUtil.genErrorContext(
				                                        pfe.getErrorCodeEnum().getCode(),
				                                        context.getProdcoreMsg()));
				        } catch (Throwable e) {
				        	// 处理系统异常
				             LogUtils.warn(LOGGER, "系统异常:", e);
				             result.setSuccess(false);
				             // Any other failure becomes SYSTEM_ERROR, described in the language
				             // taken from the context, so no exception detail reaches the caller.
				             result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
				                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				        } finally {
				        	// Runs on success and on failure alike; the guard avoids building the
				        	// concatenated string when info logging is off.
				        	if (LOGGER.isInfoEnabled()) {
				                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
				            }
				        }
				        // 根据返回结果封装好result信息
				        if (responseCommonProcess(modelMap, result.isSuccess(),
				                                  result.getResultObj(), result.getErrorContext())) {
				        	// 封装正常返回结果
				            modelMap.put("responseMessage", result.getResultObj());
				        }
					}
    		
    	});
    }

    // ---------------------------------------------------------setter
    public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
		// Setter wiring that can be used in place of field injection.
		this.publishConfigFacade = publishConfigFacade;
	}
    
}
