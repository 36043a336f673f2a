/*
 * Handles POST requests that save a settlement apply-rule configuration. The JSON body goes to the
 * inherited execute together with the target VO class and an anonymous callback. The callback's
 * doCheck only writes the parsed VO to the debug log. Its doOperation converts the VO to the
 * prodcore model, calls the facade's save, checks the facade result, and converts the returned
 * model back to a VO. The outcome travels as a Result, and responseCommonProcess decides from its
 * success flag and error context whether the VO is placed in the model map under
 * "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationApplyRuleConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationApplyRuleVO;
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
 * 保存结算应用规则配置
 *
 * @Title: CalculationApplyRuleSaveController.java
 */
@Controller
@RequestMapping("/calculator/saveCalculationApplyRule.json")
public class CalculationApplyRuleSaveController extends HttpInteractController {

    /**
     * Static business-service logger, so every request to this controller writes to the same
     * logger.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring injects this facade; it is the only route this controller uses to persist the rule in
     * prodcore.
     */
    @Autowired
    private CalculationApplyRuleConfigFacade calculationApplyRuleConfigFacade;

    /**
     * 操作入口
     *
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String responseMessageStr) {
        // The callback is typed on CalculationApplyRuleVO, matching the class passed to execute,
        // so both hooks receive the request already as that VO.
        this.execute(modelMap, webRequest, responseMessageStr, CalculationApplyRuleVO.class, new HttpInteractControllerCallback<CalculationApplyRuleVO>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationApplyRuleVO calculationApplyRuleVO, ProdFactoryOperationContext prodFactoryOperationContext) {
                // No validation is done here: the VO is only concatenated into a debug message, so
                // its toString decides what the log shows.
                LogUtils.debug(LOGGER, "CalculationApplyRuleSaveController: " + calculationApplyRuleVO);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationApplyRuleVO calculationApplyRuleVO, ProdFactoryOperationContext context) {
                // Failures raised inside the facade call do not escape; they come back as a Result
                // with success false and an error context.
                Result<CalculationApplyRuleVO> result = _callFacade(calculationApplyRuleVO, context);
                // The VO is put into the model map only when responseCommonProcess returns true;
                // otherwise only the common processing sees the error context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    //通用过程处理成功后，才进行业务响应数据处理
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationApplyRuleVO> _callFacade(CalculationApplyRuleVO calculationApplyRuleVO, ProdFactoryOperationContext context) {
                // Success starts as true and is cleared only in the two catch blocks, so reaching
                // the return with no exception means success.
                Result<CalculationApplyRuleVO> calculationApplyRuleVOResult = new Result<>();
                calculationApplyRuleVOResult.setSuccess(true);
                Result<CalculationApplyRule> calculationApplyRuleResult = null;

                // This conversion and the context conversion run before the try, so anything they
                // throw is not turned into an error Result and leaves _callFacade.
                CalculationApplyRule calculationApplyRule= CalculationApplyRuleConvertor.convertCalculationApplyRuleVOToModel(calculationApplyRuleVO);
                //封装ProdFactoryOperationContext为ProductOperationContext
                ProductOperationContext prodcoreContext= ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);


                try {
                    calculationApplyRuleResult = calculationApplyRuleConfigFacade.saveCalculationApplyRule(calculationApplyRule,prodcoreContext);

                    //检查返回结果
                    calculationApplyRuleResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, calculationApplyRuleResult);

                    // This runs only after the check returns, so the client gets back the model
                    // the facade returned, not the VO it submitted.
                    CalculationApplyRuleVO calculationApplyRuleVOResultObj = CalculationApplyRuleConvertor.convertCalculationApplyRuleModelToVO(calculationApplyRuleResult.getResultObj());
                    calculationApplyRuleVOResult.setResultObj(calculationApplyRuleVOResultObj);
                } catch (ProdFactoryException pfe) {
                    calculationApplyRuleVOResult.setSuccess(false);
                    // A prodfactory failure keeps the exception's own error code but takes its
                    // message from the context's prodcore message rather than from the exception.
                    calculationApplyRuleVOResult.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }
                catch (Throwable e) {
                    // Any other Throwable, Errors included, becomes SYSTEM_ERROR described in the
                    // context's language type; this catch must stay after the ProdFactoryException
                    // one, because Java rejects catching a subclass after its superclass.
                    calculationApplyRuleVOResult.setSuccess(false);
                    calculationApplyRuleVOResult.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // The finally block logs the final Result on success and failure alike; the
                    // guard skips building the string when info logging is off.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + calculationApplyRuleVOResult);
                    }
                }
                return calculationApplyRuleVOResult;
            }
        });
    }

}
