/*
 * Serves GET requests that list interest rate structure relations for a product relation query.
 * Spring binds query parameters into a PdInterestRateStructureRelationVO, which the inherited
 * execute receives with an anonymous callback. Its doOperation converts that VO to a
 * PdInterestRateStructureRelation and calls
 * getProductRelationQueryListPdInterestRateStructureRelation on the query facade. It then checks
 * the Result and converts the returned wrap to a PdInterestRateStructureRelationWrapVO. Input and
 * output types differ: a single relation object goes in and a wrap comes back. Errors end up in
 * the same local Result, which is logged and passed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelation;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure.InterestRateStructureFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.PdInterestRateStructureRelationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.PdInterestRateStructureRelationWrapVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * The mapped path is the class name with .json appended, so renaming the class does not change the
 * URL but changing this string does.
 */
@Controller
@RequestMapping(value = "/interestRateStructure/ProductRelationQueryPdInterestRateStructureRelationListController.json")
public class ProductRelationQueryPdInterestRateStructureRelationListController
		extends HttpInteractController {

	/**
	 * Query facade for the list; injected by Spring or through the setter.
	 */
	@Autowired
	private InterestRateStructureQueryFacade interestRateStructureQueryFacade;

	/**
	 * Spring binds the parameters into the VO, so execute gets the object rather than a body and
	 * class.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute PdInterestRateStructureRelationVO vo) {

		HttpInteractControllerCallback<PdInterestRateStructureRelationVO> callback = new HttpInteractControllerCallback<PdInterestRateStructureRelationVO>() {

			// Empty: no parameter checks on this endpoint.
			@Override
			public void doCheck(ModelMap modelMap,
					PdInterestRateStructureRelationVO pdInterestRateStructureRelationVO,
					ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap,
					PdInterestRateStructureRelationVO pdInterestRateStructureRelationVO,
					ProdFactoryOperationContext context) {
				Result<PdInterestRateStructureRelationWrapVO> result = new Result<PdInterestRateStructureRelationWrapVO>();
				// Optimistic start; the catch blocks are the only places that set failure.
				result.setSuccess(true);

				// Runs outside the try, so a conversion exception escapes doOperation without an
				// error context or log line.
				PdInterestRateStructureRelation model = InterestRateStructureFactoryConverter.convertPdInterestRateStructureRelationVOToPdInterestRateStructureRelation(pdInterestRateStructureRelationVO);	
				Result<PdInterestRateStructureRelationWrap> coreResult = null;

				try {
					// Only the model is passed; no ProductOperationContext is derived for this
					// query.
					coreResult =  interestRateStructureQueryFacade
							.getProductRelationQueryListPdInterestRateStructureRelation(model);
					coreResult = ProdcoreServiceIntegrationUtil
							.checkProdcoreServiceResult(context, coreResult);

					// Uses the same wrap converter as the other relation list; being the last
					// step, a failed check leaves the result object unset.
					result.setResultObj(InterestRateStructureFactoryConverter
							.convertPdInterestRateStructureRelationWrapToPdInterestRateStructureRelationWrapVO(coreResult
									.getResultObj()));

				} catch (ProdFactoryException pfe) {
					// Code from the exception, message from the context.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// All other throwables map to SYSTEM_ERROR in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
									.getLanguageType())));
				} finally {
					// Logged on both paths from finally.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// The VO wrap is placed under responseMessage only when responseCommonProcess
				// returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}

			}
		};
		execute(modelMap, webRequest, vo, callback);
	}

	/**
	 * Sets the facade directly, replacing the injected one.
	 */
	public void setInterestRateStructureQueryFacade(
			InterestRateStructureQueryFacade interestRateStructureQueryFacade) {
		this.interestRateStructureQueryFacade = interestRateStructureQueryFacade;
	}
}
