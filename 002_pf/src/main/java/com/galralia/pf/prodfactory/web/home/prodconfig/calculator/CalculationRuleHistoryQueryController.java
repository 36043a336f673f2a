/*
 * Serves GET requests on /calculator/getCalculationRuleHistory.json. Spring binds the query
 * parameters into a CalculationRuleQueryOrder, and service hands that order, together with an
 * anonymous callback, to the inherited execute. The callback's doOperation calls the private
 * _callFacade, which asks the prodcore CalculationRuleQueryFacade for rule history, checks the
 * reply, converts each CalculationRuleHistory into a CalculationRuleHistoryVO and wraps the list
 * in a Result. doOperation then passes that Result's success flag, list and error context to the
 * inherited responseCommonProcess. Throwables from the facade call, the check or the conversion
 * are caught and come back as a Result with success false.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleHistory;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleHistoryConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleHistoryVO;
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
 * 分层字段规则史查询：
 * 	输入：CalculationRuleQueryOrder
 * 	输出：List<CalculationRuleHistoryVO>
 * 
 */
@Controller
@RequestMapping(value = "/calculator/getCalculationRuleHistory.json")
public class CalculationRuleHistoryQueryController extends HttpInteractController {

	/**
	 * Shared business logger, used for the debug trace of each bound order and the info trace of
	 * each Result built by _callFacade.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER; //获取服务日志类
	
	/**
	 * Injected by Spring and used here only for queryCalculationRuleHistory.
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
		
		// The order is already bound from request parameters by @ModelAttribute, so this execute
		// overload takes no target class, unlike the POST save and update controllers, which parse
		// a raw body.
		execute(modelMap, webRequest, order, new HttpInteractControllerCallback<CalculationRuleQueryOrder>(){
			//参数校验
			@Override
			public void doCheck(ModelMap modelMap, CalculationRuleQueryOrder order, ProdFactoryOperationContext context) {				
				// Nothing is validated here; the order is only logged at debug level and goes to
				// the facade exactly as bound.
				LogUtils.debug(LOGGER, "CalculationRuleHistoryQueryController: " +order );
			}
			//服务调用
			@Override
			public void doOperation(ModelMap modelMap, CalculationRuleQueryOrder order, ProdFactoryOperationContext context) {
				Result<List<CalculationRuleHistoryVO>> result = _callFacade(order,context);
				// Only when responseCommonProcess returns true is the converted list also put
				// under responseMessage; when it returns false, this method adds nothing further
				// to the model.
				if (CalculationRuleHistoryQueryController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) { //处理失败，直接返回
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			//prodcore引擎调用并做结果转换
			private Result<List<CalculationRuleHistoryVO>> _callFacade(CalculationRuleQueryOrder order, ProdFactoryOperationContext context){
				// Success starts as true and is cleared only by a catch block, so the normal path
				// only has to set the result object.
				Result<List<CalculationRuleHistoryVO>> result = new Result<List<CalculationRuleHistoryVO>>();
				result.setSuccess(true);
	            Result<List<CalculationRuleHistory>> coreResult = null; //引擎返回结果
				
				try{
					// The bound order is forwarded unchanged; this read builds no prodcore
					// operation context.
					coreResult = calculationRuleQueryFacade.queryCalculationRuleHistory(order); 
					// If this throws ProdFactoryException, the first catch builds the error from
					// that exception's code and from context.getProdcoreMsg().
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);  //检查prodcore服务返回结果
					
					//prodcore引擎结果 CalculationRuleHistory 与 prodfactory API CalculationRuleHistoryVO 的结果转换
					List<CalculationRuleHistoryVO> queryResultList = CalculationRuleHistoryConvertor.convertCalculationRuleHistoryListModelToVO(coreResult.getResultObj());
					// Reached only when the call, the check and the conversion have all completed;
					// after any throw, the result object stays unset.
					result.setResultObj(queryResultList);
				}catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// Business failure: the error code comes from the exception, but the message
					// text comes from the operation context, not from the exception.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
				}catch(Throwable e){
					result.setSuccess(false);
		            // Any other Throwable, including a runtime error from the conversion, is
		            // reported as the generic SYSTEM_ERROR, with a description chosen by the
		            // context's language type.
		            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
		            e.printStackTrace();
				}finally{
					if (LOGGER.isInfoEnabled()) {
						// Runs on both paths, so each Result, whether successful or failed, is
						// logged when info logging is enabled.
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
			        }
				}
				return result;
			}
			
		});
	}

}
