/*
 * Serves GET requests that list calculation rule conditions. Spring's @ModelAttribute binds the
 * query order from request parameters, and the bound order is handed to execute with a callback.
 * doCheck only logs. doOperation asks the query facade for the list, runs the facade result
 * through checkProdcoreServiceResult, and converts the list of core models into a list of view
 * objects. The list goes to the model map under responseMessage only when responseCommonProcess
 * returns true. Any exception inside the try block becomes a failed Result instead of propagating.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 计算规则条件列表查询
 *
 */
@Controller
@RequestMapping(value = "/calculator/getCalculationRuleConditionList.json")
public class CalculationRuleConditionListQueryController extends HttpInteractController {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算规则条件查询Facade
     */
    @Autowired
    private CalculationRuleConditionQueryFacade calculationRuleConditionQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap,
                        WebRequest webRequest,
                        @ModelAttribute CalculationRuleConditionQueryOrder order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationRuleConditionQueryOrder>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleConditionQueryOrder order, ProdFactoryOperationContext context) {
                // 日志输出
                LogUtils.debug(LOGGER, "CalculationRuleConditionListQueryController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleConditionQueryOrder order, ProdFactoryOperationContext context) {
                // 调用Facade处理业务
                Result<List<CalculationRuleConditionVO>> result = _callFacade(order, context);
                // 构造响应数据
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // On success this is the converted list. The single-record controller uses the
                    // same order type, so the facade method called is what separates the two
                    // endpoints.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // No operation-context conversion happens here, because the query facade receives only
            // the order. The context is used just for checking the facade result and for building
            // error messages.
            private Result<List<CalculationRuleConditionVO>> _callFacade(CalculationRuleConditionQueryOrder order, ProdFactoryOperationContext context) {
                Result<List<CalculationRuleConditionVO>> result = new Result<List<CalculationRuleConditionVO>>();
                result.setSuccess(true);
                Result<List<CalculationRuleCondition>> coreResult = null;
                try {
                    coreResult = calculationRuleConditionQueryFacade.queryCalculationRuleConditionHistory(order);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    // The list conversion runs inside the try. A failure while converting is
                    // therefore caught by the Throwable branch and reported as SYSTEM_ERROR, not
                    // as a facade error code.
                    result.setResultObj(CalculationRuleConditionConvertor.convertCalculationRuleConditionListModelToVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The error code comes from the exception, while the message comes from the
                    // operation context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other failure is mapped to SYSTEM_ERROR, with its description taken in
                    // the language type stored on the context.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Logs the final Result on the success path and after either catch, since
                    // finally runs before each return.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
