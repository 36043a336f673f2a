/*
 * Serves a GET request that looks up a calculation compose element template in tree form and
 * returns it as a front-end view object. Spring binds the request parameters into a query order,
 * which is passed to the inherited execute method together with an anonymous callback. In that
 * callback, doCheck only writes the order to the debug log, and doOperation does the work through
 * _callFacade. _callFacade calls the query facade, passes the reply through the shared core-result
 * check, converts the core model to a VO and turns any exception into a failed Result. When the
 * base class accepts a Result, its object is put in the model map under "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * Spring maps the class to one JSON path, and the handler below adds only the HTTP method, so this
 * path is the controller's single entry point.
 */
@Controller
@RequestMapping(value = "/calculator/getCalculationComposeElementTemplateForTree.json")
public class CalculationComposeElementTemplateTreeQueryController extends HttpInteractController {
    /**
     * Uses the shared business-service logger from LogUtils; the debug line in doCheck and the
     * guarded info line in _callFacade both write to it.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring injects this facade; it is the only call into the core, made once per request inside
     * _callFacade.
     */
    @Autowired
    private CalculationComposeElementTemplateQueryFacade calculationComposeElementTemplateQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest,
                        @ModelAttribute CalculationComposeElementTemplateQueryOrder in) {
        // This overload of execute gets an order that is already bound and no target class,
        // whereas the POST controllers hand over a raw body and a class.
        execute(modelMap, webRequest, in,
                new HttpInteractControllerCallback<CalculationComposeElementTemplateQueryOrder>() {
                    // Rejects nothing; an order whose fields are all empty passes this step
                    // unchanged, and the only effect is a debug line built from the order's
                    // toString.
                    @Override
                    public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateQueryOrder in,
                                        ProdFactoryOperationContext pfContext) {
                        LogUtils
                                .debug(LOGGER, "CalculationComposeElementTemplateTreeQueryController: " + in);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateQueryOrder in,
                                            ProdFactoryOperationContext pfContext) {

                        // _callFacade catches everything thrown inside its try, so a failure comes
                        // back as a Result with success false rather than as an exception.
                        Result<CalculationComposeElementTemplateVO> response = _callFacade(in, pfContext);

                        // The success flag, result object and error context go to the base class,
                        // and the VO is exposed only when that call returns true.
                        if (responseCommonProcess(modelMap, response.isSuccess(), response.getResultObj(),
                                response.getErrorContext())) {
                            modelMap.put("responseMessage", response.getResultObj());
                        }
                    }

                    // Builds its own Result instead of returning the facade's, so the caller gets
                    // a VO and an error context in prodfactory's format rather than the core
                    // model.
                    private Result<CalculationComposeElementTemplateVO> _callFacade(
                            CalculationComposeElementTemplateQueryOrder in, ProdFactoryOperationContext pfContext) {

                        Result<CalculationComposeElementTemplateVO> response =
                                new Result<CalculationComposeElementTemplateVO>();

                        // The flag starts as true and each catch sets it to false, so a returned
                        // Result counts as successful only if every step of the try finished.
                        response.setSuccess(true);

                        // This variable is assigned twice: first with the raw facade reply, then
                        // with whatever the check hands back.
                        Result<CalculationComposeElementTemplate> prodcoreServiceResult = null;

                        try {
                            // 调用core
                            prodcoreServiceResult =
                                    calculationComposeElementTemplateQueryFacade
                                            .queryCalculationComposeElementTemplateForTree(in);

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
                            // A ProdFactoryException is caught before the general Throwable
                            // because it carries its own error code, and Java requires the more
                            // specific catch to come first.
                            response.setSuccess(false);

                            // The error code comes from the exception's enum, but the message text
                            // is read from pfContext's core message, not from the exception.
                            response.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(), pfContext.getProdcoreMsg()));

                            // The stack trace goes to standard error, not to LOGGER.
                            e.printStackTrace();
                        } catch (Throwable e) {
                            // Any other throwable, including one raised by the converter, is
                            // reported as SYSTEM_ERROR, with the description picked by the
                            // language type held in pfContext.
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
                                // The isInfoEnabled guard avoids building the response string when
                                // info logging is off; because it sits in finally, successful and
                                // failed results are both logged.
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + response);
                            }
                        }
                        // This line is reached after either branch, so the caller always receives
                        // a Result and never an exception from the try block.
                        return response;
                    }
                });
    }
}
