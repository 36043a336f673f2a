/*
 * Serves GET requests that run validateFormula on an interest rate structure master. Spring binds
 * query parameters into an InterestRateStructureMasterVO, which goes to the inherited execute with
 * an anonymous callback. Its doOperation converts that VO to an InterestRateStructureMaster, calls
 * the query facade, checks the Result and copies its String out unchanged. Failures become an
 * error context in the same local Result. That Result is logged and given to responseCommonProcess
 * to decide whether the String is written as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureQueryFacade;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/interestRateStructure/validateFormula.json")
public class ValidateFormulaQueryController extends HttpInteractController {

	/**
	 * The InterestRateStructureQueryFacade that validateFormula is called on; injected by Spring
	 * or through the setter.
	 */
	@Autowired
	private InterestRateStructureQueryFacade formulaQueryFacade;

	/**
	 * Spring binds the parameters into the VO; execute gets the object directly.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute InterestRateStructureMasterVO vo) {

		HttpInteractControllerCallback<InterestRateStructureMasterVO> callback = new HttpInteractControllerCallback<InterestRateStructureMasterVO>() {

			// Empty, so the endpoint adds no checks and the master goes to validation as bound.
			@Override
			public void doCheck(ModelMap modelMap,
					InterestRateStructureMasterVO FormulaRelationQueryVO,
					ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap,
					InterestRateStructureMasterVO FormulaRelationQueryVO,
					ProdFactoryOperationContext context) {
				Result<String> result = new Result<String>();
				// Starts as success; the catch blocks alone set failure.
				result.setSuccess(true);

				// Converted before the try, so an exception here is not turned into an error
				// context.
				InterestRateStructureMaster  model = InterestRateStructureFactoryConverter
						.convertInterestRateStructureMasterVOToInterestRateStructureMaster(FormulaRelationQueryVO);

				Result<String> coreResult = null;
				try {
					coreResult = formulaQueryFacade.validateFormula(model);
					coreResult = ProdcoreServiceIntegrationUtil
							.checkProdcoreServiceResult(context, coreResult);
					// The String is passed through without conversion; if the check throws, it
					// stays unset.
					result.setResultObj(coreResult.getResultObj());
				} catch (ProdFactoryException pfe) {
					// Error code from the exception, text from the context's prodcore message.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Other throwables become SYSTEM_ERROR in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
									.getLanguageType())));
				} finally {
					// finally logs the outcome on success and failure alike.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// The String is put under responseMessage only when responseCommonProcess returns
				// true.
				if (responseCommonProcess(modelMap, result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}

			}
		};
		execute(modelMap, webRequest, vo, callback);
	}

	/**
	 * Replaces the injected facade when set by hand.
	 */
	public void setFormulaQueryFacade(
			InterestRateStructureQueryFacade formulaQueryFacade) {
		this.formulaQueryFacade = formulaQueryFacade;
	}
}
