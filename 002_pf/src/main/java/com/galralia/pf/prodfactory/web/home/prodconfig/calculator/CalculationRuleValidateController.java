/*
 * Serves GET requests on /calculator/validateCalculationRule.json and returns prodcore's Boolean
 * verdict on whether a calculation rule is valid. A CalculationRuleValidateOrder is bound from the
 * query parameters and given, with an anonymous callback, to the inherited execute. The callback's
 * doOperation calls the private _callFacade, which calls validateCalculationRule, checks the reply
 * and copies the Boolean through without any VO conversion. That Result then goes to the inherited
 * responseCommonProcess. A failed validation call yields a Result with success false rather than
 * an exception.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 分层规则合规性校验
 * 	输入：CalculationRuleValidateOrder
 * 	输出：Boolean
 * 
 */
@Controller
@RequestMapping(value = "/calculator/validateCalculationRule.json")
public class CalculationRuleValidateController extends HttpInteractController {
	
	/**
	 * Business logger for the debug trace of the validate order and the info trace of the Result.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER; //获取服务日志类
	
	/**
	 * Injected query facade, used here only for validateCalculationRule.
	 */
	@Autowired
    private CalculationRuleQueryFacade calculationRuleValidateFacade;  //prodcore引擎接口

	
	/**
	 * 服务处理
	 * @param modelMap
	 * @param webRequest
	 * @param order
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,@ModelAttribute CalculationRuleValidateOrder order) {
		
		// @ModelAttribute has already built the order, so the execute overload without a class
		// argument is used.
		execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationRuleValidateOrder>(){
			//参数校验
			@Override
			public void doCheck(ModelMap modelMap, CalculationRuleValidateOrder order, ProdFactoryOperationContext context) {				
				// No checks are made; the order is only logged at debug level before it is sent as
				// bound.
				LogUtils.debug(LOGGER, "CalculationRuleValidateController: " +order );
			}
			//服务调用
			@Override
			public void doOperation(ModelMap modelMap, CalculationRuleValidateOrder order, ProdFactoryOperationContext context) {
				// Even a successful Result may carry false, which means prodcore judged the rule
				// invalid; that is distinct from a failed call.
				Result<Boolean> result = _callFacade(order,context);
				// The Boolean is also put under responseMessage only when responseCommonProcess
				// returns true.
				if (CalculationRuleValidateController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) { //处理失败，直接返回
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			//prodcore引擎调用并做结果转换
			private Result<Boolean> _callFacade(CalculationRuleValidateOrder order, ProdFactoryOperationContext context){
				// Success defaults to true, and only the catch blocks clear it.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
	            Result<Boolean> coreResult = null; //引擎返回结果
				
				try{
					// The order is forwarded unchanged, with no prodcore operation context.
					coreResult  = calculationRuleValidateFacade.validateCalculationRule(order); 
					// If the check throws ProdFactoryException, the verdict is never copied and
					// the first catch builds the error.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);  //检查prodcore服务返回结果
				
					// No conversion is needed because prodcore's Boolean is also the response
					// type; on any failure this line is skipped, so the result object stays unset.
					result.setResultObj(coreResult.getResultObj());
				
				}catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// The error code comes from the exception and the message text from
					// context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
				}catch(Throwable e){
					result.setSuccess(false);
		            // Any other Throwable is reported as SYSTEM_ERROR, with a description in the
		            // context's language type.
		            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
		            e.printStackTrace();
				}finally{
					if (LOGGER.isInfoEnabled()) {
						// Logs the final Result on both success and failure when info logging is
						// enabled.
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
			        }
				}
				return result;
			}
			
		});
	}

}
