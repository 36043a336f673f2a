/*
 * Handles POST requests that delete a calculation rule condition, following the same callback
 * pattern as the creation controller. The raw body and the CalculationRuleConditionDeleteOrder
 * class go to the inherited execute method, doCheck only logs, and doOperation calls the config
 * facade. The delete order is passed to the facade as received, with no conversion. The facade's
 * Boolean result is placed into the web Result. Failures become a Result with success false and an
 * error context, which responseCommonProcess receives in place of a thrown exception.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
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

/**
 * 删除计算规则条件
 *
 */
@Controller
@RequestMapping(value = "/calculator/deleteCalculationRuleCondition.json")
public class CalculationRuleConditionDeleteController extends HttpInteractController {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算规则条件配置Facade
     */
    @Autowired
    private CalculationRuleConditionConfigFacade calculationRuleConditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @RequestBody String message) {
        // The input type given to execute is the core order class itself, so the callback works
        // directly on a CalculationRuleConditionDeleteOrder rather than on a view object.
        execute(modelMap, webRequest, message, CalculationRuleConditionDeleteOrder.class, new HttpInteractControllerCallback<CalculationRuleConditionDeleteOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleConditionDeleteOrder order, ProdFactoryOperationContext context) {
                // 日志输出
                LogUtils.debug(LOGGER, "CalculationRuleConditionDeleteController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleConditionDeleteOrder order, ProdFactoryOperationContext context) {
                // 调用Facade处理业务
                Result<Boolean> result = _callFacade(order, context);
                // 构造响应数据
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The Boolean from the facade is put as it is, so a successful response
                    // carries exactly the value the facade returned.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // The success flag stays true unless a catch block runs. The Boolean value itself is
            // never examined here, so a facade result of false that passes
            // checkProdcoreServiceResult still counts as success at this layer.
            private Result<Boolean> _callFacade(CalculationRuleConditionDeleteOrder order, ProdFactoryOperationContext context) {
                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);
                Result<Boolean> coreResult = null;
                // The context conversion sits outside the try block, so an exception from it
                // escapes this method rather than becoming an error Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    coreResult = calculationRuleConditionConfigFacade.deleteCalculationRuleCondition(order, prodcoreContext);
                    // The checked Result replaces the raw one. If the check throws
                    // ProdFactoryException, that exception's code is paired with the prodcore
                    // message held in the operation context.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable collapses to SYSTEM_ERROR, with the description chosen
                    // by the context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Runs on all three exits, so each outcome is logged once at info level when
                    // info logging is enabled.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
