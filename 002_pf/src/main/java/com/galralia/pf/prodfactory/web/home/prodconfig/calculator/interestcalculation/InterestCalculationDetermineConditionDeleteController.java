package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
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
 * Exposes a POST endpoint that deletes an interest calculation determine condition through the
 * core product service and reports the outcome as a Boolean. service passes the request body and
 * DetermineConditionDeleteOrder.class to the inherited execute with an anonymous callback. Unlike
 * the create and update endpoints, the delete order is a core type, so callFacade converts only
 * the operation context before calling deleteDetermineCondition. The core Boolean is copied as is
 * into the Result that doOperation hands to responseCommonProcess.
 */
@Controller
@RequestMapping("/calculator/interestcalculation/deleteDetermineCondition.json")
public class InterestCalculationDetermineConditionDeleteController  extends HttpInteractController<DetermineConditionDeleteOrder> {
	
	/**
	 * Static business-service logger used for debug traces and for errors caught in callFacade.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private InterestCalculationDetermineConditionConfigFacade interestCalculationDetermineConditionConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		execute(modelMap, webRequest, message, DetermineConditionDeleteOrder.class, new HttpInteractControllerCallback<DetermineConditionDeleteOrder>() {

			@Override
			public void doCheck(ModelMap modelMap, DetermineConditionDeleteOrder order, ProdFactoryOperationContext context) {
				// Only logs the delete order at debug level; the order is not checked before it
				// reaches the facade.
				LogUtils.debug(LOGGER,"InterestCalculationDetermineConditionDeleteController: "+order);
			}

			@Override
			public void doOperation(ModelMap modelMap, DetermineConditionDeleteOrder order, ProdFactoryOperationContext context) {
				Result<Boolean> result = callFacade(order, context);

				// Guarded so the Result is not turned into a string unless debug logging is
				// enabled.
				if (LOGGER.isDebugEnabled()) {
					LogUtils.debug(LOGGER,"InterestCalculationDetermineConditionDeleteController Result："+result);
				}
				// The Boolean is written to responseMessage only when responseCommonProcess
				// returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			private Result<Boolean> callFacade(DetermineConditionDeleteOrder order, ProdFactoryOperationContext context) {
				Result<Boolean> result = new Result<Boolean>();
				// Defaults to success; the catch branches below are the only places that clear it.
				result.setSuccess(true);
				Result<Boolean> coreResult=null;
				// ProdFactoryOperationContext 转 ProductOperationContext
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				// The context conversion runs before this try, so an exception from it propagates
				// out of callFacade.
				try {
					coreResult = interestCalculationDetermineConditionConfigFacade.deleteDetermineCondition(order, prodcoreContext);
					//校验调用结果
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					// No VO conversion is needed because the facade returns a Boolean, which is
					// passed straight to the response.
					result.setResultObj(coreResult.getResultObj());
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					// A ProdFactoryException from the facade call or from
					// checkProdcoreServiceResult keeps its own error code, with the message taken
					// from the context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					LogUtils.error(LOGGER,"ProdFactoryException",pfe);
				} catch (Exception e) {
					result.setSuccess(false);
					// Other exceptions map to SYSTEM_ERROR, localized by the context's language
					// type; errors are not caught because only Exception is handled.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					LogUtils.error(LOGGER,"Exception",e);
				}
				return result;
			}
		});
	}
	
}
