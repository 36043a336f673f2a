/*
 * Handles POST requests at the class-level path that carry a CalculationRuleComposeVO as the raw
 * request body. The inherited execute method is given the body string and the VO class, and it
 * drives an anonymous callback that receives a CalculationRuleComposeVO. In _callFacade, the VO is
 * converted to the prodcore CalculationRuleCompose model and the operation context to a prodcore
 * ProductOperationContext. The config facade's update call follows, and the returned model is
 * validated and converted back to a VO. That VO is placed in the model under "responseMessage"
 * when responseCommonProcess approves, while failures inside the try come back as a Result with
 * success false.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleComposeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleComposeConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleComposeVO;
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
 * <p>计算规则组合Update Controller</p>
 */
@Controller
@RequestMapping("/calculator/updateCalculationRuleCompose.json")
public class CalculationRuleComposeUpdateController extends HttpInteractController {

    /**
     * Shared business-service logger; it takes the debug line from doCheck and the info line from
     * the finally block.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring by type. This is the config facade, not the query facade, and it is the
     * only one here whose call also takes a prodcore operation context.
     */
    @Autowired
    private CalculationRuleComposeConfigFacade calculationRuleComposeConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

        // Unlike the GET controllers, this overload of execute receives the raw message plus
        // CalculationRuleComposeVO.class, and the callback's type parameter is that VO class.
        this.execute(modelMap, webRequest, message, CalculationRuleComposeVO.class, new HttpInteractControllerCallback<CalculationRuleComposeVO>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationRuleComposeVO in,
                                ProdFactoryOperationContext prodFactoryOperationContext) {
                // Logs the incoming VO at debug level and rejects nothing, so doCheck places no
                // constraint on the submitted fields.
                LogUtils.debug(LOGGER, "CalculationRuleComposeUpdateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationRuleComposeVO in,
                                    ProdFactoryOperationContext prodFactoryOperationContext) {

                /** call facade **/
                Result<CalculationRuleComposeVO> result = _callFacade(in, prodFactoryOperationContext);

                // The updated VO from the facade response, not the submitted one, is what goes
                // under "responseMessage" when responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
                    modelMap.put("responseMessage", result.getResultObj());
            }

            /*********************************************** private ********************************************************/
            private Result<CalculationRuleComposeVO> _callFacade(CalculationRuleComposeVO in,
                                                                 ProdFactoryOperationContext prodFactoryOperationContext) {
                // Begins as success so the normal path only sets resultObj; the catches turn it
                // false.
                Result<CalculationRuleComposeVO> result = new Result();
                result.setSuccess(true);
                // Reassigned by the check inside the try and read only there.
                Result<CalculationRuleCompose> coreResult = null;

                // Both conversions sit before the try. Anything they throw leaves _callFacade
                // without passing through the catches below or the finally block's info log.
                CalculationRuleCompose calculationRuleCompose = CalculationRuleComposeConvertor.convertCalculationRuleComposeVOToModel(in);
                // The config facade expects prodcore's ProductOperationContext, so the prodfactory
                // context is translated here before the call.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
                try {

                    // A ProdFactoryException from this update call or from the check below skips
                    // the conversion back to a VO and goes to the first catch.
                    coreResult = calculationRuleComposeConfigFacade.updateCalculationRuleCompose(calculationRuleCompose, prodcoreContext);
                    /**
                     * 调用prodcore进行处理如果结果码为错误，则抛出异常
                     */
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, coreResult);
                    // Converts the model returned by the facade, so fields filled in by the
                    // backend appear in the response.
                    CalculationRuleComposeVO resultObj = CalculationRuleComposeConvertor.convertCalculationRuleComposeModelToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    // Business failure: the code comes from the exception's ErrorCodeEnum and the
                    // text from the prodcore message recorded in the prodfactory operation
                    // context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            prodFactoryOperationContext.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    // Catches any remaining exception or Error thrown inside the try, after the
                    // narrower catch as Java requires. It always reports SYSTEM_ERROR in the
                    // context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // Runs after success and after both early returns, but not after a failure in
                    // the conversions that precede the try.
                    if (LOGGER.isInfoEnabled())
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                }

                // Reached only when the try completed; the catches return this same object
                // earlier.
                return result;
            }
        });
    }
}
