/*
 * Answers GET requests for a product's information-change history. Query parameters are bound into
 * a PublishProductOrder, which is passed to the inherited execute with a callback whose check step
 * is empty. The operation asks PublishQueryFacade.getProductInfoChangeHistory for a list of
 * PublishProductInfoChange entries. It validates that list through ProdcoreServiceIntegrationUtil
 * and wraps it in a PublishProductInfoChangeVO. Failures are turned into an error Result, the
 * result is logged, and the VO is written to the model as responseMessage only when
 * responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishProductInfoChange;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishProductOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishProductInfoChangeVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * <p>
 * 获取产品信息变更历史.
 * </p>
 * 
 */

@Controller
@RequestMapping("/publish/PublishGetProductInfoChange.json")
public class PublishGetProductInfoChangeController extends HttpInteractController {

    /**
     * Business-service logger from LogUtils, also used by the sibling publish controllers.
     */
    protected static final Logger LOGGER =
    	LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Query facade that supplies the change history; it is autowired and can also be set through
     * the setter.
     */
    @Autowired
    private PublishQueryFacade publishQueryFacade;

    
    // ------------------------------------------------- Request Mapping
    // Methods
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
    					@ModelAttribute PublishProductOrder order) {
    	// The order is already bound by @ModelAttribute, so unlike the POST delete controller, no
    	// target class is passed to execute.
    	execute(modelMap, webRequest, order, new HttpInteractControllerCallback<PublishProductOrder>(){

					// No rule checks the order's fields before the query is made.
					@Override
					public void doCheck(ModelMap modelMap, PublishProductOrder requestObj,
							ProdFactoryOperationContext context) {
						// no check rule
					}

					@Override
					public void doOperation(ModelMap modelMap, PublishProductOrder requestObj,
							ProdFactoryOperationContext context) {
						// Success by default; only the catch blocks below turn it into a failure.
						Result<PublishProductInfoChangeVO> result = new Result<PublishProductInfoChangeVO>();
				        result.setSuccess(true);
				        
				        // Holds the core's list result; it is replaced by the checked version
				        // before it is read.
				        Result<List<PublishProductInfoChange>> coreResult = null;
				        // Created only after the check passes, so every failure path leaves
				        // resultObj null.
				        PublishProductInfoChangeVO resultVO = null;
				        try {
				        	// Only the order is sent; this query takes no operation context.
				        	coreResult = publishQueryFacade.getProductInfoChangeHistory(requestObj);
				        	// A ProdFactoryException from this check skips the wrapping below and
				        	// goes to the first catch.
				        	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
				        	
				        	resultVO = new PublishProductInfoChangeVO();
				        	// The list is stored as it arrives, with no conversion. Whatever the
				        	// core returns, whether empty or null, is passed through unchanged.
				        	resultVO.setPublishPdInfoChange(coreResult.getResultObj());
				        	result.setResultObj(resultVO);
				        	
						} catch (ProdFactoryException pfe) {
				            // 处理程序异常
				            LogUtils.warn(LOGGER, "处理异常:", pfe);

				            // Flags the failure that responseCommonProcess will see.
				            result.setSuccess(false);

				            // The error pairs the exception's code with the message the context
				            // holds for the core call.
				            result.setErrorContext(ErrorContextUtil.genErrorContext(
				                                        pfe.getErrorCodeEnum().getCode(),
				                                        context.getProdcoreMsg()));
				        } catch (Throwable e) {
				        	// 处理系统异常
				             LogUtils.warn(LOGGER, "系统异常:", e);
				             // Unexpected failures share one SYSTEM_ERROR code; the description is
				             // localized with the context's language type.
				             result.setSuccess(false);
				             result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
				                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				        } finally {
				        	if (LOGGER.isInfoEnabled()) {
				                // Logged on every path, including failures, and only when info
				                // logging is enabled.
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
		// Allows the query facade to be supplied without Spring's field injection.
		this.publishQueryFacade = publishQueryFacade;
	}
    
}
