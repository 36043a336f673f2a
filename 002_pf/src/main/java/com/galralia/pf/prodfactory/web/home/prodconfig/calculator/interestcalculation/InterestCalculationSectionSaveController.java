/*
 * Handles POST requests that save an interest-calculation section. The request body and
 * SectionVO.class go to the inherited execute method along with a callback whose methods receive a
 * SectionVO. doCheck only logs that input. doOperation calls callFacade, which converts the VO to
 * a core Section and the prodfactory context to a core ProductOperationContext, calls saveSection
 * on the facade, and converts the returned Section back to a VO. Facade failures are folded into a
 * Result rather than thrown. The payload is written under responseMessage only when
 * responseCommonProcess returns true.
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
@RequestMapping(value = "/calculator/interestcalculation/saveSection.json")
public class InterestCalculationSectionSaveController extends HttpInteractController<SectionVO> {

	/**
	 * Shared business-service logger from LogUtils, used for the debug traces in the callback and
	 * the error logs in callFacade.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private InterestCalculationSectionConfigFacade interestCalculationSectionConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap,WebRequest webRequest,@RequestBody String message) {

		execute(modelMap, webRequest, message, SectionVO.class, new HttpInteractControllerCallback<SectionVO>() {

			@Override
			public void doCheck(final ModelMap modelMap, final SectionVO in,final ProdFactoryOperationContext context) {
				
				// No validation happens here; the bound input is only logged at debug level before
				// doOperation runs.
				LogUtils.debug(LOGGER, "InterestCalculationSectionSaveController: "+in);

			}

			@Override
			public void doOperation(final ModelMap modelMap, final SectionVO in, final ProdFactoryOperationContext context) {

				Result<SectionVO> result = callFacade(in, context);

				// The guard skips building the concatenated result string when debug logging is
				// off.
				if (LOGGER.isDebugEnabled()) {
					LogUtils.debug(LOGGER, "InterestCalculationSectionSaveController Result："+result);
				}

				// responseCommonProcess receives the success flag, payload and error context, and
				// the converted VO is added as responseMessage only when it returns true.
				if(responseCommonProcess(modelMap,result.isSuccess(),result.getResultObj(),result.getErrorContext())){
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			// Starts from a successful Result and switches it to failure in the catch blocks, so
			// exceptions from the facade call never leave this method. The VO and context
			// conversions run before the try, so exceptions thrown by them are not caught here.
			private Result<SectionVO> callFacade(SectionVO in,ProdFactoryOperationContext context) {
				
				Result<SectionVO> result = new Result<SectionVO>();
				result.setSuccess(true);
				
				Result<Section> coreResult = null;

				// VO->Core Service Object
				Section section = SectionConvertor.convertSectionVOToModel(in);
				
				// Context
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

				try {
					// Call Core Service
					coreResult = interestCalculationSectionConfigFacade.saveSection(section, prodcoreContext);

					// The checked result replaces the raw facade result, and its result object is
					// what gets converted back. The returned VO therefore mirrors the core
					// service's response, not the submitted input.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);

					SectionVO resultObj = SectionConvertor.convertSectionToVO(coreResult.getResultObj());

					result.setResultObj(resultObj);
						
				} catch (ProdFactoryException pfe) {
					// A ProdFactoryException keeps its own error code, paired with the message
					// held in the prodfactory context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));
					LogUtils.error(LOGGER, "ProdFactoryException", pfe);
				
				} catch (Exception e) {
					result.setSuccess(false);
					// Any other exception becomes SYSTEM_ERROR, with the description chosen by the
					// context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					LogUtils.error(LOGGER, "Exception", e);
				} 

				return result;
			}

		});
	}
}
