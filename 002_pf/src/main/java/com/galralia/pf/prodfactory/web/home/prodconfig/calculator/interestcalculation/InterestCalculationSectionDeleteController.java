/*
 * Handles POST requests to delete an interest-calculation section. The body is passed with
 * SectionDeleteOrder.class to the inherited execute. The callback's doOperation forwards the order
 * unchanged to the config facade's deleteSection along with a converted operation context, then
 * checks the prodcore result. Unlike the create flow there is no VO conversion: the facade's
 * Boolean payload becomes the response as is, placed under responseMessage only when
 * responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationSectionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;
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
@RequestMapping(value = "/calculator/interestcalculation/deleteSection.json")
public class InterestCalculationSectionDeleteController extends
		HttpInteractController<SectionDeleteOrder> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationSectionConfigFacade interestCalculationSectionConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		execute(modelMap, webRequest, message, SectionDeleteOrder.class,
				new HttpInteractControllerCallback<SectionDeleteOrder>() {

					public void doCheck(ModelMap modelMap,
							SectionDeleteOrder order, ProdFactoryOperationContext context) {
						// There is no isDebugEnabled guard here, so the message string is built on
						// every request even when debug output is off.
						LogUtils.debug(LOGGER,
								"InterestCalculationSectionDeleteController: " + order);
					}

					public void doOperation(ModelMap modelMap,
							SectionDeleteOrder order, ProdFactoryOperationContext context) {
						Result<Boolean> result = callFacade(order, context);

						if (LOGGER.isDebugEnabled()) {
							LogUtils.debug(LOGGER,
									"InterestCalculationSectionDeleteController Result：" + result);
						}

						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					private Result<Boolean> callFacade(SectionDeleteOrder order, 
							ProdFactoryOperationContext context) {
						// Success is assumed up front; only the catch blocks below set it to
						// false.
						Result<Boolean> result = new Result<Boolean>();
						result.setSuccess(true);
						
						Result<Boolean> coreResult = null;
						// This conversion happens outside the try, so an exception here is not
						// captured as an error Result and propagates out of doOperation.
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);

						try {
							coreResult = interestCalculationSectionConfigFacade.deleteSection(order,
									prodcoreContext);

							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context, coreResult);
							
							// The Boolean is copied straight from the checked prodcore result; it
							// stays null when either catch runs.
							result.setResultObj(coreResult.getResultObj());
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The error code comes from the exception, while the text is read from
							// the context's prodcore message.
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
									.getErrorCodeEnum().getCode(), context
									.getProdcoreMsg()));
							LogUtils.error(LOGGER, "ProdFactoryException", pfe);
						} catch (Exception e) {
							result.setSuccess(false);
							// Other exceptions map to SYSTEM_ERROR with a description in the
							// context's language type; the cause is logged, not returned.
							result.setErrorContext(ErrorContextUtil
									.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR
											.getCode(), ErrorCodeEnum.SYSTEM_ERROR
											.getDesc(context.getLanguageType())));
							LogUtils.error(LOGGER, "Exception", e);
						}

						return result;
					}
				});
	}
}
