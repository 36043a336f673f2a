/*
 * Handles POST requests that save interest rate structure relations held in a wrap. The JSON body
 * goes to the inherited execute with PdInterestRateStructureRelationWrapVO.class and an anonymous
 * callback. Its doOperation converts the VO wrap to a prodcore
 * PdInterestRateStructureRelationWrap, builds a ProductOperationContext from the prodfactory
 * context and calls the configuration facade's save. The Boolean the facade returns is checked and
 * copied as is into a local Result, with no conversion back. That Result, logged in every case, is
 * then handed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure.InterestRateStructureFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.PdInterestRateStructureRelationWrapVO;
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
@RequestMapping(value = "/interestRateStructure/savePdInterestRateStructureRelation.json")
public class PdInterestRateStructureRelationSaveController extends
		HttpInteractController {

	/**
	 * Configuration facade that performs the save; set by Spring or by the setter below.
	 */
	@Autowired
	private InterestRateStructureConfigFacade intRtStructureConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {

		HttpInteractControllerCallback<PdInterestRateStructureRelationWrapVO> callback = new HttpInteractControllerCallback<PdInterestRateStructureRelationWrapVO>() {

			// Empty: this endpoint adds no checks on the wrap.
			@Override
			public void doCheck(ModelMap modelMap,
					PdInterestRateStructureRelationWrapVO pdInterestRateStructureRelationWrapVO,
					ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap,
					PdInterestRateStructureRelationWrapVO pdInterestRateStructureRelationWrapVO,
					ProdFactoryOperationContext context) {
				// The save reports a Boolean flag rather than an object; success is assumed until
				// a catch block says otherwise.
				Result<Boolean> result = new Result<Boolean>();
				
				result.setSuccess(true);
				// Conversion and context building run before the try, so exceptions from them are
				// not mapped to an error context here.
				PdInterestRateStructureRelationWrap  model = 
						InterestRateStructureFactoryConverter.convertPdInterestRateStructureRelationWrapVOToPdInterestRateStructureRelationWrap(pdInterestRateStructureRelationWrapVO);
							
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
						.convertProdfactory2ProductOperationContext(context);

				Result<Boolean> coreResult = null;

				try {
					coreResult = intRtStructureConfigFacade
							.savePdInterestRateStructureRelation(model,
									prodcoreContext);
					// The Result returned by the check replaces the facade's one, and it is that
					// Result's Boolean that is copied out.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					// Copied without conversion; if the check throws first, the result object
					// stays unset.
					result.setResultObj(coreResult
								.getResultObj());

				} catch (ProdFactoryException pfe) {
					// Error code from the exception, message from the context's prodcore message.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Anything else becomes SYSTEM_ERROR in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
									.getLanguageType())));
				} finally {
					// Sits in finally, so the outcome is logged whether the save succeeded or not.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// The Boolean is written as responseMessage only if responseCommonProcess returns
				// true.
				if (responseCommonProcess(modelMap, result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}

			}
		};
		// Body and target class match the callback's type parameter.
		execute(modelMap, webRequest, message,
				PdInterestRateStructureRelationWrapVO.class, callback);
	}

	/**
	 * Sets intRtStructureConfigFacade.
	 */
	public void setIntRtStructureConfigFacade(
			InterestRateStructureConfigFacade intRtStructureConfigFacade) {
		this.intRtStructureConfigFacade = intRtStructureConfigFacade;
	}
}
