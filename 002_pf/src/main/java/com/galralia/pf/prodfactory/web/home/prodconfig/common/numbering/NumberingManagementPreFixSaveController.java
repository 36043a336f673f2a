/*
 * Handles POST requests that save a numbering prefix configuration. The JSON body and the VO type
 * go to the inherited execute, together with a callback. Its doOperation converts the VO and the
 * operation context into core service types, calls
 * CommonConfigFacade.saveNumberingManagementPreFix, and records the outcome in a Result<Boolean>.
 * Exceptions from that call become an error context instead of propagating. The result is then
 * logged, and responseCommonProcess decides whether the returned object is also put into the model
 * under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.numbering;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.numbering.NumberingManagementMasterWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.numbering.NumberingManagementMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.numbering.NumberingManagementMasterWrapVO;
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
  * Mapped to one JSON path, with POST as the only handled method; service returns void and writes
  * its output into the ModelMap.
  */
 @Controller
 @RequestMapping(value = {"/numbering/saveNumberingPreFix.json"})
public class NumberingManagementPreFixSaveController extends HttpInteractController {

    // Core configuration service that performs the save; it is filled by field injection or
    // through the setter at the end.
    @Autowired
    private CommonConfigFacade commonConfigFacade;

	
	/**
	 * 服务处理
	 * 
	 * @param modelMap
	 * @param webRequest
	 * @param message
	 */
    @RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, final WebRequest webRequest,
			@RequestBody final String message) {
		
        // The class argument matches the callback's type parameter, which is the VO type
        // doOperation receives.
        execute(modelMap, webRequest, message, NumberingManagementMasterWrapVO.class,
                new HttpInteractControllerCallback<NumberingManagementMasterWrapVO>() {

            // doCheck is empty, so this controller adds no checks of its own on the message.
            @Override
            public void doCheck(ModelMap modelMap, NumberingManagementMasterWrapVO message,
                    ProdFactoryOperationContext operateContext) {}

	    	
			@Override
			public void doOperation(ModelMap modelMap, NumberingManagementMasterWrapVO messageVo,
					ProdFactoryOperationContext operationContext) {

				// Success starts as true and only the catch blocks below set it false, so a call
				// that returns normally is reported as success with whatever object the checked
				// core result carries.
				final Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);

				// 本地对象转换为远程对象
				NumberingManagementMasterWrap model = NumberingManagementMasterFactoryConverter.convertNumberingManagementMasterWrapVOToconvertNumberingManagementMasterWrap(messageVo);
				// Both conversions run before the try, so an exception thrown by either one is not
				// handled by the catch blocks below and leaves doOperation.
				ProductOperationContext context = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
				Result<Boolean> modelResult = null;
				
				try {
					// The call and the check share one try, so a ProdFactoryException from either
					// is mapped to an error code; the checked result replaces the raw one before
					// its object is copied out.
					modelResult = commonConfigFacade.saveNumberingManagementPreFix(model, context);

					// check远程方法返回值是否正确
					modelResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, modelResult);

					// 设置返回数据(返回的数据为远程对象)
					result.setResultObj(modelResult.getResultObj());

				} catch (ProdFactoryException pfe) {
					// The error code comes from the exception's enum, while the message text is
					// read from operationContext.getProdcoreMsg() rather than from the exception.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					// Anything else, including Errors, is reported as SYSTEM_ERROR with a
					// description in the request's language type; the throwable itself is not
					// logged here.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
				} finally {

					// Runs after both success and failure; the isInfoEnabled guard skips building
					// the concatenated string when info logging is off.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// 返回结果信息
				if (NumberingManagementPreFixSaveController.this.responseCommonProcess(modelMap,result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					// The result object is added to the model only when responseCommonProcess
					// returns true; on failure no catch block sets resultObj.
					modelMap.put("responseMessage", result.getResultObj());
				}

			}

		});

	}

    //~ -------------------------------------------------------- Property Setter

    /**
	 * 设置 common config facade See also {@link NumberingManagementPreFixSaveController#commonConfigFacade}
	 * 
	 * @param commonConfigFacade common config facade
	 */
	public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
		// Lets the facade be supplied by hand as well as through the @Autowired field.
		this.commonConfigFacade = commonConfigFacade;
	}

}
