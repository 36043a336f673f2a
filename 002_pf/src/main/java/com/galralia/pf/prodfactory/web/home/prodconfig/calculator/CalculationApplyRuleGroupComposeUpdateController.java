/*
 * Handles a POST that updates an existing calculation apply rule group compose. The raw body and
 * the VO class go to the inherited execute with a callback whose doOperation converts the VO into
 * a prodcore model, calls the config facade's update method with a converted operation context,
 * checks the reply and converts the returned model back to a VO. Both the success value and any
 * error context are collected in a local Result. That Result is given to responseCommonProcess,
 * and the VO is added under responseMessage only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupComposeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * Spring controller on a class-level path; the handler below accepts POST only.
 */
@Controller
@RequestMapping("/calculator/updateCalculationApplyRuleGroupCompose.json")
public class CalculationApplyRuleGroupComposeUpdateController extends HttpInteractController {

    /** 日志收集器 */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** prodcore修改规则组合配置调用接口 */
    @Autowired
    private CalculationApplyRuleGroupComposeConfigFacade calculationApplyRuleGroupComposeConfigFacade;



    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        // The JSON body is passed as a String along with the VO class, so this method leaves
        // binding of the VO to execute's parameters rather than to Spring.
        execute(modelMap, webRequest, message, CalculationApplyRuleGroupComposeVO.class, new HttpInteractControllerCallback<CalculationApplyRuleGroupComposeVO>() {
            // No input checks are made here; the VO is only logged at debug level.
            public void doCheck(ModelMap modelMap, CalculationApplyRuleGroupComposeVO in, ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationApplyRuleGroupComposeUpdateController: " + in);
            }

            public void doOperation(ModelMap modelMap, CalculationApplyRuleGroupComposeVO in, ProdFactoryOperationContext context) {
                Result<CalculationApplyRuleGroupComposeVO> result = _callFacade(in, context);

                // 通用响应格式处理及封装
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                        result.getErrorContext())) {
                    // Only on a true return from responseCommonProcess; after a failure this
                    // method never set resultObj.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationApplyRuleGroupComposeVO> _callFacade(CalculationApplyRuleGroupComposeVO in, ProdFactoryOperationContext context) {
                // 初始化内部返回结果
                Result<CalculationApplyRuleGroupComposeVO> result = new Result<CalculationApplyRuleGroupComposeVO>();
                // Begins as success; a catch below switches it to false whenever the try block
                // throws.
                result.setSuccess(true);
                Result<CalculationApplyRuleGroupCompose> coreResult = null;
                // 将VO转成model
                CalculationApplyRuleGroupCompose calculationApplyRuleGroupCompose = CalculationApplyRuleGroupComposeConvertor.convertCalculationApplyRuleGroupComposeVOToModel(in);

                // These conversions sit outside the try, so an exception from either escapes
                // _callFacade and doOperation instead of becoming an error Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                try {
                    // Sends the converted model with the prodcore context to the update method;
                    // the checked reply then replaces coreResult before its model is read.
                    coreResult = calculationApplyRuleGroupComposeConfigFacade.updateCalculationApplyRuleGroupCompose(calculationApplyRuleGroupCompose, prodcoreContext);

                    // 检查prodcore响应的结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // Converts the model held in the checked result back into the VO returned to
                    // the caller.
                    CalculationApplyRuleGroupComposeVO resultObj = CalculationApplyRuleGroupComposeConvertor.convertCalculationApplyRuleGroupComposeModelToVO(coreResult.getResultObj());

                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Keeps the exception's error code but takes the message text from
                    // context.getProdcoreMsg().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable, including Errors, becomes SYSTEM_ERROR described in the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // The final Result is logged at info level whether the update succeeded or
                    // failed.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
