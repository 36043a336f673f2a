/*
 * Handles a GET that reads one calculation apply rule group, as opposed to a rule group compose.
 * Spring binds request parameters into a query order, which reaches the inherited execute with a
 * callback; its doOperation forwards the order to the rule group query facade, checks the reply
 * and converts the model to a VO with the rule group convertor. The callback names its context
 * operationContext and uses it only to check the reply and to build error messages. The Result is
 * passed to responseCommonProcess, and only a true return puts the VO under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationApplyRuleGroupConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleGroupVO;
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
@RequestMapping("/calculator/getCalculationApplyRuleGroup.json")
public class CalculationApplyRuleGroupQueryController extends HttpInteractController {

    /** 日志收集器 */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** prodcore查询规则组调用接口 */
    @Autowired
    private CalculationApplyRuleGroupQueryFacade calculationApplyRuleGroupQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final CalculationApplyRuleGroupQueryOrder order) {

        // The bound order is handed to execute directly, with no target class argument.
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationApplyRuleGroupQueryOrder>() {
            // Performs no validation; the order is only logged at debug level.
            public void doCheck(ModelMap modelMap, CalculationApplyRuleGroupQueryOrder order, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationApplyRuleGroupQueryController: " + order);
            }

            public void doOperation(ModelMap modelMap, CalculationApplyRuleGroupQueryOrder order, ProdFactoryOperationContext operationContext) {

                Result<CalculationApplyRuleGroupVO> result = _callFacade(order, operationContext);

                // 通用响应格式处理及封装
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    // Written only when responseCommonProcess returns true.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationApplyRuleGroupVO> _callFacade(CalculationApplyRuleGroupQueryOrder order, ProdFactoryOperationContext operationContext) {
                // 初始化内部返回结果
                Result<CalculationApplyRuleGroupVO> result = new Result<CalculationApplyRuleGroupVO>();
                // Starts as success; either catch turns it to false, so success means the try
                // block ran to its end.
                result.setSuccess(true);
                Result<CalculationApplyRuleGroup> coreResult = null;

                try {
                    // The order goes to the facade unchanged, without any prodcore operation
                    // context.
                    coreResult = calculationApplyRuleGroupQueryFacade.queryCalculationApplyRuleGroup(order);

                    // 检查prodcore响应的结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, coreResult);

                    // Reads the model from the checked result and converts it with the rule group
                    // convertor, not the compose one.
                    CalculationApplyRuleGroupVO queryResult = CalculationApplyRuleGroupConvertor.convertCalculationApplyRuleGroupModelToVO(coreResult.getResultObj());

                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Error code from the exception, message from
                    // operationContext.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable is reported as SYSTEM_ERROR in the language type held by
                    // operationContext.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Logs the outcome for success and failure alike when info logging is enabled.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
