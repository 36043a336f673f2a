/*
 * Handles a POST that creates a calculation determine condition. The inherited execute method
 * receives the raw body text and the VO class, and passes a typed CalculationDetermineConditionVO
 * to the anonymous callback. The callback's doOperation delegates to _callFacade. _callFacade
 * converts the VO to the prodcore model and the prodfactory context to a ProductOperationContext,
 * calls the config facade, checks the facade's result, and converts the returned model back to a
 * VO. Failures inside the try become an unsuccessful Result carrying an error context instead of
 * being thrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationDetermineConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationDetermineConditionVO;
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
@RequestMapping("/calculator/createCalculationDetermineCondition.json")
public class CalculationDetermineConditionCreateController extends HttpInteractController {
    /**
     * Shared business-service logger; its info level controls whether _callFacade logs the final
     * Result.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring; here only its create operation is used.
     */
    @Autowired
    private CalculationDetermineConditionConfigFacade calculationDetermineConditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The body arrives as a plain string together with the target class, so both callback
        // methods work on an already typed VO rather than on text.
        execute(modelMap, webRequest, message, CalculationDetermineConditionVO.class,
                new HttpInteractControllerCallback<CalculationDetermineConditionVO>() {

            // Performs no validation; it only writes the incoming VO to the debug log.
            @Override
            public void doCheck(ModelMap modelMap, CalculationDetermineConditionVO in,
                    ProdFactoryOperationContext context) {
                LogUtils.debug(LOGGER, "CalculationDetermineConditionCreateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationDetermineConditionVO in,
                    ProdFactoryOperationContext context) {
                Result<CalculationDetermineConditionVO> result = _callFacade(in, context);
                // The created VO goes under "responseMessage" only when responseCommonProcess
                // returns true. A failed Result is also passed through it, with its success flag
                // and error context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Returns a Result rather than throwing for anything that fails inside the try.
            // Success starts as true and only a catch block resets it.
            private Result<CalculationDetermineConditionVO> _callFacade(CalculationDetermineConditionVO in,
                    ProdFactoryOperationContext context) {

                Result<CalculationDetermineConditionVO> result = new Result<CalculationDetermineConditionVO>();
                result.setSuccess(true);


                Result<CalculationDetermineCondition> coreResult = null;

                //将type为VO的入参in转化为model
                CalculationDetermineCondition calculationDetermineCondition = CalculationDetermineConditionConvertor.convertCalculationDetermineConditionVOToModel(in);

                // This conversion and the VO-to-model conversion above both run before the try, so
                // an exception from either leaves _callFacade instead of becoming a failed Result.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                try {

                    //调用facade层服务，传入型参
                    coreResult = calculationDetermineConditionConfigFacade.createCalculationDetermineCondition(calculationDetermineCondition, prodcoreContext);

                    //校验Prodcore返回信息，若有误将信息转换为文本信息返回前端
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    //将返回的model转化为VO返回给前端
                    CalculationDetermineConditionVO resultObj = CalculationDetermineConditionConvertor.convertCalculationDetermineConditionModelToVO(coreResult.getResultObj());
                    // Reached only if the check above returned without throwing, so a set result
                    // object always comes with success still true.
                    result.setResultObj(resultObj);

                } catch (ProdFactoryException pfe) {
                    // ProdFactoryException is caught before Throwable so it keeps its own error
                    // code. Its message text is read from the shared context, not from the
                    // exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }  catch (Throwable e) {
                    // Any other Throwable, errors included, maps to SYSTEM_ERROR, described in the
                    // context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Runs on success and on both failure paths, so the Result about to be
                    // returned is always the one logged.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }

                }

                return result;

            }
        });
    }
}
