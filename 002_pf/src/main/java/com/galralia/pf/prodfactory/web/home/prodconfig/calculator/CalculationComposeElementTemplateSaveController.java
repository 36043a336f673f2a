/*
 * Serves POST requests that save a calculation compose element template sent as a raw request
 * body. The body string and the VO class go to an execute overload, which supplies the callback
 * with a CalculationComposeElementTemplateVO; doCheck only logs it. _callFacade converts the VO to
 * the prodcore model and the operation context to a ProductOperationContext, calls the config
 * facade to save, checks the result and converts the returned model back to a VO. That VO is put
 * under responseMessage only when responseCommonProcess returns true; otherwise doOperation
 * returns early.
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
 * 计算构成元素模版信息保存Controller
 */
@Controller
@RequestMapping(value="/calculator/saveCalculationComposeElementTemplate.json")
public class CalculationComposeElementTemplateSaveController extends HttpInteractController {

    //--------------logger------------------
    /**
     * 日志
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算构成元素模版用Facade
     */
    @Autowired
    private CalculationComposeElementTemplateConfigFacade calculationComposeElementTemplateConfigFacade;

    /**
     * @param modelMap     返回参数
     * @param webRequest   请求
     * @param message 计算构成元素模版表保存参数
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(
            ModelMap modelMap, 
            WebRequest webRequest,
            @RequestBody String message) {
        // Unlike the query controllers, which bind an order with @ModelAttribute, this passes the
        // unparsed body and the target class so that execute produces the VO.
        execute(modelMap, webRequest,
            message,
            CalculationComposeElementTemplateVO.class,
            new HttpInteractControllerCallback<CalculationComposeElementTemplateVO>() {

                @Override
                public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateVO in, ProdFactoryOperationContext context) {
                    // No validation happens here; the incoming VO is only written to the debug
                    // log.
                    LogUtils.debug(LOGGER, "CalculationComposeElementTemplateSaveController: " + in);
                }

                @Override
                public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateVO in, ProdFactoryOperationContext context) {

                    // Errors raised inside _callFacade's try block arrive as a Result with
                    // success=false and an error context rather than as exceptions.
                    Result<CalculationComposeElementTemplateVO> result = _callFacade(in, context);

                    //应答信息共通处理
                    if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                        // On false nothing is put under responseMessage.
                        return;
                    }
                    //调用成功
                    modelMap.put("responseMessage", result.getResultObj());
                }

                /**
                 * 调用原子层方法
                 *
                 * @param in   计算构成元素模版表保存参数
                 * @param context 操作上下文
                 * @return Result<CalculationComposeElementTemplateVO> 原子层方法返回值
                 */
                private Result<CalculationComposeElementTemplateVO> _callFacade(CalculationComposeElementTemplateVO in, ProdFactoryOperationContext context) {

                    Result<CalculationComposeElementTemplateVO> result = new Result<CalculationComposeElementTemplateVO>();
                    // Starts as a success; only the catch blocks mark it failed.
                    result.setSuccess(true);

                    Result<CalculationComposeElementTemplate> coreResult = null;
                    // Both conversions happen before the try: the VO becomes the prodcore model to
                    // save, and the prodfactory context becomes the ProductOperationContext the
                    // facade takes.
                    CalculationComposeElementTemplate calculationComposeElementTemplate = CalculationComposeElementTemplateConvertor.convertCalculationComposeElementTemplateVOToModel(in);
                    ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                    try {
                        // 调用开始
                        coreResult = calculationComposeElementTemplateConfigFacade.saveCalculationComposeElementTemplate(
                                calculationComposeElementTemplate, 
                                prodcoreContext);

                        // Checks the save result against the context; a ProdFactoryException
                        // thrown here or by the conversion back to a VO is handled by the first
                        // catch.
                        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                        // Model对象转换为VO对象
                        CalculationComposeElementTemplateVO resultObj = CalculationComposeElementTemplateConvertor.convertCalculationComposeElementTemplateModelToVO(coreResult.getResultObj());

                        // The response carries the model the facade returned, converted back to a
                        // VO, not the VO that was sent in.
                        result.setResultObj(resultObj);
                    } catch (ProdFactoryException pfe) {
                        result.setSuccess(false);
                        // The failure uses the exception's error code, with
                        // context.getProdcoreMsg() as its message.
                        result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                        pfe.printStackTrace();
                    } catch (Throwable e) {
                        result.setSuccess(false);
                        // Other errors map to SYSTEM_ERROR, described in the context's language
                        // type.
                        result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        e.printStackTrace();
                    } finally {
                        // Logged in finally for both outcomes, and only when info logging is
                        // enabled.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(
                                    LOGGER,
                                    "prodfactory引擎处理结果："
                                            + result);
                        }
                    }

                    return result;
                }
            }
        );
    }
}
