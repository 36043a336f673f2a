/*
 * Handles a POST that deletes a calculation compose element template value described by a JSON
 * delete order, and returns the core's Boolean result. The raw body and
 * CalculationComposeElementTemplateValueDeleteOrder.class go to the inherited execute, and the
 * callback receives a typed order. Unlike the create and update paths, no model conversion
 * happens: _callFacade passes the order itself to the value config facade, together with a core
 * ProductOperationContext built from the prodfactory context. The Boolean from the checked reply
 * is copied into a new Result, and doOperation publishes it as "responseMessage" when the base
 * class accepts the response.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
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
 * Spring maps the class to the delete path for template values, and the handler below limits it to
 * POST.
 */
@Controller
@RequestMapping(value = "/calculator/deleteCalculationComposeElementTemplateValue.json")
public class CalculationComposeElementTemplateValueDeleteController extends HttpInteractController {
    /**
     * Writes to the shared business-service logger from LogUtils.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring injects the same facade type that the create controller uses, here called only for
     * deletion.
     */
    @Autowired
    private CalculationComposeElementTemplateValueConfigFacade calculationComposeElementTemplateValueConfigFacade;

    /**
     * The body arrives as an unparsed String, and execute builds the delete order from it using
     * the class argument.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @RequestBody String message) {

        // The delete order is a core type used as is, so the fields that the body's JSON maps to
        // are those of the core order.
        execute(modelMap, webRequest, message, CalculationComposeElementTemplateValueDeleteOrder.class,
                new HttpInteractControllerCallback<CalculationComposeElementTemplateValueDeleteOrder>() {
                    // Rejects nothing; it only logs the order's toString at debug level.
                    @Override
                    public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateValueDeleteOrder in,
                                        ProdFactoryOperationContext pfContext) {

                        LogUtils
                                .debug(LOGGER, "CalculationComposeElementTemplateValueDeleteController: " + in);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateValueDeleteOrder in,
                                            ProdFactoryOperationContext pfContext) {

                        // The Result always carries a Boolean type; when the try fails, its object
                        // is never set, and success is false.
                        Result<Boolean> response = _callFacade(in, pfContext);

                        // The base class gets the flag, the Boolean and the error context, and
                        // only its true answer lets the Boolean reach the model map.
                        if (responseCommonProcess(modelMap, response.isSuccess(), response.getResultObj(),
                                response.getErrorContext())) {
                            modelMap.put("responseMessage", response.getResultObj());
                        }

                    }

                    // Needs no converter, because the order goes to the core unchanged and the
                    // core's answer is a plain Boolean.
                    private Result<Boolean> _callFacade(
                            CalculationComposeElementTemplateValueDeleteOrder in, ProdFactoryOperationContext pfContext) {

                        // This Result is created here instead of returning the facade's, so the
                        // error context follows prodfactory's format.
                        Result<Boolean> response = new Result<Boolean>();

                        // Starts as successful; either catch below resets it.
                        response.setSuccess(true);

                        // This variable first holds the facade's reply and then the value returned
                        // by the check.
                        Result<Boolean> prodcoreServiceResult = null;

                        // 设置前端传递过来的上下文到core的上下文
                        ProductOperationContext productOperationContext =
                                ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(pfContext);

                        // The context conversion above runs outside this try, so an exception from
                        // it escapes _callFacade instead of becoming a failed Result.
                        try {
                            // 调用core
                            prodcoreServiceResult =
                                    calculationComposeElementTemplateValueConfigFacade.deleteCalculationComposeElementTemplateValue(
                                            in, productOperationContext);
                            // 判断core的调用情况，如果出现异常，则在prodfactory中也要抛出ProdFactoryException
                            prodcoreServiceResult =
                                    ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(pfContext,
                                            prodcoreServiceResult);
                            // The Boolean is copied as is, so whatever value the core's checked
                            // reply holds is exactly what the Result carries.
                            Boolean resultObj = prodcoreServiceResult.getResultObj();
                            // 设置到响应对象中
                            response.setResultObj(resultObj);
                        } catch (ProdFactoryException e) {
                            // A ProdFactoryException is caught first so that its own error code
                            // wins over the generic SYSTEM_ERROR below.
                            response.setSuccess(false);

                            // The code is taken from the exception, and the message from
                            // pfContext's core message.
                            response.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), pfContext.getProdcoreMsg()));

                            // The trace goes to standard error instead of LOGGER.
                            e.printStackTrace();
                        } catch (Throwable e) {
                            // Any other throwable from the facade call or the check becomes
                            // SYSTEM_ERROR, described in pfContext's language type.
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
                                // In finally, so every outcome of the try is logged once info
                                // logging is enabled.
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + response);
                            }
                        }
                        // Returned on both the success and the failure path of the try.
                        return response;
                    }
                });
    }
}
