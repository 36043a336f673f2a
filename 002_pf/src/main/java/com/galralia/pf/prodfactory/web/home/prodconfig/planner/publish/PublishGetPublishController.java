/*
 * Serves GET requests for a single publish record. A PublishQueryOrder bound from request
 * parameters is passed to the inherited execute with a callback whose check step does nothing. The
 * operation fetches a PublishBaseInfo through PublishQueryFacade.getPublish, validates the core
 * result, and converts it to a PublishBaseInfoVO with PublishConvertor. When responseCommonProcess
 * returns true, the VO's register user name is filled in from the tenant instance id and the
 * register user id before the VO is put into the model as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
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
 * 获取一条发布信息.
 * </p>
 * 
 */

@Controller
@RequestMapping("/publish/PublishGetPublish.json")
public class PublishGetPublishController extends HttpInteractController {

    /**
     * Business-service logger from LogUtils, also used by the sibling publish controllers.
     */
    protected static final Logger LOGGER =
    	LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Query facade providing the publish record; it is autowired, with a setter for manual wiring.
     */
    @Autowired
    private PublishQueryFacade publishQueryFacade;

    
    // ------------------------------------------------- Request Mapping
    // Methods
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
    					@ModelAttribute PublishQueryOrder order) {
    	// Parameters are bound into the order by @ModelAttribute, so the callback receives the
    	// typed order directly.
    	execute(modelMap, webRequest, order, new HttpInteractControllerCallback<PublishQueryOrder>(){

					// No check rule, so the order goes to the facade unvalidated.
					@Override
					public void doCheck(ModelMap modelMap, PublishQueryOrder requestObj,
							ProdFactoryOperationContext context) {
						// no check rule
					}

					// Everything up to building the VO happens inside one try block; the user-name
					// lookup further down happens outside it.
					@Override
					public void doOperation(ModelMap modelMap, PublishQueryOrder requestObj,
							ProdFactoryOperationContext context) {
						// Success by default; the catch blocks are the only places that clear it.
						Result<PublishBaseInfoVO> result = new Result<>();
				        result.setSuccess(true);
				        
				        // Assigned twice, first with the raw result and then with the checked one;
				        // never read after the try block.
				        Result<PublishBaseInfo> coreResult = null;
				        try {
				        	// Only the order is passed; no operation context is sent to the query
				        	// facade.
				        	coreResult = publishQueryFacade.getPublish(requestObj);
				        	// If this throws, the conversion is skipped and resultObj stays null.
				        	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
				        	// The core model is turned into the page VO here; registerUserName is
				        	// added afterwards, outside this conversion.
				        	result.setResultObj(PublishConvertor.convertBaseToBaseVO(coreResult.getResultObj()));
				        	
						} catch (ProdFactoryException pfe) {
				            // 处理程序异常
				            LogUtils.warn(LOGGER, "处理异常:", pfe);

				            // Mark the failure for responseCommonProcess.
				            result.setSuccess(false);

				            // Code from the exception's enum, text from the message the context
				            // holds for the core call.
				            result.setErrorContext(ErrorContextUtil.genErrorContext(
				                                        pfe.getErrorCodeEnum().getCode(),
				                                        context.getProdcoreMsg()));
				        } catch (Throwable e) {
				        	// 处理系统异常
				             LogUtils.warn(LOGGER, "系统异常:", e);
				             // Any other throwable becomes SYSTEM_ERROR with a description in the
				             // request's language.
				             result.setSuccess(false);
				             // This error context replaces nothing earlier, because the success
				             // path never sets one.
				             result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
				                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				        } finally {
				        	if (LOGGER.isInfoEnabled()) {
				                // Printed whether the call succeeded or failed; the guard skips
				                // string building when info logging is off.
				                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
				            }
				        }
				        // 根据返回结果封装好result信息
				        if (responseCommonProcess(modelMap, result.isSuccess(),
				                                  result.getResultObj(), result.getErrorContext())) {
				        	// 封装正常返回结果
				        	result.getResultObj().setRegisterUserName(
				        				getUserNameByUserId(result.getResultObj().getTntInstId(),result.getResultObj().getRegisterUserId()));
				        	// Stored only after the user name has been set, so the response
				        	// carries the enriched VO.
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
