/*
 * Serves GET requests for a single calculation rule condition. Spring binds the query order from
 * request parameters, and execute runs the callback. doOperation calls the query facade, validates
 * its Result through checkProdcoreServiceResult, and converts the returned core model into a view
 * object placed under responseMessage. Exceptions from the facade, the check or the conversion are
 * caught and turned into a Result with success false and an error context. That Result is passed
 * to responseCommonProcess, and the map only gets responseMessage when that method returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 计算规则条件详情查询
 *
 */
@Controller
@RequestMapping(value = "/calculator/getCalculationRuleCondition.json")
public class CalculationRuleConditionQueryController extends HttpInteractController {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算规则条件查询Facade
     */
    @Autowired
    private CalculationRuleConditionQueryFacade calculationRuleConditionQueryFacade;

    /**
     * Shares its order type with the list controller; only the mapped path and the facade method
     * differ.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap,
                        WebRequest webRequest,
                        @ModelAttribute CalculationRuleConditionQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationRuleConditionQueryOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleConditionQueryOrder order, ProdFactoryOperationContext context) {
                // 日志输出
                LogUtils.debug(LOGGER, "CalculationRuleConditionQueryController: " + order);
            }

            // One Result drives both the common response handling and the payload, so its success
            // flag, error context and result object must agree when _callFacade returns it.
            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleConditionQueryOrder order, ProdFactoryOperationContext context) {
                // 调用Facade处理业务
                Result<CalculationRuleConditionVO> result = _callFacade(order, context);
                // 构造响应数据
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // The Result starts from success true and only the catch blocks turn it false.
            // Whenever success is true, resultObj is the converted facade output.
            private Result<CalculationRuleConditionVO> _callFacade(CalculationRuleConditionQueryOrder order, ProdFactoryOperationContext context) {
                Result<CalculationRuleConditionVO> result = new Result<CalculationRuleConditionVO>();
                result.setSuccess(true);
                Result<CalculationRuleCondition> coreResult = null;
                try {
                    // The order goes to the query facade as bound from the request. No product
                    // operation context is built or passed, unlike the create and delete calls to
                    // the config facade.
                    coreResult = calculationRuleConditionQueryFacade.queryCalculationRuleCondition(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The conversion sits inside the try, so an exception thrown while converting
                    // the model becomes SYSTEM_ERROR rather than escaping.
                    result.setResultObj(CalculationRuleConditionConvertor.convertCalculationRuleConditionModelToVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The code is taken from the exception and the message text from the operation
                    // context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Every other Throwable is reported as SYSTEM_ERROR, described in the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Because finally runs before each return, the outcome is logged at info level
                    // once on every path through this method.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
