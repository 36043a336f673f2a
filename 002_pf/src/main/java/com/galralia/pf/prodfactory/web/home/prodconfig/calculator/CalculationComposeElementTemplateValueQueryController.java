/*
 * Answers GET requests for one calculation compose element template value, identified by a query
 * order that Spring binds from the request parameters. The inherited execute runs the anonymous
 * callback, whose doOperation delegates to _callFacade. _callFacade calls the prodcore query
 * facade, checks the returned Result through ProdcoreServiceIntegrationUtil, converts the single
 * model into a VO and records success or an error context in a new Result. doOperation passes that
 * outcome to responseCommonProcess and, when it returns true, also stores the VO under
 * responseMessage. It uses the same query order type as the list endpoint but calls a different
 * facade method.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationComposeElementTemplateValueConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateValueVO;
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
@RequestMapping(value = "/calculator/getCalculationComposeElementTemplateValue.json")
public class CalculationComposeElementTemplateValueQueryController extends HttpInteractController {

    /**
     * Shared business-service logger from LogUtils, used for the debug trace of the input and the
     * info trace of the final result.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected prodcore query facade; only its single-value query is called in this controller.
     */
    @Autowired
    private CalculationComposeElementTemplateValueQueryFacade calculationComposeElementTemplateValueQueryFacade;

    /**
     * GET only; the order is built from request parameters rather than from a request body.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest request, @ModelAttribute CalculationComposeElementTemplateValueQueryOrder bean) {
        execute(modelMap, request, bean, new HttpInteractControllerCallback<CalculationComposeElementTemplateValueQueryOrder>() {

            // Performs no checks on the order; it only logs it at debug level, with this
            // controller's name as the prefix.
            @Override
            public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateValueQueryOrder input, ProdFactoryOperationContext prodfactoryContext) {
                LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueQueryController: " + input);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateValueQueryOrder input, ProdFactoryOperationContext prodfactoryContext) {

                // The returned Result is never null, since every branch of _callFacade returns the
                // same locally created object.
                Result<CalculationComposeElementTemplateValueVO> result = _callFacade(input, prodfactoryContext);

                // When responseCommonProcess returns true, the converted VO is additionally placed
                // under responseMessage; on a failed call that VO is null because the conversion
                // step was skipped.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationComposeElementTemplateValueVO> _callFacade(CalculationComposeElementTemplateValueQueryOrder queryOrder, ProdFactoryOperationContext prodfactoryContext) {
                // Begins with success true, so only the two catches need to change the flag; they
                // set it to false and leave the result object null.
                Result<CalculationComposeElementTemplateValueVO> result = new Result<CalculationComposeElementTemplateValueVO>();
                result.setSuccess(true);
                // 调用prodcore接口
                Result<CalculationComposeElementTemplateValue> Result =  null;

                try {
                    // Sends the bound query order to prodcore unchanged; no prodcore operation
                    // context is built for a query.
                    Result = calculationComposeElementTemplateValueQueryFacade.queryCalculationComposeElementTemplateValue(queryOrder);
                    // The checked Result replaces the raw one; a ProdFactoryException thrown by
                    // the check is caught below and reported with its own error code and the
                    // prodcore message kept on the context.
                    Result = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodfactoryContext,Result);

                    // Only the model inside the checked Result is converted; the outer success
                    // flag stays as set above and does not copy the facade's flag.
                    CalculationComposeElementTemplateValueVO queryResult = CalculationComposeElementTemplateValueConvertor.convertCalculationComposeElementTemplateValueModelToVO(Result.getResultObj());

                    result.setResultObj(queryResult);
                } catch (ProdFactoryException pfe) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodfactoryContext.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                } catch (Throwable e) {
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodfactoryContext.getLanguageType())));
                    e.printStackTrace();
                    return result;
                } finally {
                    // A finally block runs both after the try completes and before a catch's
                    // return hands back its value, so the logged result always matches what
                    // doOperation gets.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
