/*
 * Serves GET requests that list interest-calculation sections. Spring's @ModelAttribute binds the
 * query parameters into a SectionQueryOrder, and that built object goes to the execute overload
 * that takes an instance rather than a body and a class. doOperation passes the order to the query
 * facade's querySectionForList, checks the prodcore result and converts the Section list into
 * SectionVOs. The list is stored under responseMessage only when responseCommonProcess returns
 * true. Exceptions inside the facade call are folded into an unsuccessful Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationSectionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/calculator/interestcalculation/getSectionForList.json")
public class InterestCalculationSectionListQueryController extends
		HttpInteractController<SectionQueryOrder> {

	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private InterestCalculationSectionQueryFacade interestCalculationSectionQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@ModelAttribute SectionQueryOrder queryOrder) {
		// No message string or class is passed here, because the order arrives already bound from
		// the request parameters.
		execute(modelMap, webRequest, queryOrder,
				new HttpInteractControllerCallback<SectionQueryOrder>() {

					public void doCheck(ModelMap modelMap,
							SectionQueryOrder queryOrder, ProdFactoryOperationContext context) {
						// The guard keeps the order's string form from being built when debug
						// output is off.
						if (LOGGER.isDebugEnabled()) {
							LogUtils.debug(
									LOGGER,
									"InterestCalculationSectionListQueryController: "
											+ queryOrder);
						}
					}

					public void doOperation(ModelMap modelMap,
							SectionQueryOrder queryOrder, ProdFactoryOperationContext context) {
						Result<List<SectionVO>> result = _callFacade(queryOrder,context);

						if (LOGGER.isDebugEnabled()) {
							LogUtils.debug(LOGGER,
									"InterestCalculationSectionListQueryController Result："
											+ result);
						}

						if (responseCommonProcess(modelMap, result.isSuccess(),
								result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					private Result<List<SectionVO>> _callFacade(
							SectionQueryOrder queryOrder, ProdFactoryOperationContext context) {
						// The Result starts as successful; only the catches below clear the flag,
						// and in that case resultObj stays null.
						Result<List<SectionVO>> result = new Result<List<SectionVO>>();
						result.setSuccess(true);
						
						Result<List<Section>> coreResult = null;

						try {
							// Only the order is sent to prodcore, and the operation context is not
							// converted or passed on this path. The context is still used below to
							// check the result and to build error messages.
							coreResult = interestCalculationSectionQueryFacade
									.querySectionForList(queryOrder);

							coreResult = ProdcoreServiceIntegrationUtil
									.checkProdcoreServiceResult(context, coreResult);
							
							// The whole list is converted in one call, so how an empty or null
							// list comes out depends on SectionConvertor.
							List<SectionVO> queryResultList = SectionConvertor.convertSectionListToVO(coreResult.getResultObj());
							result.setResultObj(queryResultList);
						} catch (ProdFactoryException pfe) {
							result.setSuccess(false);
							// The code comes from the exception, and the message text comes from
							// the context's prodcore message.
							result.setErrorContext(ErrorContextUtil.genErrorContext(pfe
									.getErrorCodeEnum().getCode(), context
									.getProdcoreMsg()));
							LogUtils.error(LOGGER, "ProdFactoryException", pfe);
						} catch (Exception e) {
							result.setSuccess(false);
							// Any other exception becomes SYSTEM_ERROR, described in the context's
							// language type; the exception is only logged.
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
