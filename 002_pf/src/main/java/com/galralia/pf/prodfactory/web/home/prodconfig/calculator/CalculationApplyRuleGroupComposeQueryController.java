/*
 * Handles a GET that reads one calculation apply rule group compose. Request parameters bound by
 * Spring into a query order reach the inherited execute with a callback, whose doOperation sends
 * the order unchanged to the query facade, checks the reply and converts the returned model to a
 * VO. Unlike the create and update handlers, it builds no prodcore operation context; the
 * prodfactory context is used only to check the reply and to build error messages. The outcome
 * travels in a local Result to responseCommonProcess, and only on a true return is the VO stored
 * under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupComposeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationApplyRuleGroupComposeConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleGroupComposeVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/calculator/getCalculationApplyRuleGroupCompose.json")
public class CalculationApplyRuleGroupComposeQueryController extends HttpInteractController {

    /** 日志收集器 */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** prodcore查询规则组合调用接口 */
    @Autowired
    private CalculationApplyRuleGroupComposeQueryFacade calculationApplyRuleGroupComposeQueryFacade;



    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final CalculationApplyRuleGroupComposeQueryOrder order) {

        // This overload of execute takes the already-bound order directly, with no target class
        // argument.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationApplyRuleGroupComposeQueryOrder>() {
            // Does no validation of the order; it only logs it at debug level.
            public void doCheck(ModelMap modelMap, CalculationApplyRuleGroupComposeQueryOrder order, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeQueryController: " + order);
            }

            public void doOperation(ModelMap modelMap, CalculationApplyRuleGroupComposeQueryOrder order, ProdFactoryOperationContext context) {
                Result<CalculationApplyRuleGroupComposeVO> result = _callFacade(order, context);

                // 通用响应格式处理及封装
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    // Written only when responseCommonProcess returns true.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationApplyRuleGroupComposeVO> _callFacade(CalculationApplyRuleGroupComposeQueryOrder order, ProdFactoryOperationContext context) {
                // 初始化内部返回结果
                Result<CalculationApplyRuleGroupComposeVO> result = new Result<CalculationApplyRuleGroupComposeVO>();
                // Set to false by either catch, so a successful flag means the whole try block
                // completed.
                result.setSuccess(true);
                Result<CalculationApplyRuleGroupCompose> coreResult = null;

                try {
                    // The order is forwarded as received, with no conversion and without an
                    // operation context.
                    coreResult = calculationApplyRuleGroupComposeQueryFacade.queryCalculationApplyRuleGroupCompose(order);

                    // 检查prodcore响应的结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // The model comes from the checked result, not from the raw facade reply.
                    CalculationApplyRuleGroupComposeVO queryResult = CalculationApplyRuleGroupComposeConvertor.convertCalculationApplyRuleGroupComposeModelToVO(coreResult.getResultObj());

                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception, the message from
                    // context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable maps to SYSTEM_ERROR, with text in the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Runs for both outcomes, so every query result is logged when info logging is
                    // enabled.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
