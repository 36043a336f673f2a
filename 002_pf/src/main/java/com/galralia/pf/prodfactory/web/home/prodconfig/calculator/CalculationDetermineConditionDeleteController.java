/*
 * Handles a POST that deletes a calculation determine condition. execute receives the raw body and
 * the CalculationDetermineConditionDeleteOrder class and calls the callback with a typed order.
 * Unlike create, the order is sent to the config facade as is; only the operation context is
 * converted. The Boolean in the checked prodcore result is passed back untouched. Errors become an
 * unsuccessful Result that goes through responseCommonProcess just as a successful one does.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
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

@Controller
@RequestMapping("/calculator/deleteCalculationDetermineCondition.json")
public class CalculationDetermineConditionDeleteController extends HttpInteractController {
    /**
     * Shared business-service logger; its info level controls the result logging in _callFacade.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationDetermineConditionConfigFacade calculationDetermineConditionConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
        // The delete order is the prodcore facade's own order type, so no convertor sits between
        // the request and the facade.
        execute(modelMap, webRequest, message, CalculationDetermineConditionDeleteOrder.class,
                new HttpInteractControllerCallback<CalculationDetermineConditionDeleteOrder>() {

            @Override
            public void doCheck(ModelMap modelMap, CalculationDetermineConditionDeleteOrder order,
                    ProdFactoryOperationContext context) {
                // Only logs the order; no checks are made here.
                LogUtils.debug(LOGGER, "CalculationDetermineConditionDeleteController: " + order);
            }

            @Override
            public void doOperation(ModelMap modelMap, CalculationDetermineConditionDeleteOrder order,
                    ProdFactoryOperationContext context) {
                Result<Boolean> result = _callFacade(order, context);
                // The Boolean is written under "responseMessage" only when responseCommonProcess
                // returns true for this Result.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

            // Success starts as true and only a catch block flips it. The context conversion runs
            // before the try, so an exception there escapes instead of producing a failed Result.
            private Result<Boolean> _callFacade(CalculationDetermineConditionDeleteOrder order,
                    ProdFactoryOperationContext context) {

                Result<Boolean> result = new Result<Boolean>();
                result.setSuccess(true);

                Result<Boolean> coreResult = null;

                //直接调用Facade层删除服务
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                try {

                    //调用facade层服务，传入型参
                    coreResult = calculationDetermineConditionConfigFacade.deleteCalculationDetermineCondition(order, prodcoreContext);

                    //校验Prodcore返回信息，若有误将信息转换为文本信息返回前端
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

                    // Copies the facade's Boolean unchanged; this runs only if the check above did
                    // not throw.
                    result.setResultObj(coreResult.getResultObj());

                } catch (ProdFactoryException pfe) {
                    // ProdFactoryException is handled before Throwable so its own error code is
                    // kept. The message text comes from context.getProdcoreMsg(), not from the
                    // exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                    pfe.printStackTrace();
                }  catch (Throwable e) {
                    // Every other Throwable becomes SYSTEM_ERROR, described in the context's
                    // language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                    e.printStackTrace();
                } finally {
                    // Runs on every path out of the try, so the Result is logged at info level
                    // whether the delete succeeded or failed.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }

                }

                return result;
            }
        });
    }
}
