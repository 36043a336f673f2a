/*
 * Handles POST requests that create a calculation unit template, and replies with the created
 * template or with an error context. service gives the inherited execute the request body, the
 * CalculationUnitTemplateVO class and a callback. In that callback, doCheck only logs the input at
 * debug level, and doOperation relies on _callFacade to produce a Result. _callFacade maps the VO
 * to the prodcore model and the prodfactory context to a ProductOperationContext, calls
 * createCalculationUnitTemplate, checks the facade's answer and maps the created model back to a
 * VO. Exceptions raised in the facade section are turned into a failed Result instead of
 * propagating to execute.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitTemplateVO;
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
 * 新增 CalculationUnitTemplate 控制器
 */
@Controller
@RequestMapping(value = "/calculator/createCalculationUnitTemplate.json")
public class CalculationUnitTemplateCreateController extends HttpInteractController {
    /**
     * 日志器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected prodcore facade for template configuration; here only its create operation is used.
     */
    @Autowired
    private CalculationUnitTemplateConfigFacade calculationUnitTemplateConfigFacade;


    /**
     * @param modelMap       {@link ModelMap}
     * @param webRequest     {@link WebRequest}
     * @param requestMessage 请求报文
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String requestMessage) {
        // The callback is generic in CalculationUnitTemplateVO, so both doCheck and doOperation
        // receive the input already typed as that VO.
        super.execute(modelMap, webRequest, requestMessage, CalculationUnitTemplateVO.class, new HttpInteractControllerCallback<CalculationUnitTemplateVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationUnitTemplateVO in, ProdFactoryOperationContext prodCtx) {
                // doCheck does nothing beyond this debug log, so it rejects no input before
                // doOperation runs.
                LogUtils.debug(LOGGER, "CalculationUnitTemplateCreateController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationUnitTemplateVO in, ProdFactoryOperationContext prodCtx) {

                // 调用 facade 处理
                Result<CalculationUnitTemplateVO> result = _callFacade(in, prodCtx);
                // The created template is placed under responseMessage only when
                // responseCommonProcess returns true for the given success flag, object and error
                // context.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationUnitTemplateVO> _callFacade(CalculationUnitTemplateVO in, ProdFactoryOperationContext prodCtx) {
                // Prodfactory 引擎处理结果
                Result<CalculationUnitTemplateVO> result = new Result<>();
                // Success is assumed up front; it changes to false only in the catch blocks, so
                // the result object stays null unless the conversion at the end of the try
                // succeeds.
                result.setSuccess(Boolean.TRUE);

                // 返回结果
                Result<CalculationUnitTemplate> calculationUnitTemplateResult = null;
                // The VO-to-model and context conversions sit outside the try, so an exception
                // thrown by either escapes _callFacade and is not turned into an error context.
                CalculationUnitTemplate calculationUnitTemplate = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateVOToModel(in);
                ProductOperationContext productCtx = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodCtx);
                try {
                    calculationUnitTemplateResult = calculationUnitTemplateConfigFacade.createCalculationUnitTemplate(calculationUnitTemplate, productCtx);
                    // checkProdcoreServiceResult is given prodCtx together with the facade's
                    // answer, and its return value is the one whose object is converted back.
                    calculationUnitTemplateResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodCtx, calculationUnitTemplateResult);
                    CalculationUnitTemplateVO resultObj = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateModelToVO(calculationUnitTemplateResult.getResultObj());
                    result.setResultObj(resultObj);
                }
                catch (ProdFactoryException pfe) {
                    result.setSuccess(Boolean.FALSE);
                    // The ProdFactoryException supplies only the error code; the message shown
                    // comes from the prodcore message held in prodCtx.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodCtx.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                }
                catch (Throwable e) {
                    result.setSuccess(Boolean.FALSE);
                    // Catching Throwable means any other failure, checked or unchecked, ends here
                    // with SYSTEM_ERROR and a description in the caller's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodCtx.getLanguageType())));
                    e.printStackTrace();
                    return result;
                }
                finally {
                    // Because this sits in finally, the log also covers the early returns from
                    // both catch blocks and shows the failure state they set.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                return result;
            }
        });
    }
}
