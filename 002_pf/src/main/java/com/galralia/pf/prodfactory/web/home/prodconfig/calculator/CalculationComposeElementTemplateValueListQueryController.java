/*
 * Serves GET requests for a list of calculation compose element template values. Spring binds the
 * request parameters into a query order, and the inherited execute drives the anonymous callback's
 * doCheck and then doOperation. doOperation calls the prodcore query facade, passes the outcome
 * through ProdcoreServiceIntegrationUtil, converts the model list into VOs and wraps everything in
 * a new Result whose success flag and error context are decided here. That Result goes to
 * responseCommonProcess, and the VO list is also put under responseMessage when the call returns
 * true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationComposeElementTemplateValueQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationComposeElementTemplateValueConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationComposeElementTemplateValueVO;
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
@RequestMapping(value = "/calculator/getCalculationComposeElementTemplateValueForList.json")
public class CalculationComposeElementTemplateValueListQueryController extends HttpInteractController {

	/**
	 * Points at the shared LogUtils business-service logger, so this controller's debug and info
	 * lines go to the same logger as other classes that use it.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	/**
	 * Injected prodcore query facade, used here only for its list query method.
	 */
	@Autowired
	private CalculationComposeElementTemplateValueQueryFacade calculationComposeElementTemplateValueListQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest request,
			@ModelAttribute CalculationComposeElementTemplateValueQueryOrder bean) {
		execute(modelMap, request, bean, new HttpInteractControllerCallback<CalculationComposeElementTemplateValueQueryOrder>() {

			// Does no validation of the query order; it only writes the bound input to the debug
			// log.
			@Override
			public void doCheck(ModelMap modelMap, CalculationComposeElementTemplateValueQueryOrder input,
					ProdFactoryOperationContext prodfactoryContext) {
				LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueQueryListController: " + input);
			}

			@Override
			public void doOperation(ModelMap modelMap, CalculationComposeElementTemplateValueQueryOrder input,
					ProdFactoryOperationContext prodfactoryContext) {

				// _callFacade returns a non-null Result on every path, because each catch and the
				// normal path all return the same local object, so it can be read here without a
				// null check.
				Result<List<CalculationComposeElementTemplateValueVO>> result = _callFacade(input, prodfactoryContext);

				// Success flag, payload and error context go to responseCommonProcess, and the
				// list is added under responseMessage only when it returns true; after a failure
				// the payload is null because setResultObj was never reached.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
						result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			private Result<List<CalculationComposeElementTemplateValueVO>> _callFacade(
					CalculationComposeElementTemplateValueQueryOrder queryOrder,
					ProdFactoryOperationContext prodfactoryContext) {
				// Starts as a success so the normal path needs no further flag; each catch below
				// sets it to false and leaves the result object unset.
				Result<List<CalculationComposeElementTemplateValueVO>> result = new Result<List<CalculationComposeElementTemplateValueVO>>();
				result.setSuccess(true);
				// 调用prodcore接口
				Result<List<CalculationComposeElementTemplateValue>> Result = null;

				try {
					Result = calculationComposeElementTemplateValueListQueryFacade
							.queryCalculationComposeElementTemplateValueForList(queryOrder);
                    // The checked result replaces the raw facade result; if this check throws
                    // ProdFactoryException, the first catch builds the error context from that
                    // exception's code plus the prodcore message stored on the context.
                    Result = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodfactoryContext, Result);

					// Only the model list inside the checked result is converted; the facade's own
					// success flag is not copied, so the outer result keeps the true set above.
					List<CalculationComposeElementTemplateValueVO> queryResultList = CalculationComposeElementTemplateValueConvertor
							.convertCalculationComposeElementTemplateValueListModelToVO(Result.getResultObj());

					result.setResultObj(queryResultList);
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
							prodfactoryContext.getProdcoreMsg()));
					pfe.printStackTrace();
					return result;
				} catch (Throwable e) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodfactoryContext.getLanguageType())));
					e.printStackTrace();
					return result;
				} finally {
					// Runs on the normal path and also before either catch's return completes, so
					// the logged object is exactly what doOperation receives, for example success
					// false with a SYSTEM_ERROR context after a converter failure.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}
				return result;
			}
		});
	}
}
