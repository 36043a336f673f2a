/*
 * Handles POST requests to create an interest-calculation section. The request body and
 * SectionVO.class go to the inherited execute, along with a callback whose doCheck only logs the
 * input and whose doOperation does the work. doOperation converts the VO to the prodcore Section
 * model and calls the config facade's createSection with a converted operation context. It then
 * converts the returned Section back to a VO and puts it in the model under responseMessage, but
 * only when responseCommonProcess accepts the outcome. Exceptions inside the facade call become an
 * unsuccessful Result instead of propagating.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationSectionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.SectionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.SectionVO;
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
@RequestMapping(value = "/calculator/interestcalculation/createSection.json")
public class InterestCalculationSectionCreateController extends
		HttpInteractController<SectionVO> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationSectionConfigFacade interestCalculationSectionConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		// The raw body string is passed together with the target class, so turning the body into a
		// SectionVO is left to execute; the callback below receives the resulting object.
		execute(modelMap, webRequest, message, SectionVO.class,
				new HttpInteractControllerCallback<SectionVO>() {

					public void doCheck(ModelMap modelMap,
							SectionVO sectionVO, ProdFactoryOperationContext context) {
						LogUtils.debug(LOGGER,
								"InterestCalculationSectionCreateController: " + sectionVO);
					}

					public void doOperation(ModelMap modelMap,
							SectionVO sectionVO, ProdFactoryOperationContext context) {
						Result<SectionVO> result = callFacade(sectionVO, context);

						if (LOGGER.isDebugEnabled()) {
							LogUtils.debug(LOGGER,
									"InterestCalculationSectionCreateController Result：" + result);
						}

						// responseCommonProcess receives the success flag, payload and error
						// context, and responseMessage is written only when it returns true, so a
						// failed Result never reaches that key from here.
						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					private Result<SectionVO> callFacade(SectionVO sectionVO, 
							ProdFactoryOperationContext context) {
						// The Result starts as successful and only the two catch blocks below set
						// it to false, so a normal pass through the try leaves success true.
						Result<SectionVO> result = new Result<SectionVO>();
						result.setSuccess(true);
						
						Result<Section> coreResult = null;
						
						// Both conversions run before the try, so an exception from either is not
						// turned into an error Result; it leaves callFacade and doOperation.
						Section modelVo = SectionConvertor.convertSectionVOToModel(sectionVO);
						
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
								.convertProdfactory2ProductOperationContext(context);

						try {
							coreResult = interestCalculationSectionConfigFacade.createSection(modelVo,
									prodcoreContext);

							// The checked result replaces the raw one; if this check throws a
							// ProdFactoryException, the first catch handles it and resultObj stays
							// unset.
							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context, coreResult);
							
							SectionVO resultObj = SectionConvertor.convertSectionToVO(coreResult.getResultObj());
							result.setResultObj(resultObj);
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The error code comes from the exception, but the message text is
							// read from the context's prodcore message, so the caller sees
							// whatever text the context holds at this point.
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
									.getErrorCodeEnum().getCode(), context
									.getProdcoreMsg()));
							LogUtils.error(LOGGER, "ProdFactoryException", pfe);
						} catch (Exception e) {
							result.setSuccess(false);
							// Any other exception is reported as SYSTEM_ERROR with its description
							// in the context's language type; the exception itself is only logged,
							// not returned.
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
