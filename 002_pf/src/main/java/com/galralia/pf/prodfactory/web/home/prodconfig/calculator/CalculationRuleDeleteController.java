/*
 * Serves POST requests on /calculator/deleteCalculationRule.json, giving the raw body, the
 * CalculationRuleDeleteOrder class and a callback to the inherited execute method. The order is
 * passed to CalculationRuleConfigFacade.deleteCalculationRule without conversion; only the
 * operation context is turned into a ProductOperationContext. responseCommonProcess receives
 * either the Boolean from the checked facade result or an error context on failure, and
 * responseMessage is set only if it returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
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
@RequestMapping("/calculator/deleteCalculationRule.json")
public class CalculationRuleDeleteController extends HttpInteractController {
    /**
     * Shared business-service logger, also used for the info entry in finally.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationRuleConfigFacade calculationRuleConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        this.execute(modelMap, webRequest, message, CalculationRuleDeleteOrder.class, new HttpInteractControllerCallback<CalculationRuleDeleteOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleDeleteOrder order, ProdFactoryOperationContext context) {
                // Logs the order at debug level; no field is checked.
                LogUtils.debug(CalculationRuleDeleteController.LOGGER, "CalculationRuleDeleteController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleDeleteOrder order, ProdFactoryOperationContext context) {
                //步骤一、执行域服务逻辑
                Result<Boolean> result = this._callFacade(order, context);
                //步骤二、登记返回给前端页面的结果集
                if (CalculationRuleDeleteController.this.responseCommonProcess(modelMap, result.isSuccess(),
                        result.getResultObj(), result.getErrorContext())) {
                    // Set only when responseCommonProcess returns true. The value is the Boolean
                    // from the facade, or null when _callFacade failed.
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }

            private Result<Boolean> _callFacade(CalculationRuleDeleteOrder order, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result();
                // Stays true unless a catch block resets it.
                result.setSuccess(true);
                Result<Boolean> coreResult = null;
                // Context conversion is the only step before the try, so its exceptions escape
                // _callFacade instead of becoming a failed Result.
                ProductOperationContext prodcoreContext  = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                try {
                    coreResult = CalculationRuleDeleteController.this.calculationRuleConfigFacade.deleteCalculationRule(order, prodcoreContext);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The Boolean is taken directly from the checked Result; a delete needs no
                    // model conversion.
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Error code from the exception, message text from the context's prodcore
                    // message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // All other throwables map to SYSTEM_ERROR in the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Runs after the early returns as well, so the logged Result includes the
                    // failure flag.
                    if (CalculationRuleDeleteController.LOGGER.isInfoEnabled()) {
                        LogUtils.info(CalculationRuleDeleteController.LOGGER, "prodfactory引擎处理结果：" + result);
                    }

                }

                return result;
            }
        });
    }
}
