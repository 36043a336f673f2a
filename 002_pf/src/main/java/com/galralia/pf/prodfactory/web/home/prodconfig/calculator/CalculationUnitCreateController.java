/*
 * Handles POST requests that create a calculation unit. The JSON body is read as a
 * CalculationUnitVO through the inherited execute. The callback converts the VO to the core
 * CalculationUnit model, calls the config facade's create method, and converts the saved unit back
 * to a VO for the response. Exceptions become a failed Result carrying an error code and message,
 * never a thrown error. The reply is written under "responseMessage" only when
 * responseCommonProcess accepts the outcome.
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
 * 计算单元创建入口
 * 
 */
@Controller
@RequestMapping("/calculator/createCalculationUnit.json")
public class CalculationUnitCreateController extends HttpInteractController {

    /**
     * Business-service logger shared by both callback methods: a debug trace of the request and an
     * info line for each facade result.
     */
    protected final static Logger    LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Core facade whose createCalculationUnit does the actual creation.
     */
    @Autowired
    private CalculationUnitConfigFacade calculationUnitConfigFacade;

    /**
     * POST only. CalculationUnitVO.class tells the inherited execute what type to build from the
     * body, and that instance is what doCheck and doOperation receive as in.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {

        this.execute(modelMap, webRequest, message, CalculationUnitVO.class,
                new HttpInteractControllerCallback<CalculationUnitVO>() {
                    @Override
                    public void doCheck(ModelMap modelMap, CalculationUnitVO in, ProdFactoryOperationContext context) {
                        LogUtils.debug(LOGGER, "CalculationUnitCreateController: " + in);

                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationUnitVO in, ProdFactoryOperationContext context) {
                        Result<CalculationUnitVO> result = this._callFacade(in, context);

                        // If responseCommonProcess returns false for this outcome, the created
                        // unit is not placed in the model.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }

                    }

                    // Returns a Result that is successful only when the try block completes;
                    // either catch flips it to failure and attaches an error context, so callers
                    // never see an exception.
                    private Result<CalculationUnitVO> _callFacade(CalculationUnitVO in, ProdFactoryOperationContext context) {
                        Result<CalculationUnitVO> result = new Result<CalculationUnitVO>();
                        result.setSuccess(true);
                        Result<CalculationUnit> coreResult = null;
                        // The facade works on the core model, not the web VO, so the request is
                        // converted first; the same convertor turns the facade's answer back into
                        // a VO further down.
                        CalculationUnit calculationUnit = CalculationUnitConvertor.convertCalculationUnitVOToModel(in);
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                        .convertProdfactory2ProductOperationContext(context);

                        try {
                            // 执行创建计算单元的操作，调用接口
                            coreResult = calculationUnitConfigFacade.createCalculationUnit(calculationUnit, prodcoreContext);
                            // The checked result replaces the raw one before its payload is read;
                            // a ProdFactoryException from this block is handled by the first
                            // catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                            CalculationUnitVO resultObj = CalculationUnitConvertor.convertCalculationUnitToVO(coreResult
                                    .getResultObj());
                            result.setResultObj(resultObj);
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // Keeps the exception's own error code and pairs it with
                            // context.getProdcoreMsg(). This catch sits before the Throwable
                            // catch, as Java requires for a subclass.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                            pfe.printStackTrace();
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Any other problem maps to SYSTEM_ERROR, with the text localized by
                            // context.getLanguageType().
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            e.printStackTrace();
                        } finally {
                            // Logs the final result on every path; the guard avoids the string
                            // concatenation when info logging is disabled.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        return result;
                    }
                });
    }

}
