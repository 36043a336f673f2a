/*
 * Saves a whole condition template sent as a JSON POST body. The service method hands the raw body
 * and ConditionTemplateVO.class to the inherited execute, together with an anonymous callback. The
 * callback's doCheck is empty. Its doOperation converts the VO into the prodcore ConditionTemplate
 * model and calls the config facade's saveConditionTemplate. Success and any exception are both
 * folded into one Result<Boolean>, and the Boolean is put in the model only when
 * responseCommonProcess accepts that result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.condition.ConditionTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.condition.ConditionTemplateVO;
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
 * 保存条件模板聚合信息
 */
@Controller
@RequestMapping("/condition/template/saveConditionTemplate.json")
public class ConditionTemplateSaveConditionTemplateController extends
		HttpInteractController {

    /** 日志 */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Set by Spring field injection; the setter at the end of the class writes this same
     * package-private field.
     */
    @Autowired
    ConditionTemplateConfigFacade conditionTemplateConfigFacade;
    
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
        @RequestBody String message) {
    	
    	// The body stays a raw String here; ConditionTemplateVO.class is the target type given to
    	// execute, matching the callback's type parameter.
    	execute(modelMap, webRequest, message, ConditionTemplateVO.class,
		            new HttpInteractControllerCallback<ConditionTemplateVO>() {
		                // Nothing is validated at this step, so the VO reaches doOperation without
		                // any check by this controller.
		                @Override
		                public void doCheck(ModelMap modelMap,
		                		ConditionTemplateVO templateVO, ProdFactoryOperationContext context) {
		                }
		
		                @Override
		                public void doOperation(ModelMap modelMap,
		                		ConditionTemplateVO templateVO, ProdFactoryOperationContext context) {
		                    // _callFacade never throws for facade failures; they come back as a
		                    // Result whose success flag is false.
		                    Result<Boolean> result = _callFacade(templateVO, context);
		                    // The model key responseMessage is written only when
		                    // responseCommonProcess returns true; on a failed result only the
		                    // error context is handed to it.
		                    if (responseCommonProcess(modelMap, result.isSuccess(),
		                        result.getResultObj(), result.getErrorContext())) {
		                        modelMap.put("responseMessage", result.getResultObj());
		                    }
		                }
		
		                // Every path returns the single result instance created below, whether the
		                // call succeeded or was caught.
		                private Result<Boolean> _callFacade(ConditionTemplateVO parameter,
		                		ProdFactoryOperationContext context) {
		
		                	// Conversion, like the context conversion below, runs before the try
		                	// block, so an exception here is not turned into an error result and
		                	// leaves doOperation directly.
		                	ConditionTemplate template = ConditionTemplateConvertor.convertConditionTemplateVOToTemplate(parameter);
		
		                	Result<Boolean> result = new Result<Boolean>();
		                    // Success starts as true and is cleared only in the two catch blocks.
		                    result.setSuccess(true);
		                    
		                    // 处理上下文到prodcore上下文
		                    ProductOperationContext prodcoreContext = 
								ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
		
		                    // 调用facadeService
		                    Result<Boolean> coreResult = null;
		                    try {
		                    	// The prodcore context built above carries the operator data the
		                    	// facade needs; the template is passed as converted, unchecked.
		                    	coreResult = 
		                    			conditionTemplateConfigFacade.saveConditionTemplate(template, prodcoreContext);
		
		                    	// The checked value replaces coreResult, so a ProdFactoryException
		                    	// raised by the facade call or by this check lands in the first
		                    	// catch.
		                    	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
		                    	
		                        // Only the Boolean payload is copied; coreResult's own error
		                        // context is not carried over.
		                        result.setResultObj(coreResult.getResultObj());
		                    } catch (ProdFactoryException pfe) {
		                        result.setSuccess(false);
		                        // The code comes from the exception's enum, but the message text
		                        // is read from context.getProdcoreMsg() rather than from the
		                        // exception itself.
		                        result.setErrorContext(ErrorContextUtil
		                            .genErrorContext(pfe.getErrorCodeEnum().getCode(),
		                                context.getProdcoreMsg()));
		                        // The finally block still runs before this return, so failures are
		                        // logged as well.
		                        return result;
		                    } catch (Throwable e) {
		                        result.setSuccess(false);
		                        // Any other throwable, including Errors, becomes SYSTEM_ERROR with
		                        // its description in the caller's language type.
		                        result.setErrorContext(ErrorContextUtil
		                            .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
		                                ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
		                        return result;
		                    } finally {
		                        // Runs on every exit path, so the logged text shows the final
		                        // state of result.
		                        if (LOGGER.isInfoEnabled()) {
		                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
		                        }
		                    }
		                    return result;
		                }
		            });
    	
    }
    


	/**
	 * Lets the facade be assigned directly, outside field injection.
	 */
	public void setConditionTemplateConfigFacade(
			ConditionTemplateConfigFacade conditionTemplateConfigFacade) {
		this.conditionTemplateConfigFacade = conditionTemplateConfigFacade;
	}


    
}
