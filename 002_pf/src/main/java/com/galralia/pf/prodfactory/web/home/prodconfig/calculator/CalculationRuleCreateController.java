/*
 * Serves POST requests on /calculator/createCalculationRule.json by giving the raw body, the
 * CalculationRuleVO class and a callback to the inherited execute method. The callback's
 * doOperation calls _callFacade. That method converts the VO and the prodfactory context, creates
 * the rule through CalculationRuleConfigFacade, checks the returned Result and converts the
 * created CalculationRule back into a VO. _callFacade never rethrows from the facade call; it
 * returns a Result whose success flag and error context drive responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleVO;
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
@RequestMapping("/calculator/createCalculationRule.json")
public class CalculationRuleCreateController extends HttpInteractController {
    /**
     * Same business-service logger as the other calculator controllers.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private CalculationRuleConfigFacade calculationRuleConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        this.execute(modelMap, webRequest, message, CalculationRuleVO.class, new HttpInteractControllerCallback<CalculationRuleVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleVO in, ProdFactoryOperationContext context) {
                // Debug trace of the input only; nothing about the rule is checked here.
                LogUtils.debug(CalculationRuleCreateController.LOGGER, "CalculationRuleCreateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleVO in, ProdFactoryOperationContext context) {
                Result<CalculationRuleVO> result = this._callFacade(in, context);
                // responseMessage is filled only when responseCommonProcess returns true. On
                // failure the Result object is still null, since _callFacade sets it only after a
                // successful conversion back to a VO.
                if (CalculationRuleCreateController.this.responseCommonProcess(modelMap, result.isSuccess(),
                        result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }

            }

            private Result<CalculationRuleVO> _callFacade(CalculationRuleVO in, ProdFactoryOperationContext context) {
                Result<CalculationRuleVO> result = new Result();
                // Success is the default; only the catch blocks change it.
                result.setSuccess(true);
                Result<CalculationRule> coreResult = null;
                CalculationRule calculationRule =
                        CalculationRuleConvertor.convertCalculationRuleVOToModel(in);
                // Converted before the try, like the rule above, so an exception from either
                // conversion leaves _callFacade uncaught.
                ProductOperationContext prodcoreContext
                        = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                try {
                    coreResult = CalculationRuleCreateController.this.calculationRuleConfigFacade
                            .createCalculationRule(calculationRule, prodcoreContext);
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    CalculationRuleVO resultObj
                            = CalculationRuleConvertor.convertCalculationRuleModelToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // The exception supplies the error code. The visible message is read from the
                    // operation context's prodcore message.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Unexpected throwables collapse to SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // finally also runs on both early returns, so each outcome of the try block is
                    // logged at info level.
                    if (CalculationRuleCreateController.LOGGER.isInfoEnabled()) {
                        LogUtils.info(CalculationRuleCreateController.LOGGER, "prodfactory引擎处理结果：" + result);
                    }

                }

                return result;
            }
        });
    }
}
