/*
 * Handles a POST that deletes a calculation formula. The inherited execute gets the raw body with
 * the CalculationFormulaDeleteOrder class, and the callback's methods receive the order. doCheck
 * only logs it, and doOperation publishes what _callFacade returns. No convertor is involved: the
 * order goes straight to the facade, and the Boolean from the checked core result is copied into
 * the response Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationFormulaConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaDeleteOrder;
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
 * 删除一个calculation formula.
 */
@Controller
@RequestMapping(value = "/calculator/deleteCalculationFormula.json")
public class CalculationFormulaDeleteController extends HttpInteractController {

	/**
	 * Static logger shared with the anonymous callback.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	// 注入Facade
	@Autowired
	private CalculationFormulaConfigFacade calculationFormulaConfigFacade;

	/**
	 * POST only; the order class passed to execute matches the callback's type parameter.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		execute(modelMap, webRequest, message,
				CalculationFormulaDeleteOrder.class,
				new HttpInteractControllerCallback<CalculationFormulaDeleteOrder>() {

					@Override
					public void doCheck(ModelMap modelMap,
							CalculationFormulaDeleteOrder in,
							ProdFactoryOperationContext context) {
						// Only logs the delete order; nothing is validated here.
						LogUtils.debug(LOGGER,
								"CalculationFormulaDeleteController: " + in);
					}

					@Override
					public void doOperation(ModelMap modelMap,
							CalculationFormulaDeleteOrder in,
							ProdFactoryOperationContext context) {
						// The Boolean result goes under responseMessage only when the outer
						// controller's responseCommonProcess returns true.
						Result<Boolean> result = _callFacade(in, context);
						if (CalculationFormulaDeleteController.this
								.responseCommonProcess(modelMap,
										result.isSuccess(),
										result.getResultObj(),
										result.getErrorContext())) {
							modelMap.put("responseMessage",
									result.getResultObj());
						}
					}

					private Result<Boolean> _callFacade(
							CalculationFormulaDeleteOrder in,
							ProdFactoryOperationContext context) {
						Result<Boolean> result = new Result<Boolean>();
						// Success by default; only a caught exception sets it to false.
						result.setSuccess(true);
						Result<Boolean> coreResult = null;
						// This conversion runs outside the try, so an exception from it is not
						// turned into an error Result.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);

						try {
							coreResult = calculationFormulaConfigFacade
									.deleteCalculationFormula(in,
											prodcoreContext);
							// If the check or the delete call throws ProdFactoryException, the
							// Boolean is never copied and the first catch builds the error
							// instead.
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context,
											coreResult);
							// The Boolean is copied as returned, so a null from the core result
							// stays null in the response.
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The exception supplies the code, and the operation context supplies
							// the prodcore message.
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(), context
											.getProdcoreMsg()));
							pfe.printStackTrace();
							return result;
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other Throwable is reported as SYSTEM_ERROR, with the
							// description in the context's language.
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(
											ErrorCodeEnum.SYSTEM_ERROR
													.getCode(),
											ErrorCodeEnum.SYSTEM_ERROR
													.getDesc(context
															.getLanguageType())));
							e.printStackTrace();
							return result;
						} finally {
							// Logs every outcome, including the early returns from both catches,
							// when info logging is enabled.
							if (LOGGER.isInfoEnabled()) {
								LogUtils.info(LOGGER, "prodfactory引擎处理结果："
										+ result);
							}
						}
						return result;

					}
				});
	}
}
