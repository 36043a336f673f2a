/*
 * Handles a POST whose JSON body describes an edited calculation compose element template, and
 * returns the template as the core reports it after the update. The raw body and the VO class go
 * to the inherited execute, and the callback receives a typed CalculationComposeElementTemplateVO.
 * _callFacade converts the VO to the core model and copies the prodfactory operation context into
 * a core ProductOperationContext. It then calls the config facade's update, checks the reply and
 * converts the returned model back to a VO, reporting failures through the Result's success flag
 * and error context. doOperation then publishes the VO as "responseMessage" when the base class's
 * common processing accepts the response.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationComposeElementTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateVO;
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
 * Spring maps the class to the update path, and the only handler below narrows it to POST.
 */
@Controller
@RequestMapping(value = "/calculator/updateCalculationComposeElementTemplate.json")
public class CalculationComposeElementTemplateUpdateController extends HttpInteractController {
    /**
     * Shares the business-service logger from LogUtils with the other handlers, so its debug and
     * info lines share one logger.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring injects the config facade, which is called only for the update.
     */
    @Autowired
    private CalculationComposeElementTemplateConfigFacade calculationComposeElementTemplateConfigFacade;

    /**
     * Binding the body as a plain String leaves it unparsed here; turning it into a VO is left to
     * execute through the class argument.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @RequestBody String message) {

        // Passing CalculationComposeElementTemplateVO.class tells execute which type to build from
        // the body, and that type must match the callback's type parameter.
        execute(modelMap, webRequest, message, CalculationComposeElementTemplateVO.class,
                new HttpInteractControllerCallback<CalculationComposeElementTemplateVO>() {
                    // Validates nothing; it only writes the VO's toString to the debug log.
                    @Override
                    public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateVO in,
                                        ProdFactoryOperationContext pfContext) {

                        LogUtils
                                .debug(LOGGER, "CalculationComposeElementTemplateUpdateController: " + in);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateVO in,
                                            ProdFactoryOperationContext pfContext) {

                        // Every exception thrown inside the try in _callFacade becomes a Result
                        // with success false, but the conversions made before that try can still
                        // throw out of this call.
                        Result<CalculationComposeElementTemplateVO> response = _callFacade(in, pfContext);

                        // The base class decides from the flag, object and error context whether
                        // the response is acceptable, and only then is the VO stored.
                        if (responseCommonProcess(modelMap, response.isSuccess(), response.getResultObj(),
                                response.getErrorContext())) {
                            modelMap.put("responseMessage", response.getResultObj());
                        }

                    }

                    // The core receives a model converted from the VO, and the caller gets back
                    // the core's updated model converted to a VO, not the input echoed back.
                    private Result<CalculationComposeElementTemplateVO> _callFacade(
                            CalculationComposeElementTemplateVO in, ProdFactoryOperationContext pfContext) {

                        // This Result is created here rather than taken from the facade, so the
                        // client always sees prodfactory's VO and error format.
                        Result<CalculationComposeElementTemplateVO> response =
                                new Result<CalculationComposeElementTemplateVO>();

                        // The flag starts as true and is set to false in each catch.
                        response.setSuccess(true);

                        // This variable first holds the facade's reply and is then overwritten
                        // with the value returned by the check.
                        Result<CalculationComposeElementTemplate> prodcoreServiceResult = null;

                        // 核心模型转换
                        CalculationComposeElementTemplate calculationComposeElementTemplate =
                                CalculationComposeElementTemplateConvertor
                                        .convertCalculationComposeElementTemplateVOToModel(in);

                        // 设置前端传递过来的上下文到core的上下文
                        ProductOperationContext productOperationContext =
                                ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(pfContext);

                        // Both conversions above run before this try, so an exception from either
                        // one is not caught here: it leaves _callFacade, skips the info log in
                        // finally and never becomes a failed Result.
                        try {
                            // 调用core
                            prodcoreServiceResult =
                                    calculationComposeElementTemplateConfigFacade.updateCalculationComposeElementTemplate(
                                            calculationComposeElementTemplate, productOperationContext);
                            // 判断core的调用情况，如果出现异常，则在prodfactory中也要抛出ProdFactoryException
                            prodcoreServiceResult =
                                    ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(pfContext,
                                            prodcoreServiceResult);
                            // 核心模型转换成前端模型
                            CalculationComposeElementTemplateVO resultObj =
                                    CalculationComposeElementTemplateConvertor
                                            .convertCalculationComposeElementTemplateModelToVO(prodcoreServiceResult
                                                    .getResultObj());
                            // 设置到响应对象中
                            response.setResultObj(resultObj);
                        } catch (ProdFactoryException e) {
                            // A ProdFactoryException is caught ahead of the general Throwable so
                            // that its own error code is kept instead of being reported as
                            // SYSTEM_ERROR.
                            response.setSuccess(false);

                            // The code comes from the exception's enum, while the message comes
                            // from pfContext's core message.
                            response.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), pfContext.getProdcoreMsg()));

                            // The trace is printed to standard error, separately from LOGGER.
                            e.printStackTrace();
                        } catch (Throwable e) {
                            // Any other throwable inside the try, such as one from the facade call
                            // or the model-to-VO conversion, is reported as SYSTEM_ERROR,
                            // localized by pfContext's language type.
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
                                // Runs in finally, so it logs the Result whether the update
                                // succeeded or failed, but only when info logging is enabled.
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + response);
                            }
                        }
                        // The Result is returned on both the success and the failure path of the
                        // try.
                        return response;
                    }
                });
    }
}
