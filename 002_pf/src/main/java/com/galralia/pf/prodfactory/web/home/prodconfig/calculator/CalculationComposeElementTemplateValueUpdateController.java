/*
 * Handles POST requests that update an existing calculation compose element template value. The
 * raw body and the VO class go to the inherited execute, whose callbacks receive the VO.
 * _callFacade converts it into a prodcore model, derives a prodcore operation context and calls
 * the config facade's update method. It then checks the returned Result and converts the returned
 * model back into a VO. doOperation sends the outcome to responseCommonProcess and, when that
 * returns true, puts the VO under responseMessage. The flow matches the save endpoint; only the
 * facade method and the request path differ.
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
@RequestMapping(value = "/calculator/updateCalculationComposeElementTemplateValue.json")
public class CalculationComposeElementTemplateValueUpdateController extends HttpInteractController {

	/**
	 * Shared LogUtils business-service logger, used for the debug trace of the posted VO and the
	 * info trace of the final Result.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Injected prodcore config facade; only its update method is called by this controller.
	 */
	@Autowired
	private CalculationComposeElementTemplateValueConfigFacade calculationComposeElementTemplateValueConfigFacade;

	/**
	 * POST only, with the body passed on as a raw String.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
		// execute receives the body together with the VO class and supplies the callbacks with a
		// VO input of that type.
		execute(modelMap, request, message, CalculationComposeElementTemplateValueVO.class,
				new HttpInteractControllerCallback<CalculationComposeElementTemplateValueVO>() {

					// Performs no validation; the VO is only logged at debug level before
					// doOperation runs.
					@Override
					public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateValueVO input,
							ProdFactoryOperationContext prodfactoryContext) {
						LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueUpdateController: " + input);
					}

					@Override
					public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateValueVO input,
							ProdFactoryOperationContext prodfactoryContext) {
						// _callFacade returns a non-null Result for every failure raised inside
						// its try, while exceptions from the conversions before that try propagate
						// out of it.
						Result<CalculationComposeElementTemplateValueVO> result = _callFacade(input, prodfactoryContext);
						// The returned VO is added under responseMessage only when
						// responseCommonProcess returns true; after a caught failure it is null
						// because the back conversion did not run.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
								result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}

					}

					private Result<CalculationComposeElementTemplateValueVO> _callFacade(CalculationComposeElementTemplateValueVO vo,
							ProdFactoryOperationContext prodfactoryContext) {
						// Begins as a success; each catch sets the flag to false and leaves the
						// result object unset.
						Result<CalculationComposeElementTemplateValueVO> result = new Result<CalculationComposeElementTemplateValueVO>();
						result.setSuccess(true);
						Result<CalculationComposeElementTemplateValue> Result = null;
						// Conversion happens before the try, so an exception here is not caught
						// and never becomes an error Result.
						CalculationComposeElementTemplateValue calculationComposeElementTemplateValue = CalculationComposeElementTemplateValueConvertor
								.convertCalculationComposeElementTemplateValueVOToModel(vo);
						// The update call needs a prodcore context derived from the prodfactory
						// one; this step is also outside the try.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(prodfactoryContext);
						try {
							// Hands the converted model and prodcore context to the config
							// facade's update method.
							Result = calculationComposeElementTemplateValueConfigFacade
									.updateCalculationComposeElementTemplateValue(
											calculationComposeElementTemplateValue, prodcoreContext);

							// The checked Result replaces the raw one; a ProdFactoryException
							// raised by the check goes to the first catch, which uses that
							// exception's code and the prodcore message stored on the context.
							Result = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodfactoryContext,Result);

							// 装配结果集
							CalculationComposeElementTemplateValueVO resultObj = CalculationComposeElementTemplateValueConvertor
									.convertCalculationComposeElementTemplateValueModelToVO(Result.getResultObj());
							result.setResultObj(resultObj);
						} catch (ProdFactoryException pfe) {
							// The error message is read from the prodfactory context, not from the
							// exception.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
									prodfactoryContext.getProdcoreMsg()));
							pfe.printStackTrace();
							return result;
						} catch (Throwable e) {
							// Any other Throwable is mapped to SYSTEM_ERROR, with the description
							// selected by the context's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodfactoryContext.getLanguageType())));
							e.printStackTrace();
							return result;
						} finally {
							// Because finally runs before any return completes, the logged Result
							// is always the one returned, for example success false with a
							// prodcore error context after a rejected update.
							if (LOGGER.isInfoEnabled()) {
								LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
							}
						}
						return result;
					}
				});
	}
}
