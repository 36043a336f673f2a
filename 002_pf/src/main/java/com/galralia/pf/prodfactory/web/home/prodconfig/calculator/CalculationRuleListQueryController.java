/*
 * Serves GET requests on /calculator/getCalculationRuleForList.json and returns calculation rules
 * as a list of view objects. A CalculationRuleQueryOrder is bound from the query parameters and
 * passed, with an anonymous callback, to the inherited execute. In the callback, doOperation
 * delegates to the private _callFacade, which calls queryCalculationRuleForList on the prodcore
 * facade, runs the reply through ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult and
 * maps each CalculationRule to a CalculationRuleVO. The resulting Result goes to the inherited
 * responseCommonProcess. Errors raised inside _callFacade's try block are converted into a failed
 * Result and are not rethrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleVO;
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
 * 分层规则列表查询服务：
 * 	输入：CalculationRuleQueryOrder
 * 	输出：List<CalculationRuleVO>
 * 
 */
@Controller
@RequestMapping(value = "/calculator/getCalculationRuleForList.json")
public class CalculationRuleListQueryController extends HttpInteractController {
	
	/**
	 * Business logger shared with the other calculator controllers; it receives the debug trace of
	 * the order and the info trace of the outcome.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER; //获取服务日志类
	
	/**
	 * The only injected dependency; this class calls only queryCalculationRuleForList on it.
	 */
	@Autowired
    private CalculationRuleQueryFacade calculationRuleQueryFacade;  //prodcore引擎接口

	
	/**
	 * 服务处理
	 * @param modelMap
	 * @param webRequest
	 * @param order
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest,@ModelAttribute CalculationRuleQueryOrder order) {
		
		// Uses the execute overload without a class argument, because @ModelAttribute has already
		// built the order from request parameters.
		execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationRuleQueryOrder>(){
			//参数校验
			@Override
			public void doCheck(ModelMap modelMap, CalculationRuleQueryOrder order, ProdFactoryOperationContext context) {				
				// No validation is done; the check step only logs the bound order at debug level.
				LogUtils.debug(LOGGER, "CalculationRuleQueryListController: " +order );
			}
			//服务调用
			@Override
			public void doOperation(ModelMap modelMap, CalculationRuleQueryOrder order, ProdFactoryOperationContext context) {
				Result<List<CalculationRuleVO>> result = _callFacade(order,context);
				// The success flag, list and error context are handed over together; the list is
				// also stored under responseMessage only when responseCommonProcess answers true.
				if (CalculationRuleListQueryController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) { //处理失败，直接返回
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			//prodcore引擎调用并做结果转换
			private Result<List<CalculationRuleVO>> _callFacade(CalculationRuleQueryOrder order, ProdFactoryOperationContext context){
				// Success is set to true up front; only the two catch blocks can turn it to false.
				Result<List<CalculationRuleVO>> result = new Result<List<CalculationRuleVO>>();
				result.setSuccess(true);
	            Result<List<CalculationRule>> coreResult = null; //引擎返回结果
				
				try{
					// The query order goes to prodcore as bound; no product operation context is
					// built for this query.
					coreResult = calculationRuleQueryFacade.queryCalculationRuleForList(order); 
					// A ProdFactoryException thrown by this check skips the conversion and lands
					// in the first catch.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);  //检查prodcore服务返回结果
					
					//prodcore引擎结果 CalculationRule 与 返回JSON格式的 CalculationRuleVO 的结果转换
					List<CalculationRuleVO> queryResultList = CalculationRuleConvertor.convertCalculationRuleListModelToVO(coreResult.getResultObj());
					// Set only after a completed conversion, so a failed Result carries no rule
					// list.
					result.setResultObj(queryResultList);
				}catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// Keeps the specific error code from the exception and takes the message text
					// from context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
				}catch(Throwable e){
					result.setSuccess(false);
		            // Anything else that is thrown, even from the VO conversion, becomes
		            // SYSTEM_ERROR, with a description in the context's language type.
		            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
		            e.printStackTrace();
				}finally{
					if (LOGGER.isInfoEnabled()) {
						// Being in finally, this logs successful and failed outcomes alike, but
						// only when info is enabled.
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
			        }
				}
				return result;
			}
			
		});
	}

}
