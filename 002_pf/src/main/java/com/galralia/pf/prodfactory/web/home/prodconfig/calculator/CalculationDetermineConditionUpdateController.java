/*
 * Handles a POST that updates one calculation determine condition. The inherited execute gets the
 * raw body and the VO class, and the callback's methods receive a CalculationDetermineConditionVO.
 * doCheck only logs that VO, and doOperation publishes what _callFacade returns. Unlike the save
 * path, _callFacade first turns the VO into the core model, then calls the facade's update, checks
 * the result and maps the returned model back to a VO. Any exception thrown in its try block
 * becomes a failed Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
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
 * update单个calculation determine condition.
 */
@Controller
@RequestMapping(value = "/calculator/updateCalculationDetermineCondition.json")
public class CalculationDetermineConditionUpdateController extends
		HttpInteractController {

	/**
	 * Shared by the anonymous callback for its debug log of the input and its info log of each
	 * outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	// 注入Facade
	@Autowired
	private CalculationDetermineConditionConfigFacade calculationDetermineConditionConfigFacade;

	/**
	 * POST only. The body stays a raw String here, and the VO class given to execute matches the
	 * callback's type parameter.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		execute(modelMap, webRequest, message,
				CalculationDetermineConditionVO.class,
				new HttpInteractControllerCallback<CalculationDetermineConditionVO>() {

					@Override
					public void doCheck(ModelMap modelMap,
							CalculationDetermineConditionVO in,
							ProdFactoryOperationContext context) {
						// Nothing is validated at this step; the VO's string form is only written
						// to the debug log.
						LogUtils.debug(LOGGER,
								"CalculationDetermineConditionUpdateController: "
										+ in);
					}

					@Override
					public void doOperation(ModelMap modelMap,
							CalculationDetermineConditionVO in,
							ProdFactoryOperationContext context) {
						Result<CalculationDetermineConditionVO> result = _callFacade(
								in, context);
						// responseCommonProcess belongs to the outer controller, hence the
						// qualified this; the VO is put under responseMessage only when that call
						// returns true.
						if (CalculationDetermineConditionUpdateController.this
								.responseCommonProcess(modelMap,
										result.isSuccess(),
										result.getResultObj(),
										result.getErrorContext())) {
							modelMap.put("responseMessage",
									result.getResultObj());
						}
					}

					private Result<CalculationDetermineConditionVO> _callFacade(
							CalculationDetermineConditionVO in,
							ProdFactoryOperationContext context) {
						Result<CalculationDetermineConditionVO> result = new Result<CalculationDetermineConditionVO>();
						// The flag stays true unless one of the catch blocks runs.
						result.setSuccess(true);
						Result<CalculationDetermineCondition> coreResult = null;
						// Both conversions before the try are outside its handlers, so a failure
						// in either escapes _callFacade rather than becoming a SYSTEM_ERROR
						// result.
						CalculationDetermineCondition calculationDetermineCondition = CalculationDetermineConditionConvertor
								.convertCalculationDetermineConditionVOToModel(in);
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);

						try {
							coreResult = calculationDetermineConditionConfigFacade
									.updateCalculationDetermineCondition(
											calculationDetermineCondition,
											prodcoreContext);
							// The checked result replaces the raw facade result before it is used;
							// a ProdFactoryException thrown here goes to the first catch.
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context,
											coreResult);
							// What the client receives is the VO rebuilt from the core model
							// returned by the update, not the VO that was sent in.
							CalculationDetermineConditionVO resultObj = CalculationDetermineConditionConvertor
									.convertCalculationDetermineConditionModelToVO(coreResult
											.getResultObj());
							result.setResultObj(resultObj);
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// Combines the exception's error code with the prodcore message stored
							// on the operation context.
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(), context
											.getProdcoreMsg()));
							pfe.printStackTrace();
							// The finally block still runs after this return, so the failure is
							// logged.
							return result;
						} catch (Throwable e) {
							result.setSuccess(false);
							// Catches every other Throwable and reports SYSTEM_ERROR, with the
							// description localized through the context's language type.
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
							// Logs the outcome of success and of both failure branches, but only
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
