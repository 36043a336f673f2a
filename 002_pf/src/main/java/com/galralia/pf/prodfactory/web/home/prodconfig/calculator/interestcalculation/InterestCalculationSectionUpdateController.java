/*
 * Handles POST requests that update an existing interest-calculation section. The flow matches the
 * save endpoint except for the facade method. The inherited execute method receives the body,
 * SectionVO.class and a callback. doCheck logs the input, and doOperation delegates to callFacade.
 * callFacade converts the VO and the context into core types, calls updateSection, checks the core
 * result and converts the returned Section back to a VO. Errors end up in the Result's error
 * context instead of propagating. The payload goes under responseMessage when
 * responseCommonProcess accepts the result.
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
@RequestMapping(value = "/calculator/interestcalculation/updateSection.json")
public class InterestCalculationSectionUpdateController extends HttpInteractController<SectionVO> {

	/**
	 * Logger shared through LogUtils; the debug traces and the caught exceptions in callFacade are
	 * both written to it.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private InterestCalculationSectionConfigFacade interestCalculationSectionConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap,WebRequest webRequest,@RequestBody String message) {

		execute(modelMap, webRequest, message, SectionVO.class, new HttpInteractControllerCallback<SectionVO>() {

			@Override
			public void doCheck(final ModelMap modelMap, final SectionVO in,final ProdFactoryOperationContext context) {
				
				// Only a debug trace of the incoming section; no field is checked before the
				// update runs.
				LogUtils.debug(LOGGER, "InterestCalculationSectionUpdateController: "+in);

			}

			@Override
			public void doOperation(final ModelMap modelMap, final SectionVO in, final ProdFactoryOperationContext context) {

				Result<SectionVO> result = callFacade(in, context);

				// Checked before concatenating so the result's string form is built only when
				// debug output is enabled.
				if (LOGGER.isDebugEnabled()) {
					LogUtils.debug(LOGGER, "InterestCalculationSectionUpdateController Result："+result);
				}

				// The updated section VO is added as responseMessage only if responseCommonProcess
				// returns true for this success flag, payload and error context.
				if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			// The Result is preset to success and flipped in either catch block. A caller gets
			// either the converted updated section or an error context. Exceptions from the two
			// conversions above the try are outside its catch blocks and leave this method
			// unhandled.
			private Result<SectionVO> callFacade(SectionVO in,ProdFactoryOperationContext context) {
				
				Result<SectionVO> result = new Result<SectionVO>();
				result.setSuccess(true);
				
				Result<Section> coreResult = null;

				// VO->Core Service Object
				Section interestCalculationSection = SectionConvertor.convertSectionVOToModel(in);
				
				// Context
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

				try {
					// Call Core Service
					coreResult = interestCalculationSectionConfigFacade.updateSection(interestCalculationSection, prodcoreContext);

					// Later steps use the checked result, so the VO sent back is built from the
					// core response rather than from the request.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);

					SectionVO resultObj = SectionConvertor.convertSectionToVO(coreResult.getResultObj());
					
					result.setResultObj(resultObj);
						
				} catch (ProdFactoryException pfe) {
					// Keeps the exception's own error code and takes the message text from the
					// prodfactory context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
					LogUtils.error(LOGGER, "ProdFactoryException", pfe);
				
				} catch (Exception e) {
					result.setSuccess(false);
					// Every other exception maps to SYSTEM_ERROR, with its description localized
					// by the context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					LogUtils.error(LOGGER, "Exception", e);
				} 

				return result;
			}

		});
	}
}
