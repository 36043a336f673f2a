/*
 * Handles a POST to the update-determine-condition JSON endpoint by passing the raw request body,
 * the DetermineConditionVO class and a callback to the inherited execute method. The callback's
 * doCheck only logs the input. Its doOperation calls callFacade, which converts the VO to the
 * prodcore model, calls the facade's updateDetermineCondition, runs the reply through
 * checkProdcoreServiceResult and converts the returned model back to a VO. Exceptions thrown
 * inside the try become a Result with success false and an error context, and
 * responseCommonProcess then decides whether the VO is put into the model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.DetermineConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.DetermineConditionVO;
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
 * This controller handles the <b>UPDATE DetermineCondition </b> request, logs it
 * and sends it to <b>prodcore</b> to process.<br>
 * 
 */

@Controller
@RequestMapping(value = "/calculator/interestcalculation/updateDetermineCondition.json")
public class InterestCalculationDetermineConditionUpdateController extends
        HttpInteractController<DetermineConditionVO> {

    /**
     * Shared business-service logger; each controller here points at the same
     * LogUtils.BIZ_SERVICE_LOGGER instance.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    
    /**
     * Injected by Spring; callFacade uses it for its single updateDetermineCondition call.
     */
    @Autowired
    private InterestCalculationDetermineConditionConfigFacade interestCalculationDetermineConditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // execute receives the body as an unparsed String plus the target class, and the anonymous
        // callback reads the injected facade and LOGGER straight from the enclosing controller.
        execute(modelMap, webRequest, message, DetermineConditionVO.class, new HttpInteractControllerCallback<DetermineConditionVO>() {

            @Override
            public void doCheck(ModelMap modelMap, DetermineConditionVO in, ProdFactoryOperationContext context) {
                // Only logs; this callback performs no validation of its own on the incoming
                // condition.
                LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionUpdateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, DetermineConditionVO in, ProdFactoryOperationContext context) {
                Result<DetermineConditionVO> result = callFacade(in, context);
                // The guard keeps the Result string from being built when debug logging is off.
                if (LOGGER.isDebugEnabled()) {
                    LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionUpdateController Result："
                            + result);
                }
                // The VO is put under responseMessage only when responseCommonProcess returns
                // true; on false nothing further is added here.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result
                        .getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<DetermineConditionVO> callFacade(DetermineConditionVO in, ProdFactoryOperationContext context) {
                // Starts as success and flips to false only in a catch block, so any path through
                // the try that finishes normally reports success.
                Result<DetermineConditionVO> result = new Result<DetermineConditionVO>();
                result.setSuccess(true);
                Result<DetermineCondition> coreResult = null;
                // Both conversions run before the try, so an exception thrown by either is not
                // turned into an error Result here and instead propagates out of doOperation.
                final DetermineCondition interestCalculationDetermineCondition = DetermineConditionConvertor.convertDetermineConditionVOToModel(in);
                final ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                try {
                    coreResult = interestCalculationDetermineConditionConfigFacade.updateDetermineCondition(interestCalculationDetermineCondition, prodcoreContext);
                    // The checked result replaces the raw one, and only a result that gets through
                    // the check reaches the conversion back to a VO.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    DetermineConditionVO resultObj = DetermineConditionConvertor.convertDetermineConditionToVO(coreResult.getResultObj());
                    result.setResultObj(resultObj);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    // Pairs the exception's error code with the prodcore message held in the
                    // operation context, so the error carries that message rather than the
                    // exception's own text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                    LogUtils.error(LOGGER, "ProdFactoryException", pfe);
                } catch (Exception e) {
                    result.setSuccess(false);
                    // Any other exception, including one from the facade or from the conversion
                    // back, is reported as SYSTEM_ERROR with a description localised through the
                    // context's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    LogUtils.error(LOGGER, "Exception", e);
                }

                // On failure resultObj is never set, so callers get only the success flag and the
                // error context.
                return result;
            }

        });

    }

}
