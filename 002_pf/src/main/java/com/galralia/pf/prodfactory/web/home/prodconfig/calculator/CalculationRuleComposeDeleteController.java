/*
 * Handles POST requests that delete a calculation rule compose. The raw body and the delete order
 * class go to the inherited execute with an anonymous callback. The callback's doCheck only logs
 * the order at debug level, and its doOperation calls _callFacade and reports a Boolean outcome.
 * Unlike create and save, the order reaches the config facade exactly as received with no model
 * conversion; only the operation context is converted. The facade result passes through
 * ProdcoreServiceIntegrationUtil's check, and its Boolean becomes the result object.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleComposeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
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
 * 删除CalculationRuleCompose控制类
 */
@Controller
@RequestMapping(value = "/calculator/deleteCalculationRuleCompose.json")
public class CalculationRuleComposeDeleteController extends HttpInteractController {

	/**
	 * Shared business-service logger for the debug trace of the order and the info trace of the
	 * outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring; supplies the delete call.
     */
    @Autowired
    private CalculationRuleComposeConfigFacade calculationRuleComposeConfigFacade;

    /**
     * 删除CalculationRuleCompose的service方法
     */
    @RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The class argument names the same type as the callback's generic parameter, the delete
        // order.
        execute(modelMap, request, message, CalculationRuleComposeDeleteOrder.class,
                new HttpInteractControllerCallback<CalculationRuleComposeDeleteOrder>(){
					@Override
					public void doCheck(ModelMap modelMap, CalculationRuleComposeDeleteOrder order, ProdFactoryOperationContext operationContext) {
						LogUtils.debug(LOGGER, "CalculationRuleComposeDeleteController: " + order);
					}

					@Override
					public void doOperation(ModelMap modelMap, CalculationRuleComposeDeleteOrder order, ProdFactoryOperationContext operationContext) {
						Result<Boolean> result = _callFacade(order, operationContext);
						// The Boolean goes under responseMessage only when responseCommonProcess
						// returns true for this Result's fields.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					private Result<Boolean> _callFacade(
							CalculationRuleComposeDeleteOrder order,
							ProdFactoryOperationContext operationContext) {
						// Starts as a success; only the catch blocks set it to false.
						Result<Boolean> result = new Result<Boolean>();
						result.setSuccess(true);
						Result<Boolean> coreResult = null;
						// Converted before the try, so an exception here leaves _callFacade
						// without becoming a failed Result.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
						try {
							coreResult = calculationRuleComposeConfigFacade.deleteCalculationRuleCompose(order,prodcoreContext);
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,
									coreResult);
							// The Boolean is copied as is from the checked Result; no VO
							// conversion is needed for a delete.
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException keeps its own error code, paired with
							// operationContext.getProdcoreMsg(); it must be caught before the
							// broader Throwable.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									pfe.getErrorCodeEnum().getCode(),
									operationContext.getProdcoreMsg()));
							pfe.printStackTrace();
							return result;
						} catch (Throwable e) {
							// Anything else, errors included, maps to SYSTEM_ERROR with a
							// description in the caller's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
							e.printStackTrace();
							return result;
						} finally {
							// Runs after either early return too, so every outcome, successful or
							// failed, is logged at info level once per call.
							if (LOGGER.isInfoEnabled())
								LogUtils.info(LOGGER, "prodfactory引擎处理结果："
										+ result);
						}

						return result;
					}
				}
		);
	}

}
