/*
 * Handles a POST that creates a calculation formula. The inherited execute gets the raw body with
 * the CalculationFormulaVO class, and the callback's methods receive the VO. doCheck only logs it,
 * and doOperation publishes what _callFacade returns. _callFacade converts the VO to the core
 * CalculationFormula, asks the facade to create it, checks the core result and converts the
 * returned formula back into a VO for the response.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationFormulaConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationFormulaConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationFormulaVO;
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
 * 创建calculation formula.
 */
@Controller
@RequestMapping(value = "/calculator/createCalculationFormula.json")
public class CalculationFormulaCreateController extends HttpInteractController {

	/**
	 * Static logger used by the anonymous callback at debug level for the input and at info level
	 * for the outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	// 注入Facade
	@Autowired
	private CalculationFormulaConfigFacade calculationFormulaConfigFacade;

	/**
	 * Accepts POST only; the VO class given to execute matches the callback's type parameter.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		execute(modelMap, webRequest, message, CalculationFormulaVO.class,
				new HttpInteractControllerCallback<CalculationFormulaVO>() {

					@Override
					public void doCheck(ModelMap modelMap,
							CalculationFormulaVO in,
							ProdFactoryOperationContext context) {
						// The VO is only logged here; no field is checked before the create call.
						LogUtils.debug(LOGGER,
								"CalculationFormulaCreateController: " + in);
					}

					@Override
					public void doOperation(ModelMap modelMap,
							CalculationFormulaVO in,
							ProdFactoryOperationContext context) {
						Result<CalculationFormulaVO> result = _callFacade(in,
								context);
						// The VO is written to responseMessage only when the outer controller's
						// responseCommonProcess returns true.
						if (CalculationFormulaCreateController.this
								.responseCommonProcess(modelMap,
										result.isSuccess(),
										result.getResultObj(),
										result.getErrorContext())) {
							modelMap.put("responseMessage",
									result.getResultObj());
						}
					}

					private Result<CalculationFormulaVO> _callFacade(
							CalculationFormulaVO in,
							ProdFactoryOperationContext context) {
						Result<CalculationFormulaVO> result = new Result<CalculationFormulaVO>();
						// Stays true unless a catch block sets it to false.
						result.setSuccess(true);
						Result<CalculationFormula> coreResult = null;
						// The VO-to-model and context conversions run before the try, so their
						// exceptions propagate to the caller rather than producing an error
						// Result.
						CalculationFormula calculationFormula = CalculationFormulaConvertor
								.convertCalculationFormulaVOToModel(in);
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);

						try {
							coreResult = calculationFormulaConfigFacade
									.createCalculationFormula(
											calculationFormula, prodcoreContext);
							// The create call's result is replaced by the checked one; if either
							// call throws ProdFactoryException, the first catch takes over.
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context,
											coreResult);
							// The response carries the formula as the core service returned it
							// after creation, mapped back to a VO.
							CalculationFormulaVO resultObj = CalculationFormulaConvertor
									.convertCalculationFormulaModelToVO(coreResult
											.getResultObj());
							result.setResultObj(resultObj);
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The error code comes from the exception, and the text from the
							// context's prodcore message.
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(pfe.getErrorCodeEnum()
											.getCode(), context
											.getProdcoreMsg()));
							pfe.printStackTrace();
							// The finally block still logs this failed result before it is
							// returned.
							return result;
						} catch (Throwable e) {
							result.setSuccess(false);
							// Every other Throwable becomes SYSTEM_ERROR, described in the
							// context's language.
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
							// Reached on every exit, so each outcome is logged when info logging
							// is enabled.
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
