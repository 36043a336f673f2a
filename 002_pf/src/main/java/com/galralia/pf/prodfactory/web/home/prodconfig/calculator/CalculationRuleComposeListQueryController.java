/*
 * Answers GET requests for a list of calculation rule composes. Spring binds the request
 * parameters into a query order, which goes with an anonymous callback to the inherited execute.
 * The callback's doCheck only logs the order at debug level, and its doOperation calls _callFacade
 * and puts the list in the model when responseCommonProcess returns true. _callFacade sends just
 * the order to the query facade, with no prodcore context, and passes the result through
 * ProdcoreServiceIntegrationUtil's check. It then converts the list of core models into a list of
 * VOs, and anything thrown along that path becomes a failed Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleComposeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * CalculationRuleCompose列表查询控制类
 */
@Controller
@RequestMapping(value = "/calculator/getCalculationRuleComposeForList.json")
public class CalculationRuleComposeListQueryController extends HttpInteractController {

	/**
	 * Shared business-service logger for the debug trace of the order and the info trace of the
	 * outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring; the query facade, distinct from the config facade used by the write
     * endpoints.
     */
    @Autowired
    private CalculationRuleComposeQueryFacade calculationRuleComposeQueryFacade;

    /**
     * 获取CalculationRuleCompose列表中的service方法
     */
    @RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest request, @ModelAttribute CalculationRuleComposeQueryOrder order) {
        // This execute overload takes an order already bound from request parameters and no class,
        // since there is no request body to read.
        execute(modelMap, request, order,
                new HttpInteractControllerCallback<CalculationRuleComposeQueryOrder>(){
					@Override
					public void doCheck(ModelMap modelMap, CalculationRuleComposeQueryOrder order, ProdFactoryOperationContext operationContext) {
						LogUtils.debug(LOGGER, "CalculationRuleComposeQueryListController: " + order);
					}

					@Override
					public void doOperation(ModelMap modelMap, CalculationRuleComposeQueryOrder order, ProdFactoryOperationContext operationContext) {
						Result<List<CalculationRuleComposeVO>> result = _callFacade(order,operationContext);
                        // The VO list goes under responseMessage only when responseCommonProcess
                        // returns true for this Result's fields.
                        if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                            modelMap.put("responseMessage", result.getResultObj());
                        }
					}

					private Result<List<CalculationRuleComposeVO>> _callFacade(
							CalculationRuleComposeQueryOrder order,
							ProdFactoryOperationContext operationContext) {

						// Starts as a success; only the catch blocks set it to false.
						Result<List<CalculationRuleComposeVO>> result = new Result<List<CalculationRuleComposeVO>>();
						result.setSuccess(true);
						Result<List<CalculationRuleCompose>> coreResult = null;
						try {
							// Only the order is sent; operationContext is used just for the result
							// check and for building error messages.
							coreResult = calculationRuleComposeQueryFacade.queryCalculationRuleComposeForList(order);
							coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext,
									coreResult);
                            // The list conversion is inside the try, so an exception it throws
                            // also becomes a failed Result.
                            List<CalculationRuleComposeVO> queryResultList = CalculationRuleComposeConvertor.convertCalculationRuleComposeListModelToVO(coreResult.getResultObj());
                            result.setResultObj(queryResultList);
						} catch (ProdFactoryException pfe) {
							// A ProdFactoryException keeps its own error code, paired with
							// operationContext.getProdcoreMsg(); it must be caught before the
							// broader Throwable.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									pfe.getErrorCodeEnum().getCode(),
									operationContext.getProdcoreMsg()));
							pfe.printStackTrace();
							return result;
						} catch (Throwable e) {
							// Any other Throwable, errors included, maps to SYSTEM_ERROR with a
							// description in the caller's language type.
							result.setSuccess(false);
							result.setErrorContext(ErrorContextUtil.genErrorContext(
									ErrorCodeEnum.SYSTEM_ERROR.getCode(),
									ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
							e.printStackTrace();
							return result;
						} finally {
							// Runs after the early returns as well, so each call logs its final
							// Result once at info level.
							if (LOGGER.isInfoEnabled())
								LogUtils.info(LOGGER, "prodfactory引擎处理结果："
										+ result);
						}
						return result;
					}
				});
    }

}
