/*
 * Handles POST requests that update an interest rate structure master. The JSON body and
 * InterestRateStructureMasterVO.class go to the inherited execute along with an anonymous
 * callback. Its doOperation converts the VO to a prodcore InterestRateStructureMaster and builds a
 * ProductOperationContext from the prodfactory context. It then calls the configuration facade,
 * checks the returned Result and converts the updated master back to a VO. Every outcome is
 * gathered in one local Result, logged, and handed to responseCommonProcess, whose answer decides
 * whether the object is written to the model as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure.InterestRateStructureFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.InterestRateStructureMasterVO;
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
@RequestMapping(value = "/interestRateStructure/updateInterestRateStructureMaster.json")
public class InterestRateStructureMasterUpdateController extends
		HttpInteractController {

	/**
	 * Configuration facade that performs the update; set by Spring or by the setter at the end of
	 * the class.
	 */
	@Autowired
	private InterestRateStructureConfigFacade intRtStructureConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {

		// Created anew for each request, the callback keeps no state of its own and reaches shared
		// state only through the facade field and the inherited logger.
		HttpInteractControllerCallback<InterestRateStructureMasterVO> callback = new HttpInteractControllerCallback<InterestRateStructureMasterVO>() {

			// Left empty, so this endpoint adds no request checks of its own.
			@Override
			public void doCheck(ModelMap modelMap, InterestRateStructureMasterVO interestRateStructureMasterVO,
					ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap,
					InterestRateStructureMasterVO interestRateStructureMasterVO,
					ProdFactoryOperationContext context) {
				Result<InterestRateStructureMasterVO> result = new Result<InterestRateStructureMasterVO>();
				
				// Success is assumed up front; only the two catch blocks set it to false, so a run
				// that reaches the end of the try leaves it true.
				result.setSuccess(true);
				// Both conversions run outside the try block, so an exception from either leaves
				// doOperation without being turned into an error context or logged here.
				InterestRateStructureMaster model =InterestRateStructureFactoryConverter.
						convertInterestRateStructureMasterVOToInterestRateStructureMaster(
						interestRateStructureMasterVO);
			
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
						.convertProdfactory2ProductOperationContext(context);

				Result<InterestRateStructureMaster> coreResult = null;

				try {
					coreResult = intRtStructureConfigFacade.updateInterestRateStructureMaster(model, prodcoreContext);
					// The facade's Result goes through checkProdcoreServiceResult before its
					// object is read; a ProdFactoryException raised anywhere in the try takes the
					// first catch branch.
					coreResult = ProdcoreServiceIntegrationUtil
							.checkProdcoreServiceResult(context, coreResult);

						// Set as the last step of the try, so an exception before or during this
						// conversion leaves the result object unset.
						result.setResultObj(InterestRateStructureFactoryConverter
								.convertInterestRateStructureMasterToInterestRateStructureMasterVO(coreResult
										.getResultObj()));

				} catch (ProdFactoryException pfe) {
					// The error code comes from the exception, but the message text is read from
					// the context, so it is whatever prodcore message the context holds at this
					// point.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other throwable, errors included, is reported as SYSTEM_ERROR with its
					// description in the context's language; the caught exception itself is not
					// passed on.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
									.getLanguageType())));
				} finally {
					// Runs on both the success and failure paths, so each outcome of the try is
					// logged once at info level.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// The same flag, object and error context are handed on whether or not the call
				// failed; responseMessage is written only when responseCommonProcess returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}

			}
		};
		// The raw body is passed with the VO class that matches the callback's type parameter.
		execute(modelMap, webRequest, message,
				InterestRateStructureMasterVO.class, callback);
	}

	/**
	 * Sets intRtStructureConfigFacade. It allows wiring without autowiring.
	 */
	public void setIntRtStructureConfigFacade(
			InterestRateStructureConfigFacade intRtStructureConfigFacade) {
		this.intRtStructureConfigFacade = intRtStructureConfigFacade;
	}
}
