/*
 * Handles POST requests that save a calculation rule compose, along the same path as the create
 * endpoint but calling the config facade's save method. The raw body, the VO class and an
 * anonymous callback go to the inherited execute. The callback's doCheck only logs the input at
 * debug level, and its doOperation calls _callFacade. _callFacade converts the VO to the core
 * model and the operation context to a prodcore context, calls save, passes the result through
 * ProdcoreServiceIntegrationUtil's check and converts the returned model back to a VO. Anything
 * thrown inside that try becomes a Result marked as failed, with an error context.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleComposeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleComposeConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleComposeVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 保存CalculationRuleCompose子对象控制类
 */
@Controller
@RequestMapping(value = "/calculator/saveCalculationRuleCompose.json")
public class CalculationRuleComposeSaveController extends HttpInteractController {

	/**
	 * Shared business-service logger for the debug trace of the input and the info trace of each
	 * outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring; supplies the save call made in _callFacade.
     */
    @Autowired
    private CalculationRuleComposeConfigFacade calculationRuleComposeConfigFacade;

    /**
     * 保存CalculationRuleCompose子对象的service方法
     */
    @RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The class argument names the same type as the callback's generic parameter,
        // CalculationRuleComposeVO.
        execute(modelMap, request, message, CalculationRuleComposeVO.class,
                new HttpInteractControllerCallback<CalculationRuleComposeVO>(){
					@Override
					public void doCheck(ModelMap modelMap, CalculationRuleComposeVO in, ProdFactoryOperationContext operationContext) {
						LogUtils.debug(LOGGER, "CalculationRuleComposeSaveController: " + in);
					}

					@Override
					public void doOperation(ModelMap modelMap, CalculationRuleComposeVO in, ProdFactoryOperationContext operationContext) {
						Result<CalculationRuleComposeVO> result = _callFacade(in, operationContext);
						// The saved VO goes under responseMessage only when responseCommonProcess
						// returns true for this success flag, result object and error context.
						if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
							modelMap.put("responseMessage", result.getResultObj());
						}
					}

					private Result<CalculationRuleComposeVO> _callFacade(
							CalculationRuleComposeVO in,
							ProdFactoryOperationContext operationContext) {
						// Starts as a success; only the two catch blocks set it to false, so the
						// normal path just adds the converted result object.
						Result<CalculationRuleComposeVO> result = new Result<CalculationRuleComposeVO>();
						result.setSuccess(true);
						Result<CalculationRuleCompose> coreResult = null;
						// Both conversions run before the try, so an exception from either leaves
						// _callFacade directly instead of becoming a failed Result.
						CalculationRuleCompose calculationRuleCompose = CalculationRuleComposeConvertor.convertCalculationRuleComposeVOToModel(in);
						ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
						try {
							coreResult = calculationRuleComposeConfigFacade.saveCalculationRuleCompose(calculationRuleCompose,prodcoreContext);
							// The checked Result replaces the raw one, and its result object is
							// what gets converted back to a VO for the response.
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,
									coreResult);
							CalculationRuleComposeVO resultObj = CalculationRuleComposeConvertor.convertCalculationRuleComposeModelToVO(coreResult.getResultObj());
							result.setResultObj(resultObj);
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException from the save call, the check or the
							// back-conversion keeps its own error code, paired with
							// operationContext.getProdcoreMsg(); this catch must stay ahead of the
							// Throwable one, which would otherwise make it unreachable.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									pfe.getErrorCodeEnum().getCode(),
									operationContext.getProdcoreMsg()));
							pfe.printStackTrace();
							return result;
						} catch (Throwable e) {
							// Any other Throwable, errors included, maps to the generic
							// SYSTEM_ERROR code with a description in the caller's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
							e.printStackTrace();
							return result;
						} finally {
							// Runs on every exit, including both early returns, so each call logs
							// its final Result at info level exactly once.
							if (LOGGER.isInfoEnabled())
								LogUtils.info(LOGGER, "prodfactory引擎处理结果："
										+ result);
						}

						return result;
					}
				}
		);
	}

}
