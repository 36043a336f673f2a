/*
 * Serves GET requests that list the product relations of an interest rate structure. Spring binds
 * request parameters into an InterestRateStructureMasterVO, which the inherited execute receives
 * together with an anonymous callback. Its doOperation converts the VO to an
 * InterestRateStructureMaster and asks the query facade for the matching
 * PdInterestRateStructureRelationWrap. It then checks that Result and converts the wrap back to a
 * VO. Failures become an error context in the same local Result, which is logged and passed to
 * responseCommonProcess before the wrap is placed in the model as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.interestRateStructure;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.interestRateStructure.InterestRateStructureQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.InterestRateStructureMaster;
import com.galralia.pf.prodcore.common.service.facade.model.interestRateStructure.PdInterestRateStructureRelationWrap;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.interestRateStructure.InterestRateStructureFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.interestRateStructure.InterestRateStructureMasterVO;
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

@Controller
@RequestMapping(value = "/interestRateStructure/getListPdInterestRateStructureRelation.json")
public class PdInterestRateStructureRelationQueryListController extends HttpInteractController {

	/**
	 * Query facade that supplies the relation list; injected by Spring or through the setter.
	 */
	@Autowired
	private InterestRateStructureQueryFacade interestRateStructureQueryFacade;
	

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute InterestRateStructureMasterVO vo) {

		HttpInteractControllerCallback< InterestRateStructureMasterVO > callback = new HttpInteractControllerCallback< InterestRateStructureMasterVO >() {

			// Empty: this endpoint checks no parameters itself.
			@Override
			public void doCheck(ModelMap modelMap,  InterestRateStructureMasterVO interestRateStructureMasterVO,
					ProdFactoryOperationContext context) {
				
			}

			@Override
			public void doOperation(ModelMap modelMap, InterestRateStructureMasterVO interestRateStructureMasterVO,
					ProdFactoryOperationContext context) {
				Result< PdInterestRateStructureRelationWrapVO> result = new Result< PdInterestRateStructureRelationWrapVO>();
				// Starts as success; only the catch blocks below change it.
				result.setSuccess(true);
				
				// Converted outside the try, so a failure here is neither caught nor logged by
				// this method.
				InterestRateStructureMaster model = InterestRateStructureFactoryConverter.convertInterestRateStructureMasterVOToInterestRateStructureMaster(interestRateStructureMasterVO);						

			

				Result<PdInterestRateStructureRelationWrap> coreResult = null;

				try {
					// The facade takes only the model and no ProductOperationContext is built,
					// though the prodfactory context is still used for the result check and error
					// messages.
					coreResult = interestRateStructureQueryFacade.getListPdInterestRateStructureRelation(model);
					coreResult = ProdcoreServiceIntegrationUtil
							.checkProdcoreServiceResult(context, coreResult);
	
						// Last step of the try, so if checking or converting fails the result
						// object stays unset.
						result.setResultObj(InterestRateStructureFactoryConverter
								.convertPdInterestRateStructureRelationWrapToPdInterestRateStructureRelationWrapVO(coreResult
										.getResultObj()));

				} catch (ProdFactoryException pfe) {
					// Code from the exception, text from the context's prodcore message.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							pfe.getErrorCodeEnum().getCode(),
							context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Every other throwable maps to SYSTEM_ERROR described in the context's
					// language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context
									.getLanguageType())));
				} finally {
					// Logged after either outcome because it sits in finally.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}

				// Only when responseCommonProcess returns true is the converted wrap put under
				// responseMessage.
				if (responseCommonProcess(modelMap, result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}

			}
		};
		execute(modelMap, webRequest, vo,	 callback);
	}


	/**
	 * Lets the facade be set directly, replacing the injected one.
	 */
	public void setInterestRateStructureQueryFacade(
			InterestRateStructureQueryFacade interestRateStructureQueryFacade) {
		this.interestRateStructureQueryFacade = interestRateStructureQueryFacade;
	}
}
