/*
 * Deletes a condition template through a POST endpoint. The inherited execute parses the JSON body
 * into a ConditionTemplateDeleteOrder and hands it to a callback. The callback's private helper
 * forwards the order and a converted prodcore context to the facade's deleteConditionTemplate,
 * checks the result, and copies its Boolean into a local Result. Failures are logged as warnings
 * and converted into error contexts. doOperation then calls responseCommonProcess and writes the
 * Boolean under responseMessage only when that returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.condition.ConditionTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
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

@Controller
@RequestMapping(value = { "/condition/template/deleteConditionTemplate.json" })
public class ConditionTemplateDeleteConditionTemplateController extends HttpInteractController {
    // Business-service logger, used for both warning branches and the final info line.
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    // Package-visible field that Spring fills; the setter below gives a public way to replace it.
    @Autowired
    ConditionTemplateConfigFacade conditionTemplateConfigFacade;
    
    // ConditionTemplateDeleteOrder.class passed below tells execute what type the raw body
    // becomes.
    @RequestMapping(method = { RequestMethod.POST })
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        execute(modelMap, webRequest, message, ConditionTemplateDeleteOrder.class,
            new HttpInteractControllerCallback<ConditionTemplateDeleteOrder>() {
                
                // Empty, so the delete order is sent to the facade without checks made here.
                @Override
                public void doCheck(ModelMap modelMap, ConditionTemplateDeleteOrder parameter,
                                    ProdFactoryOperationContext operationContext) {
                    
                }
                
                @Override
                public void doOperation(ModelMap modelMap, ConditionTemplateDeleteOrder parameter,
                                        ProdFactoryOperationContext operationContext) {
                    // The helper catches and maps the failures it handles, so this method only
                    // forwards the outcome.
                    Result<Boolean> ret = _callFacade(parameter, operationContext);
                    // The facade's Boolean is exposed only when responseCommonProcess returns
                    // true.
                    if (responseCommonProcess(modelMap, ret.isSuccess(), ret.getResultObj(), ret.getErrorContext())) {
                        modelMap.put("responseMessage", ret.getResultObj());
                    }
                }
                
                private Result<Boolean> _callFacade(ConditionTemplateDeleteOrder parameter,
                                                    ProdFactoryOperationContext operationContext) {
                
                    // Begins as a success, and only the catch blocks below clear the flag.
                    Result<Boolean> result = new Result<Boolean>();
                    result.setSuccess(true);
                    // Converted outside the try, so an exception here is not turned into an error
                    // result.
                    ProductOperationContext opContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(operationContext);
                    Result<Boolean> resultModel = null;
                    try {
                        // The order is passed to the facade as parsed, along with the prodcore
                        // form of the context.
                        resultModel = conditionTemplateConfigFacade.deleteConditionTemplate(parameter, opContext);
                        // The checked result replaces resultModel, and its Boolean is what gets
                        // copied below.
                        resultModel = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,
                            resultModel);
                        
                        // The Boolean is copied as is, so whatever value the facade put in its
                        // result reaches the client unchanged.
                        result.setResultObj(resultModel.getResultObj());
                        
                    } catch (ProdFactoryException pfe) {
                        // A ProdFactoryException keeps its own error code, paired with the
                        // prodcore message from the operation context.
                        LogUtils.warn(LOGGER, "处理异常:", pfe);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other Throwable, Errors included, becomes SYSTEM_ERROR with a
                        // description in the context's language type.
                        LogUtils.warn(LOGGER, "系统异常:", e);
                        result.setSuccess(false);
                        result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                    } finally {
                        // Runs on every path through the try, so each result is logged before the
                        // caller uses it.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }
                    }
                    return result;
                }
            });
    }
    
    /**
     * @param conditionTemplateConfigFacade
     *            the conditionTemplateConfigFacade to set
     */
    public void setConditionTemplateConfigFacade(ConditionTemplateConfigFacade conditionTemplateConfigFacade) {
        // Replaces the facade used by all later delete requests.
        this.conditionTemplateConfigFacade = conditionTemplateConfigFacade;
    }
}
