/*
 * Handles a POST that creates a calculation compose element template value from a JSON body and
 * returns the created value as a VO. The raw body and
 * CalculationComposeElementTemplateValueVO.class go to the inherited execute, which gives the
 * callback a typed VO. _callFacade converts that VO to the core model, builds a core
 * ProductOperationContext from the prodfactory context, and calls the value config facade's
 * create. It then checks the reply and converts the resulting model back to a VO. Exceptions
 * raised inside its try become a failed Result, and doOperation publishes the VO as
 * "responseMessage" only when the base class accepts the response.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * Spring maps the class to the create path for template values, and the handler below limits it to
 * POST.
 */
@Controller
@RequestMapping(value = "/calculator/createCalculationComposeElementTemplateValue.json")
public class CalculationComposeElementTemplateValueCreateController extends HttpInteractController {
    /**
     * Uses the shared business-service logger from LogUtils rather than a logger of its own.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring injects the value config facade; the delete controller uses the same facade type for
     * its own operation.
     */
    @Autowired
    private CalculationComposeElementTemplateValueConfigFacade calculationComposeElementTemplateValueConfigFacade;

    /**
     * The body stays a raw String here, and parsing is left to execute by way of the class
     * argument passed below.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @RequestBody String message) {

        // The class argument must match the callback's type parameter, because the callback's
        // methods receive whatever execute builds from the body.
        execute(modelMap, webRequest, message, CalculationComposeElementTemplateValueVO.class,
                new HttpInteractControllerCallback<CalculationComposeElementTemplateValueVO>() {
                    // Performs no validation; it only writes the incoming VO's toString to the
                    // debug log.
                    @Override
                    public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateValueVO in,
                                        ProdFactoryOperationContext pfContext) {

                        LogUtils
                                .debug(LOGGER, "CalculationComposeElementTemplateValueCreateController: " + in);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateValueVO in,
                                            ProdFactoryOperationContext pfContext) {

                        // The try inside _callFacade turns any exception into success false and an
                        // error context, which are then handed on as a Result.
                        Result<CalculationComposeElementTemplateValueVO> response = _callFacade(in, pfContext);

                        // Only when the base class returns true for this flag, object and error
                        // context is the created value's VO stored for the client.
                        if (responseCommonProcess(modelMap, response.isSuccess(), response.getResultObj(),
                                response.getErrorContext())) {
                            // The VO stored here is built from the model the core returned after
                            // creation, so any fields the core filled in appear in it.
                            modelMap.put("responseMessage", response.getResultObj());
                        }

                    }

                    // Each step converts between the front-end and core forms: the VO becomes a
                    // core model for the call, and the core's reply becomes a VO again for the
                    // response.
                    private Result<CalculationComposeElementTemplateValueVO> _callFacade(
                            CalculationComposeElementTemplateValueVO in, ProdFactoryOperationContext pfContext) {

                        // The Result is created here rather than reused from the facade, which
                        // keeps the core's model type out of the web response.
                        Result<CalculationComposeElementTemplateValueVO> response =
                                new Result<CalculationComposeElementTemplateValueVO>();

                        // Success is assumed at first and is set to false by either catch below.
                        response.setSuccess(true);

                        // This variable holds the facade's reply and is then replaced by the value
                        // returned from the check.
                        Result<CalculationComposeElementTemplateValue> prodcoreServiceResult = null;

                        // 核心模型转换
                        CalculationComposeElementTemplateValue calculationComposeElementTemplateValue =
                                CalculationComposeElementTemplateValueConvertor
                                        .convertCalculationComposeElementTemplateValueVOToModel(in);

                        // 设置前端传递过来的上下文到core的上下文
                        ProductOperationContext productOperationContext =
                                ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(pfContext);

                        // The VO-to-model and context conversions above sit outside this try, so
                        // an exception thrown by either one propagates out of _callFacade without
                        // setting an error context or reaching the finally log.
                        try {
                            // 调用core
                            prodcoreServiceResult =
                                    calculationComposeElementTemplateValueConfigFacade.createCalculationComposeElementTemplateValue(
                                            calculationComposeElementTemplateValue, productOperationContext);
                            // 判断core的调用情况，如果出现异常，则在prodfactory中也要抛出ProdFactoryException
                            prodcoreServiceResult =
                                    ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(pfContext,
                                            prodcoreServiceResult);
                            // 核心模型转换成前端模型
                            CalculationComposeElementTemplateValueVO resultObj =
                                    CalculationComposeElementTemplateValueConvertor
                                            .convertCalculationComposeElementTemplateValueModelToVO(prodcoreServiceResult
                                                    .getResultObj());
                            // 设置到响应对象中
                            response.setResultObj(resultObj);
                        } catch (ProdFactoryException e) {
                            // The ProdFactoryException catch must come before the general
                            // Throwable, because a broader catch placed first would leave it
                            // unreachable.
                            response.setSuccess(false);

                            // The error code comes from the exception, while the text shown comes
                            // from the core message stored in pfContext.
                            response.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), pfContext.getProdcoreMsg()));

                            // Prints the trace to standard error, not to LOGGER.
                            e.printStackTrace();
                        } catch (Throwable e) {
                            // Anything else thrown in the try maps to SYSTEM_ERROR, with its
                            // description in the language set in pfContext.
                            response.setSuccess(false);
                            // 设置错误上下文
                            response.setErrorContext(
                                    ErrorContextUtil
                                            .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(pfContext.getLanguageType())));
                            // 打印调用栈
                            e.printStackTrace();
                        } finally {
                            // 日志打印
                            if (LOGGER.isInfoEnabled()) {
                                // Guarded so the response string is built only when info logging
                                // is on; being in finally, it records both successful and failed
                                // creations.
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + response);
                            }
                        }
                        // The method returns the Result on both success and failure within the
                        // try.
                        return response;
                    }
                });
    }
}
