/*
 * Handles a POST that saves a calculation determine condition. The raw body, the order class and a
 * callback go to the inherited execute, and the callback's methods receive a
 * CalculationDetermineConditionSaveOrder. doCheck only logs that order, and doOperation publishes
 * what _callFacade returns. _callFacade passes the order to the facade unchanged, checks the core
 * result and maps the returned model to a view object. Any exception thrown inside its try block
 * becomes a failed Result rather than leaving the method.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionSaveOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationDetermineConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationDetermineConditionVO;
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
 * 保存calculation determine condition.
 */
@Controller
@RequestMapping(value = "/calculator/saveCalculationDetermineCondition.json")
public class CalculationDetermineConditionSaveController extends
		HttpInteractController {

	/**
	 * Static, so the anonymous callback below can use it for the debug log of each order and the
	 * info log of each outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	// 注入Facade
	@Autowired
	private CalculationDetermineConditionConfigFacade calculationDetermineConditionConfigFacade;

	/**
	 * Only POST is mapped, and the body comes in as an unparsed String; the order class passed to
	 * execute matches the callback's type parameter.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		execute(
				modelMap,
				webRequest,
				message,
				CalculationDetermineConditionSaveOrder.class,
				new HttpInteractControllerCallback<CalculationDetermineConditionSaveOrder>() {

					@Override
					public void doCheck(ModelMap modelMap,
							CalculationDetermineConditionSaveOrder order,
							ProdFactoryOperationContext context) {
						// The check step does no validation and only logs the order's string form.
						LogUtils.debug(
								LOGGER,
								"CalculationDetermineConditionSaveController: "
										+ order);
					}

					@Override
					public void doOperation(ModelMap modelMap,
							CalculationDetermineConditionSaveOrder order,
							ProdFactoryOperationContext context) {
						Result<CalculationDetermineConditionVO> result = _callFacade(
								order, context);
						// The qualified this reaches the outer controller's responseCommonProcess
						// from inside the anonymous class; responseMessage is added only when that
						// call returns true.
						if (CalculationDetermineConditionSaveController.this
								.responseCommonProcess(modelMap,
										result.isSuccess(),
										result.getResultObj(),
										result.getErrorContext())) {
							modelMap.put("responseMessage",
									result.getResultObj());
						}
					}

					private Result<CalculationDetermineConditionVO> _callFacade(
							CalculationDetermineConditionSaveOrder order,
							ProdFactoryOperationContext context) {
						// Starts as a success; only the two catch blocks set the flag to false.
						Result<CalculationDetermineConditionVO> result = new Result<CalculationDetermineConditionVO>();
						result.setSuccess(true);
						Result<CalculationDetermineCondition> coreResult = null;
						// This conversion sits outside the try, so an exception here propagates
						// out of _callFacade instead of becoming an error Result.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);

						try {
							coreResult = calculationDetermineConditionConfigFacade
									.saveCalculationDetermineCondition(order,
											prodcoreContext);
							// The checked result replaces the raw one; if the check throws
							// ProdFactoryException, the first catch handles it and the model-to-VO
							// step is skipped.
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context,
											coreResult);
							CalculationDetermineConditionVO resultObj = CalculationDetermineConditionConvertor
									.convertCalculationDetermineConditionModelToVO(coreResult
											.getResultObj());
							result.setResultObj(resultObj);
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The code comes from the exception's enum, but the message is the
							// prodcore message held by the operation context, not the exception's
							// own text.
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(), context
											.getProdcoreMsg()));
							pfe.printStackTrace();
							// Returning here still runs the finally block, so failed results are
							// logged as well.
							return result;
						} catch (Throwable e) {
							result.setSuccess(false);
							// Any other Throwable, Errors included, maps to SYSTEM_ERROR with a
							// description chosen by the context's language type.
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
							// Runs on every exit path and logs the final result only when info
							// logging is on.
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
