/*
 * Handles POST requests that save a new calculation compose element template value. The raw
 * request body and the VO class go to the inherited execute, which hands the callbacks a VO input.
 * _callFacade converts that VO into a prodcore model, builds a prodcore operation context from the
 * prodfactory one and calls the config facade's save method. The saved model returned by prodcore
 * is checked, converted back into a VO and wrapped in a new Result. doOperation passes that Result
 * to responseCommonProcess and, when it returns true, places the saved VO under responseMessage,
 * so the client sees prodcore's stored values rather than the posted ones.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationComposeElementTemplateValueConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateValueVO;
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
@RequestMapping(value = "/calculator/saveCalculationComposeElementTemplateValue.json")
public class CalculationComposeElementTemplateValueSaveController extends HttpInteractController {

	/**
	 * Shared business-service logger, written to at debug level for the input and at info level
	 * for the outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Injected prodcore config facade; only its save method is used here.
	 */
	@Autowired
	private CalculationComposeElementTemplateValueConfigFacade calculationComposeElementTemplateValueConfigFacade;

	/**
	 * POST only; the body arrives as a raw String rather than as a bound object.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request, @RequestBody final String message) {

		// The VO class tells execute which input type to hand to the callbacks, and it matches the
		// callback's generic parameter.
		execute(modelMap, request, message, CalculationComposeElementTemplateValueVO.class,
				new HttpInteractControllerCallback<CalculationComposeElementTemplateValueVO>() {

					// Does not validate the VO; it only writes it to the debug log.
					@Override
					public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateValueVO input,
							ProdFactoryOperationContext prodfactoryContext) {
						LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueSaveController: " + input);
					}

					@Override
					public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateValueVO input,
							ProdFactoryOperationContext prodfactoryContext) {

						// _callFacade catches failures from the facade call itself, but the two
						// conversions before its try block can still throw out of it to execute.
						Result<CalculationComposeElementTemplateValueVO> result = _callFacade(input, prodfactoryContext);

						// The saved VO is added under responseMessage only when
						// responseCommonProcess returns true; on failure it is null because the
						// back conversion never ran.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					private Result<CalculationComposeElementTemplateValueVO> _callFacade(
							CalculationComposeElementTemplateValueVO vo, ProdFactoryOperationContext prodfactoryContext) {
						// Starts as a success, and each catch sets it to false; the result object
						// is filled only on the normal path.
						Result<CalculationComposeElementTemplateValueVO> result = new Result<CalculationComposeElementTemplateValueVO>();
						result.setSuccess(true);
						// 调用prodcore借口
						Result<CalculationComposeElementTemplateValue> Result = null;
						// Runs outside the try, so an exception while converting the VO to a model
						// is not turned into an error Result and leaves _callFacade instead.
						CalculationComposeElementTemplateValue calculationComposeElementTemplateValue = CalculationComposeElementTemplateValueConvertor
								.convertCalculationComposeElementTemplateValueVOToModel(vo);

						// Builds the prodcore context the save call needs from the prodfactory
						// context; this also happens before the try, so a failure here is not
						// caught below.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(prodfactoryContext);

						try {
							// Sends the converted model and prodcore context to the config
							// facade's save method.
							Result = calculationComposeElementTemplateValueConfigFacade
									.saveCalculationComposeElementTemplateValue(
											calculationComposeElementTemplateValue, prodcoreContext);
							// The checked Result replaces the raw one; if the check throws
							// ProdFactoryException, the catch below reports its code together with
							// the prodcore message held on the prodfactory context.
							Result = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodfactoryContext,Result);

							// 装配结果集
							CalculationComposeElementTemplateValueVO resultObj = CalculationComposeElementTemplateValueConvertor
									.convertCalculationComposeElementTemplateValueModelToVO(Result.getResultObj());

							result.setResultObj(resultObj);
						} catch (ProdFactoryException pfe) {
							// Here the error text comes from the context's prodcore message, not
							// from the exception's own message.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
									prodfactoryContext.getProdcoreMsg()));
							pfe.printStackTrace();
							return result;
						} catch (Throwable e) {
							// Every other Throwable from the facade call or the back conversion
							// becomes SYSTEM_ERROR, described in the context's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodfactoryContext.getLanguageType())));
							e.printStackTrace();
							return result;
						} finally {
							// The finally block runs before any return in the try or catches
							// completes, so the logged Result is the one doOperation receives,
							// whether it holds a saved VO or an error context.
							if (LOGGER.isInfoEnabled()) {
								LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
							}
						}
						return result;
					}
				});
	}
}
