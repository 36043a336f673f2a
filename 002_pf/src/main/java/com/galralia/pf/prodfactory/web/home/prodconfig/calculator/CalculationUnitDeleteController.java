/*
 * Handles POST requests that delete a calculation unit. The JSON body becomes a
 * CalculationUnitDeleteOrder through the inherited execute, and the callback passes that order
 * straight to the config facade. The facade's Boolean answer is relayed unchanged, with no
 * conversion step. Exceptions are turned into a failed Result holding an error context. The
 * Boolean goes under "responseMessage" only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;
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
 * 计算单元删除
 * 
 */
@Controller
@RequestMapping("/calculator/deleteCalculationUnit.json")
public class CalculationUnitDeleteController extends HttpInteractController {

    /**
     * Business-service logger for the request debug trace and the per-call result line.
     */
    protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Core facade; its deleteCalculationUnit takes the order as received.
     */
    @Autowired
    private CalculationUnitConfigFacade calculationUnitConfigFacade;

    /**
     * Only POST is accepted. The order class passed here determines the type built from the body
     * for the callback.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {

        this.execute(modelMap, webRequest, message, CalculationUnitDeleteOrder.class,
                new HttpInteractControllerCallback<CalculationUnitDeleteOrder>() {
                    @Override
                    public void doCheck(ModelMap modelMap, CalculationUnitDeleteOrder order, ProdFactoryOperationContext context) {
                        LogUtils.debug(LOGGER, "CalculationUnitDeleteController: " + order);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap, CalculationUnitDeleteOrder order,
                                    ProdFactoryOperationContext context) {
                        Result<Boolean> result = this._callFacade(order, context);

                        // The Boolean payload is exposed only when responseCommonProcess returns
                        // true for this outcome.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                            modelMap.put("responseMessage", result.getResultObj());
                        }

                    }

                    // Never throws: the result is preset to success, and only the catch blocks set
                    // it to failure and attach an error context.
                    private Result<Boolean> _callFacade(CalculationUnitDeleteOrder order, ProdFactoryOperationContext context) {
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);
                        Result<Boolean> coreResult = null;
                        // Converts the web-layer context into the ProductOperationContext type the
                        // core facade takes.
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                                        .convertProdfactory2ProductOperationContext(context);

                        try {
                            // 执行删除计算单元的操作，调用接口
                            coreResult = calculationUnitConfigFacade.deleteCalculationUnit(order, prodcoreContext);
                            // The checked result replaces the raw one before its payload is read;
                            // any ProdFactoryException from this block reaches the first catch.
                            coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            
                            // Unlike copy and create, no convertor is involved: the facade's
                            // Boolean is copied across as it is.
                            result.setResultObj(coreResult.getResultObj());
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            // Uses the exception's own error code with the message from
                            // context.getProdcoreMsg(); this catch precedes the Throwable one, as
                            // Java requires for a subclass.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                    context.getProdcoreMsg()));
                            pfe.printStackTrace();
                        } catch (Throwable e) {
                            result.setSuccess(false);
                            // Anything else becomes SYSTEM_ERROR, described in the context's
                            // language.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                            e.printStackTrace();
                        } finally {
                            // Logs the outcome on both paths, building the string only when info
                            // is enabled.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        return result;
                    }
                });
    }

}
