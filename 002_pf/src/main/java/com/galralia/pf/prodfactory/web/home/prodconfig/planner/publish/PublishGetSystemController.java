/*
 * Serves GET requests for one publish system. A PublishSystemQueryOrder bound from request
 * parameters goes to the inherited execute with a callback whose check step is empty. The
 * operation calls PublishQueryFacade.getPublishSystem, validates the result through
 * ProdcoreServiceIntegrationUtil, and converts the PublishSystem into a PublishSystemVO with
 * PublishSystemConvertor. A ProdFactoryException is reported with its own code, and any other
 * throwable as SYSTEM_ERROR. The result is logged, and the VO reaches the model as responseMessage
 * only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishSystem;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishSystemQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishSystemConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishSystemVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * <p>
 * 获取一条可投入系统信息.
 * </p>
 * 
 */

@Controller
@RequestMapping("/publish/PublishGetSystem.json")
public class PublishGetSystemController extends HttpInteractController {

    /**
     * Business-service logger from LogUtils, also used by the sibling publish controllers.
     */
    protected static final Logger LOGGER =
    	LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Query facade that returns the system record; it is autowired, and the setter offers manual
     * wiring.
     */
    @Autowired
    private PublishQueryFacade publishQueryFacade;

    
    // ------------------------------------------------- Request Mapping
    // Methods
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
    					@ModelAttribute PublishSystemQueryOrder order) {
    	// The order is bound from query parameters by @ModelAttribute, so no target class is given
    	// to execute.
    	execute(modelMap, webRequest, order, new HttpInteractControllerCallback<PublishSystemQueryOrder>(){

					// No check rule, so any bound order is queried as it is.
					@Override
					public void doCheck(ModelMap modelMap, PublishSystemQueryOrder requestObj,
							ProdFactoryOperationContext context) {
						// no check rule
					}

					// All failures inside the try are caught, so this method itself returns
					// normally and always ends with the response step.
					@Override
					public void doOperation(ModelMap modelMap, PublishSystemQueryOrder requestObj,
							ProdFactoryOperationContext context) {
						// Begins as success, and only the catch blocks flip it.
						Result<PublishSystemVO> result = new Result<>();
				        result.setSuccess(true);
				        
				        // Holds the core result until it has been checked; it is not read after
				        // the try block.
				        Result<PublishSystem> coreResult = null;
				        try {
				        	// Like the publish-record query, this call takes only the order and no
				        	// operation context.
				        	coreResult = publishQueryFacade.getPublishSystem(requestObj);
				        	// A check failure throws before the conversion, leaving resultObj null
				        	// for the error response.
				        	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
				        	// Maps the core model to the VO the page receives.
				        	result.setResultObj(PublishSystemConvertor.convertBaseToBaseVO(coreResult.getResultObj()));
				        	
						} catch (ProdFactoryException pfe) {
				            // 处理程序异常
				            LogUtils.warn(LOGGER, "处理异常:", pfe);

				            // The failure flag drives how responseCommonProcess answers.
				            result.setSuccess(false);

				            // The message comes from the context's recorded core message, not from
				            // the exception's text.
				            result.setErrorContext(ErrorContextUtil.genErrorContext(
				                                        pfe.getErrorCodeEnum().getCode(),
				                                        context.getProdcoreMsg()));
				        } catch (Throwable e) {
				        	// 处理系统异常
				             LogUtils.warn(LOGGER, "系统异常:", e);
				             // The catch-all turns any remaining throwable into a generic
				             // SYSTEM_ERROR.
				             result.setSuccess(false);
				             // The description is chosen by the context's language type, so the
				             // error text follows the caller's language.
				             result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
				                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				        } finally {
				        	if (LOGGER.isInfoEnabled()) {
				                // Logs the final result on every path when info logging is
				                // enabled.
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
	public void setPublishQueryFacade(PublishQueryFacade publishQueryFacade) {
		// Manual wiring point for the query facade.
		this.publishQueryFacade = publishQueryFacade;
	}
    
}
