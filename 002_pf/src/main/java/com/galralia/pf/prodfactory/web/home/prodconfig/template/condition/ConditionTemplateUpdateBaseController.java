/*
 * Updates only the base information of a condition template from a JSON POST body. The raw message
 * and ConditionTemplateVO.class go to the inherited execute with an anonymous callback. Its empty
 * doCheck is followed by doOperation, which builds a ConditionTemplateBase from the VO through its
 * own convertor method. It then calls updateConditionTemplateBase on the config facade and wraps
 * the outcome, or any exception, in a Result<Boolean>. The Boolean is stored under responseMessage
 * only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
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
 * 条件模板更新基础信息
 */
@Controller
@RequestMapping("/condition/template/updateConditionTemplateBase.json")
public class ConditionTemplateUpdateBaseController extends
		HttpInteractController {

    /** 日志 */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Injected by Spring; the setter below assigns the same field, so either way of wiring reaches
     * the facade call.
     */
    @Autowired
    ConditionTemplateConfigFacade conditionTemplateConfigFacade;
    
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
        @RequestBody String message) {
    	
    	// The request uses the same VO type as the full save, so a client may send a whole
    	// template while only the base part is converted.
    	execute(modelMap, webRequest, message, ConditionTemplateVO.class,
		            new HttpInteractControllerCallback<ConditionTemplateVO>() {
		                // No check is performed here; the VO goes to doOperation as parsed.
		                @Override
		                public void doCheck(ModelMap modelMap,
		                		ConditionTemplateVO baseVO,ProdFactoryOperationContext context) {
		                }
		
		                @Override
		                public void doOperation(ModelMap modelMap,
		                		ConditionTemplateVO baseVO,ProdFactoryOperationContext context) {
		                    // Facade errors are returned inside the Result instead of being
		                    // thrown, so the branch below decides the response.
		                    Result<Boolean> result = _callFacade(baseVO,context);
		                    // When responseCommonProcess returns false, responseMessage is left
		                    // unset.
		                    if (responseCommonProcess(modelMap, result.isSuccess(),
		                        result.getResultObj(), result.getErrorContext())) {
		                        modelMap.put("responseMessage", result.getResultObj());
		                    }
		                }
		
		                // Returns the one result object built below on every path that reaches a
		                // return.
		                private Result<Boolean> _callFacade(ConditionTemplateVO parameter,ProdFactoryOperationContext context) {
		
		                	// Called before the try block; an exception from this conversion or
		                	// from the context conversion escapes _callFacade uncaught.
		                	ConditionTemplateBase base = ConditionTemplateConvertor.convertConditionTemplateBaseVOToBase(parameter);
		
		                	Result<Boolean> result = new Result<Boolean>();
		                    // Stays true unless one of the catch blocks below runs.
		                    result.setSuccess(true);
		                    
		                    //处理上下文到prodcore上下文 
		                    ProductOperationContext prodcoreContext = 
								ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
		
		                    //调用facadeService
		                    Result<Boolean> coreResult = null;
		                    try {
		                    	// Only the base object goes to prodcore; parts of the template
		                    	// that are not in the converted base are not sent by this call.
		                    	coreResult = conditionTemplateConfigFacade.
										updateConditionTemplateBase(base, prodcoreContext);
		                    	// The checked value replaces coreResult; a ProdFactoryException
		                    	// from the facade or this check is handled by the first catch.
		                    	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
		                        // Copies just the Boolean payload, not coreResult's error details.
		                        result.setResultObj(coreResult.getResultObj());
		                    } catch (ProdFactoryException pfe) {
		                        result.setSuccess(false);
		                        // Pairs the code from the exception's enum with the prodcore
		                        // message stored in context, not the exception message.
		                        result.setErrorContext(ErrorContextUtil.genErrorContext(
		                                pfe.getErrorCodeEnum().getCode(),
		                                context.getProdcoreMsg()));
		                        // finally still executes before this return, so the failure is
		                        // logged.
		                        return result;
		                    } catch (Throwable e) {
		                        result.setSuccess(false);
		                        // Every other throwable maps to SYSTEM_ERROR, described in the
		                        // context's language type.
		                        result.setErrorContext(ErrorContextUtil.genErrorContext(
		                                ErrorCodeEnum.SYSTEM_ERROR.getCode(),
		                                ErrorCodeEnum.SYSTEM_ERROR
		                                .getDesc(context.getLanguageType())));
		                        return result;
		                    } finally {
		                        // Executed on success and on both failure paths, logging the final
		                        // result.
		                        if (LOGGER.isInfoEnabled()) {
		                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
		                        }
		                    }
		                    return result;
		                }
		            });
    	
    }
    

	/**
	 * Allows the facade to be set by hand instead of through field injection.
	 */
	public void setConditionTemplateConfigFacade(ConditionTemplateConfigFacade conditionTemplateConfigFacade) {
		this.conditionTemplateConfigFacade = conditionTemplateConfigFacade;
	}
    
}
