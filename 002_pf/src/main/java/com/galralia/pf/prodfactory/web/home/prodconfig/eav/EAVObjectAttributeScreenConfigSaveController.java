/*
 * Handles POST requests that save an EAV object attribute screen configuration sent as a JSON
 * body. The inherited execute receives the raw body, the target VO class and a callback, and hands
 * the callback a typed VO and a ProdFactoryOperationContext. doOperation converts both into
 * prodcore types and calls the config facade. Every outcome, whether success or a caught failure,
 * is collected into one Result, logged, and passed to responseCommonProcess, which decides whether
 * the result object is also put under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVObjectAttributeScreenConfigWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVObjectAttributeScreenConfigFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVObjectAttributeScreenConfigWrapVO;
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
 * 
 * eav屏幕属性配置保存Controller
 * 
 */
@Controller
@RequestMapping("/eav/saveEAVObjectAttributeScreenConfig.json")
public class EAVObjectAttributeScreenConfigSaveController extends HttpInteractController {
    /**
     * Config facade that performs the save; it is filled by Spring injection or by the setter at
     * the end of the class.
     */
    @Autowired
    private EntityAttributeValueConfigFacade entityAttributeValueConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap,final WebRequest webRequest, 
    		@RequestBody final String message) {

    	// The message string is passed together with EAVObjectAttributeScreenConfigWrapVO.class,
    	// so the callback receives a typed VO rather than raw JSON.
    	this.execute(modelMap, webRequest, message, EAVObjectAttributeScreenConfigWrapVO.class, 
    			new HttpInteractControllerCallback<EAVObjectAttributeScreenConfigWrapVO>() {

					// Adds no checks of its own for this request.
					@Override
					public void doCheck(ModelMap modelMap,
							EAVObjectAttributeScreenConfigWrapVO vo,
							ProdFactoryOperationContext context) {
						
					}

					@Override
					public void doOperation(ModelMap modelMap,
							EAVObjectAttributeScreenConfigWrapVO vo,
							ProdFactoryOperationContext context) {
						// Starts as success; only the two catch blocks below set it to false, so a
						// save that returns normally is reported as successful and carries the
						// facade's Boolean.
						Result<Boolean>	result = new Result<Boolean>();
						// 初始化
						result.setSuccess(true);
						// Both conversions run outside the try, so a failure in them is not turned
						// into an error Result here.
						EAVObjectAttributeScreenConfigWrap model = EAVObjectAttributeScreenConfigFactoryConverter.convertEAVObjectAttributeScreenConfigWrapVOToEAVObjectAttributeScreenConfigWrap(vo);
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
						Result<Boolean> coreResult = null;
						try {
							coreResult = entityAttributeValueConfigFacade.saveEAVObjectAttributeScreenConfig(model, prodcoreContext);
							// The facade's result is vetted before use; a ProdFactoryException
							// from here ends in the first catch, which pairs the exception's error
							// code with the message held in context.getProdcoreMsg().
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									pfe.getErrorCodeEnum().getCode(),
									context.getProdcoreMsg()));
						} catch (Throwable e) {
							// Any other Throwable from the facade call or the check, Errors
							// included, becomes SYSTEM_ERROR with its description in the context's
							// language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
						} finally {
							// Runs on both paths after the catches, so the logged Result already
							// carries the final success flag and any error context.
							if (logger.isInfoEnabled()) {
								LogUtils.info(logger, "prodfactory:" + result);
							}
						}
						// The result object is placed under responseMessage only when
						// responseCommonProcess returns true.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}
    		
    		});
    }

	/**
	 * Lets the facade be set directly instead of through field injection.
	 */
	public void setEntityAttributeValueConfigFacade(
			EntityAttributeValueConfigFacade entityAttributeValueConfigFacade) {
		this.entityAttributeValueConfigFacade = entityAttributeValueConfigFacade;
	}
	
}
