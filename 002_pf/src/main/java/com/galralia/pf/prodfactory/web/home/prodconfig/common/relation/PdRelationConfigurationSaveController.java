/*
 * Handles POST requests that save a relation configuration. The JSON body string and the
 * PdRelationConfigurationWrapVO type go to the inherited execute, together with a callback. Its
 * doOperation converts the VO and the operation context to core types, calls
 * CommonConfigFacade.savePdRelationConfiguration and checks the Boolean result. It follows the
 * same success-first Result pattern as the numbering prefix save, but it also writes both kinds of
 * caught exception to the warn log before turning them into an error context. It then logs the
 * final result and lets responseCommonProcess decide whether to put the result object into the
 * model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common.relation;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.CommonConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.common.relation.PdRelationConfigurationWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.relation.PdRelationConfigurationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.relation.PdRelationConfigurationWrapVO;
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
  * Only POST is mapped; service returns void and leaves its output in the ModelMap.
  */
 @Controller
 @RequestMapping(value = {"/common/relation/savePdRelationConfiguration.json"})
public class PdRelationConfigurationSaveController extends HttpInteractController {

    // Core configuration service that stores the relation; it is injected by field or through the
    // setter at the end.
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
        execute(modelMap, webRequest, message, PdRelationConfigurationWrapVO.class,
                new HttpInteractControllerCallback<PdRelationConfigurationWrapVO>() {

            // doCheck is empty, so no controller-side checks run on the message before the save.
            @Override
            public void doCheck(ModelMap modelMap, PdRelationConfigurationWrapVO message,
                    ProdFactoryOperationContext operateContext) {}

			
			@Override
			public void doOperation(ModelMap modelMap, PdRelationConfigurationWrapVO messageVo,
					ProdFactoryOperationContext operationContext) {

				// Success begins true, and only the catch blocks below clear it.
				final Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);

				// 本地对象转换为远程对象
				PdRelationConfigurationWrap model = PdRelationConfigurationFactoryConverter.convertPdRelationConfigurationWrapVOToPdRelationConfigurationWrap(messageVo);
				// The wrap and the context are converted outside the try, so exceptions from
				// either converter escape the handlers below.
				ProductOperationContext context = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
				Result<Boolean> modelResult = null;
				
				try {
					// The checked result replaces the raw facade result before its Boolean is
					// copied into the outward Result.
					modelResult = commonConfigFacade.savePdRelationConfiguration(model, context);

					// check远程方法返回值是否正确
					modelResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, modelResult);

					// 设置返回数据(返回的数据为远程对象)
					result.setResultObj(modelResult.getResultObj());

				} catch (ProdFactoryException pfe) {
					// The exception is logged at warn level with its stack before being mapped,
					// but the reported message still comes from operationContext.getProdcoreMsg().
					LogUtils.warn(logger, "处理异常:", pfe);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					// Writes the stack trace to standard error, in addition to the warn log entry
					// on the next line.
					e.printStackTrace();
					LogUtils.warn(logger, "系统异常:", e);
					result.setSuccess(false);
					// Mapped to SYSTEM_ERROR with a description in the context's language type,
					// whatever the actual throwable was.
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
				} finally {

					// Runs after both success and failure; the guard avoids the string
					// concatenation when info logging is off.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					}
				}

				// 返回结果信息
				if (PdRelationConfigurationSaveController.this.responseCommonProcess(modelMap,result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					// The Boolean returned by the core is placed under "responseMessage" only when
					// responseCommonProcess returns true.
					modelMap.put("responseMessage", result.getResultObj());
				}

			}

		});
	}

    //~ -------------------------------------------------------- Property Setter

    /**
     * 设置 common config facade See also {@link PdRelationConfigurationSaveController#commonConfigFacade}
     * 
     * @param commonConfigFacade common config facade
     */
    public void setCommonConfigFacade(CommonConfigFacade commonConfigFacade) {
        // Allows the facade to be assigned directly as well as through @Autowired.
        this.commonConfigFacade = commonConfigFacade;
    }

}
