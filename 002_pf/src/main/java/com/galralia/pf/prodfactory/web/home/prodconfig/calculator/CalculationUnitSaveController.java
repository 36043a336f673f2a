/*
 * Handles POST requests that save one calculation unit, and answers with the saved unit or with an
 * error context. service passes the raw request body, the CalculationUnitVO class and an anonymous
 * callback to the inherited execute. In that callback, doCheck only writes the input to the debug
 * log, and doOperation delegates to the private _callFacade helper. _callFacade converts the VO
 * and the prodfactory operation context into their prodcore forms, calls the save facade, checks
 * the facade's result and converts the returned model back to a VO. Failures raised in that facade
 * step are folded into a Result with success false, so doOperation gets the same shape on every
 * handled path.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitVO;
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
 * 保存 calculationUnit 控制器
 */
@Controller
@RequestMapping(value = "/calculator/saveCalculationUnit.json")
public class CalculationUnitSaveController extends HttpInteractController {
    /**
     * 日志器
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Spring-injected facade that performs the save; within this controller only _callFacade calls
     * it.
     */
    @Autowired
    private CalculationUnitConfigFacade calculationUnitConfigFacade;


    /**
     * @param modelMap       {@link ModelMap}
     * @param webRequest     {@link WebRequest}
     * @param requestMessage 请求报文
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String requestMessage) {
        // A new callback object is built on each request, and it reads no state of its own beyond
        // the injected facade and LOGGER.
        super.execute(modelMap, webRequest, requestMessage, CalculationUnitVO.class, new HttpInteractControllerCallback<CalculationUnitVO>() {
            @Override
            public void doCheck(ModelMap modelMap, CalculationUnitVO in, ProdFactoryOperationContext prodCtx) {
                LogUtils.debug(LOGGER, "CalculationUnitSaveController: " + in);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationUnitVO in, ProdFactoryOperationContext prodCtx) {
                // The Result is never null: _callFacade creates it before the try and returns that
                // same object on success and on each caught failure.
                Result<CalculationUnitVO> result = _callFacade(in, prodCtx);
                // responseCommonProcess receives the success flag, result object and error
                // context, and only when it returns true is the saved unit stored under the
                // responseMessage key.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            private Result<CalculationUnitVO> _callFacade(CalculationUnitVO in, ProdFactoryOperationContext prodCtx) {
                // Prodfactory 引擎处理结果
                Result<CalculationUnitVO> result = new Result<>();
                // The flag starts as true and only the two catch blocks set it to false, so a try
                // block that completes without throwing is reported as success.
                result.setSuccess(Boolean.TRUE);

                // 返回结果
                Result<CalculationUnit> calculationUnitResult = null;
                // Both conversions run before the try, so an exception from either one is not
                // caught by the handlers below and leaves _callFacade instead of becoming a failed
                // Result.
                CalculationUnit calculationUnit = CalculationUnitConvertor.convertCalculationUnitVOToModel(in);
                ProductOperationContext productCtx = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodCtx);
                try {
                    calculationUnitResult = calculationUnitConfigFacade.saveCalculationUnit(calculationUnit, productCtx);
                    // The raw facade result goes through checkProdcoreServiceResult with prodCtx,
                    // and the Result it returns replaces the raw one before the unit is read from
                    // it.
                    calculationUnitResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodCtx, calculationUnitResult);
                    CalculationUnitVO resultObj = CalculationUnitConvertor.convertCalculationUnitToVO(calculationUnitResult.getResultObj());
                    result.setResultObj(resultObj);
                }
                catch (ProdFactoryException pfe) {
                    result.setSuccess(Boolean.FALSE);
                    // For a ProdFactoryException the error code comes from the exception's enum,
                    // but the message is read from prodCtx.getProdcoreMsg() rather than from the
                    // exception.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodCtx.getProdcoreMsg()));
                    pfe.printStackTrace();
                    return result;
                }
                catch (Throwable e) {
                    result.setSuccess(Boolean.FALSE);
                    // Any other Throwable, errors included, is reported with the generic
                    // SYSTEM_ERROR code and the description for the request's language type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodCtx.getLanguageType())));
                    e.printStackTrace();
                    return result;
                }
                finally {
                    // The finally block runs after the success path and after either catch, so the
                    // logged result already holds its final success flag and error context.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                return result;
            }
        });
    }
}
