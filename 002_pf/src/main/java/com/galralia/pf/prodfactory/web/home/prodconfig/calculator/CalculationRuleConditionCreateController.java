/*
 * Handles POST requests that create a calculation rule condition. The raw request body and the
 * CalculationRuleConditionVO class are handed to the inherited execute method together with a
 * callback. The callback's doCheck only writes a debug log. Its doOperation converts the view
 * object into the core model, calls the config facade, converts the returned model back into a
 * view object and puts it in the model map under responseMessage. A failure inside the try block
 * is folded into a Result with success false and an error context instead of being thrown, so
 * doOperation still gets a Result to pass to responseCommonProcess.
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

/**
 * 新建计算规则条件控制器
 *
 */
@Controller
@RequestMapping(value = "/calculator/createCalculationRuleCondition.json")
public class CalculationRuleConditionCreateController extends HttpInteractController {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算规则条件配置Facade
     */
    @Autowired
    private CalculationRuleConditionConfigFacade calculationRuleConditionConfigFacade;

    /**
     * Only POST is mapped on this path. The body arrives as a raw string, and the VO class passed
     * to execute is the type the callback receives as its input.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap,
                        WebRequest webRequest,
                        @RequestBody String message) {
        execute(modelMap, webRequest, message, CalculationRuleConditionVO.class, new HttpInteractControllerCallback<CalculationRuleConditionVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleConditionVO in, ProdFactoryOperationContext context) {
                // 日志输出
                LogUtils.debug(LOGGER, "CalculationRuleConditionCreateController: " + in);
            }

            // responseMessage is written only when responseCommonProcess returns true. For a
            // failed Result, the false success flag and the error context go to that method and
            // nothing is put under responseMessage from here.
            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleConditionVO in, ProdFactoryOperationContext context) {
                // 调用Facade处理业务
                Result<CalculationRuleConditionVO> result = _callFacade(in, context);
                // 构造响应数据
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());// 计算规则条件
                }
            }

            // The web-layer Result starts with success true and is flipped to false only in the
            // catch blocks. So a Result that is still successful always carries the view object
            // converted from the facade output.
            private Result<CalculationRuleConditionVO> _callFacade(CalculationRuleConditionVO in, ProdFactoryOperationContext context) {
                Result<CalculationRuleConditionVO> result = new Result<CalculationRuleConditionVO>();
                result.setSuccess(true);
                Result<CalculationRuleCondition> coreResult = null;
                // 转换入参
                CalculationRuleCondition calculationRuleCondition = CalculationRuleConditionConvertor.convertCalculationRuleConditionVOToModel(in);
                // This conversion, like the VO-to-model conversion on the line above, runs before
                // the try block. An exception from either one leaves this method directly instead
                // of becoming an error Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    // 调用Facade
                    coreResult = calculationRuleConditionConfigFacade.createCalculationRuleCondition(calculationRuleCondition, prodcoreContext);
                    // 判断操作结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    //转换输出结果
                    CalculationRuleConditionVO resultObj = CalculationRuleConditionConvertor.convertCalculationRuleConditionModelToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The exception supplies only the error code. The message text is read from
                    // the operation context's prodcore message, not from the exception.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable, including JVM errors, is reported as SYSTEM_ERROR. Its
                    // description is chosen by the context's language type, so the original cause
                    // never reaches the response.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // The finally block runs before each early return and before the final return.
                    // The Result is therefore logged at info level on success and on both failure
                    // paths.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
