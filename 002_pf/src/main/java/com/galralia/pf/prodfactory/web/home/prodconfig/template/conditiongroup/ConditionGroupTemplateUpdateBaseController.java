/*
 * Handles a POST request that updates the base data of a condition group template. The raw request
 * body and the target type ConditionGroupTemplateBaseVO go to the base controller's execute, which
 * hands a typed request to the callback. doOperation calls _callFacade, which converts the VO to
 * the core ConditionGroupTemplateBase and the prodfactory context to a ProductOperationContext,
 * then calls the config facade. The Boolean result is stored under "responseMessage", and facade
 * failures come back as an unsuccessful Result with an error context.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup.ConditionGroupTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.template.conditiongroup.ConditionGroupTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.template.conditiongroup.ConditionGroupTemplateBaseVO;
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
@RequestMapping(value = "/conditionGroup/template/updateConditionGroupTemplateBase.json")
public class ConditionGroupTemplateUpdateBaseController extends HttpInteractController {

    /**
     * Shared business logger used for the outcome line written in the finally block.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Facade that performs the update, injected by Spring or through the setter.
     */
    @Autowired
    ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        execute(modelMap, request, message, ConditionGroupTemplateBaseVO.class, new HttpInteractControllerCallback<ConditionGroupTemplateBaseVO>() {

            // No checks run here, so the converted VO reaches doOperation as is.
            public void doCheck(ModelMap modelMap, ConditionGroupTemplateBaseVO requestMessage, ProdFactoryOperationContext context) {

            }

            public void doOperation(ModelMap modelMap, ConditionGroupTemplateBaseVO requestMessage, ProdFactoryOperationContext context) {
                Result<Boolean> result = _callFacade(requestMessage, context);
                // The Boolean from the facade is stored only when responseCommonProcess returns
                // true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<Boolean> _callFacade(ConditionGroupTemplateBaseVO parameter, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);
                // Both conversions run before the try block, so an exception from them escapes
                // this method without producing an error Result or the log line.
                ConditionGroupTemplateBase base = ConditionGroupTemplateConvertor.convertConditionGroupTemplateBaseVOToBase(parameter);
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                Result<Boolean> coreResult = null;
                try {

                    coreResult = conditionGroupTemplateConfigFacade.updateConditionGroupTemplateBase(base, prodcoreContext);
                    // The checked result replaces the raw one, and its Boolean becomes this
                    // method's result object.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());

                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // A ProdFactoryException maps to its own error code plus the message held in
                    // the operation context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable maps to the generic system error code, with its
                    // description in the context's language.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    return result;
                } finally {
                    // Runs on success and on both catch paths, logging the Result as it stands at
                    // return.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }

    /**
     * Lets the config facade be set without field injection.
     */
    public void setConditionGroupTemplateConfigFacade(ConditionGroupTemplateConfigFacade conditionGroupTemplateConfigFacade) {
        this.conditionGroupTemplateConfigFacade = conditionGroupTemplateConfigFacade;
    }
}
