/*
 * Serves POST requests on /calculator/updateCalculationRuleCondition.json, passing the raw body,
 * the CalculationRuleConditionVO class and an anonymous callback to the inherited execute method.
 * doOperation delegates to _callFacade. That method turns the VO and the prodfactory context into
 * a CalculationRuleCondition and a ProductOperationContext, calls updateCalculationRuleCondition
 * on the facade, checks the result and maps the model back to a VO. Any throwable raised inside
 * the facade call ends in a Result with success false, which responseCommonProcess receives before
 * anything is put in the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleConditionVO;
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
@RequestMapping("/calculator/updateCalculationRuleCondition.json")
public class CalculationRuleConditionUpdateController extends HttpInteractController {
    /**
     * Shared business-service logger; doCheck and the finally block both write to it.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationRuleConditionConfigFacade calculationRuleConditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        this.execute(modelMap, webRequest, message, CalculationRuleConditionVO.class, new HttpInteractControllerCallback<CalculationRuleConditionVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleConditionVO in, ProdFactoryOperationContext context) {
                // Only logs the incoming VO at debug level; no input check is made here.
                LogUtils.debug(CalculationRuleConditionUpdateController.LOGGER, "CalculationRuleConditionUpdateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleConditionVO in, ProdFactoryOperationContext context) {
                Result<CalculationRuleConditionVO> result = this._callFacade(in, context);
                // The success flag, result object and error context all go to
                // responseCommonProcess. responseMessage is added only if it returns true, so a
                // failed update leaves that key unset here.
                if (CalculationRuleConditionUpdateController.this.responseCommonProcess(modelMap, result.isSuccess(),
                        result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }

            private Result<CalculationRuleConditionVO> _callFacade(CalculationRuleConditionVO in, ProdFactoryOperationContext context) {
                Result<CalculationRuleConditionVO> result = new Result();
                // Assumed successful until one of the catch blocks sets it to false.
                result.setSuccess(true);
                Result<CalculationRuleCondition> coreResult = null;
                CalculationRuleCondition calculationRuleCondition =
                        CalculationRuleConditionConvertor.convertCalculationRuleConditionVOToModel(in);
                // Both conversions happen before the try, so an exception thrown by either is not
                // handled by the catch blocks and propagates to the caller.
                ProductOperationContext prodcoreContext
                        = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                try {
                    coreResult = CalculationRuleConditionUpdateController.this.calculationRuleConditionConfigFacade
                            .updateCalculationRuleCondition(calculationRuleCondition, prodcoreContext);
                    // The checked Result replaces the facade's own. Its object, not the facade's,
                    // is converted back for the response.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    CalculationRuleConditionVO resultObj
                            = CalculationRuleConditionConvertor.convertCalculationRuleConditionModelToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The code comes from the exception, while the message is the prodcore message
                    // stored on the operation context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable gets the SYSTEM_ERROR code and its description for the
                    // context's language.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Logged in finally so that failed Results, returned early from the catches,
                    // are recorded as well.
                    if (CalculationRuleConditionUpdateController.LOGGER.isInfoEnabled()) {
                        LogUtils.info(CalculationRuleConditionUpdateController.LOGGER, "prodfactory引擎处理结果：" + result);
                    }

                }

                return result;
            }
        });
    }
}
