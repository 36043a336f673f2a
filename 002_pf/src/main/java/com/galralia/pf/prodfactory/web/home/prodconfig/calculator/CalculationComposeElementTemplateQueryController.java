/*
 * Serves GET requests for a single calculation compose element template. The request is bound into
 * a CalculationComposeElementTemplateQueryOrder and passed with a callback to the inherited
 * execute; doCheck only logs the order at debug level, and doOperation calls _callFacade.
 * _callFacade queries the template facade, checks the core result against the operation context,
 * converts the model to a VO and wraps either that VO or an error context in a Result. The VO is
 * put under responseMessage only when responseCommonProcess returns true.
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
 * 计算构成元素模版信息查询Controller
 */
@Controller
@RequestMapping(value="/calculator/getCalculationComposeElementTemplate.json")
public class CalculationComposeElementTemplateQueryController extends HttpInteractController {

    //--------------logger------------------
    /**
     * 日志
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 计算构成元素模版用Facade
     */
    @Autowired
    private CalculationComposeElementTemplateQueryFacade calculationComposeElementTemplateQueryFacade;

    /**
     * @param modelMap     返回参数
     * @param webRequest   请求
     * @param order 计算构成元素模版表查询参数
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(
            ModelMap modelMap, 
            WebRequest webRequest,
            @ModelAttribute CalculationComposeElementTemplateQueryOrder order) {
        execute(modelMap, webRequest, order,
                new HttpInteractControllerCallback<CalculationComposeElementTemplateQueryOrder>() {

                    @Override
                    public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateQueryOrder order, ProdFactoryOperationContext context) {
                        // doCheck does no validation here; it only writes the incoming order to
                        // the debug log.
                        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateQueryController: " + order);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateQueryOrder order, ProdFactoryOperationContext context) {

                        // _callFacade catches every Throwable raised in its try block, so failures
                        // arrive as a Result with success=false and an error context rather than
                        // as exceptions.
                        Result<CalculationComposeElementTemplateVO> result = _callFacade(order, context);

                        //应答信息共通处理
                        if (!responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            // On false the method stops and puts nothing under responseMessage.
                            return;
                        }
                        //调用成功
                        modelMap.put("responseMessage", result.getResultObj());
                    }

                    /**
                     * 调用原子层方法
                     *
                     * @param order   计算构成元素模版表查询参数
                     * @param context 操作上下文
                     * @return Result<CalculationComposeElementTemplateVO> 原子层方法返回值
                     */
                    private Result<CalculationComposeElementTemplateVO> _callFacade(CalculationComposeElementTemplateQueryOrder order, ProdFactoryOperationContext context) {

                        Result<CalculationComposeElementTemplateVO> result = new Result<CalculationComposeElementTemplateVO>();
                        // Defaults to success; only the catch blocks below change it.
                        result.setSuccess(true);

                        Result<CalculationComposeElementTemplate> coreResult = null;

                        try {
                            // 调用开始
                            coreResult = calculationComposeElementTemplateQueryFacade.queryCalculationComposeElementTemplate(order);
                            // Checks the facade result against the context; a ProdFactoryException
                            // thrown here or by the conversion below is handled by the first
                            // catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                            // Model对象转换为VO对象
                            CalculationComposeElementTemplateVO queryResult = CalculationComposeElementTemplateConvertor.convertCalculationComposeElementTemplateModelToVO(coreResult.getResultObj());

                            result.setResultObj(queryResult);

                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // The failure carries the exception's error code plus the message held
                            // in context.getProdcoreMsg().
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                            pfe.printStackTrace();
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Any other error is reported as SYSTEM_ERROR, with its description in
                            // the request's language type.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            e.printStackTrace();
                        } finally {
                            // The finally block logs the result on both success and failure, and
                            // only when info logging is enabled.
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
