/*
 * Serves POST requests on /calculator/saveCalculationRule.json to create a calculation rule from a
 * JSON body. service passes the raw body and CalculationRuleVO.class to the inherited execute, so
 * the callback receives an already parsed CalculationRuleVO. In doOperation, the private
 * _callFacade converts the VO into a prodcore CalculationRule and the prodfactory context into a
 * ProductOperationContext, then calls saveCalculationRule. It checks the reply and converts the
 * saved rule back into a VO. The Result's flag, VO and error context go to the inherited
 * responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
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

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 分层规则创建保存：
 * 	输入：CalculationRuleVO
 * 	输出：CalculationRuleVO
 * 
 */
@Controller
@RequestMapping(value = "/calculator/saveCalculationRule.json")
public class CalculationRuleSaveController extends HttpInteractController {
	
	/**
	 * Business logger used for the debug trace of the incoming VO and the info trace of each save
	 * Result.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER; //获取服务日志类
	
	/**
	 * Injected config facade; this controller uses only its saveCalculationRule write operation.
	 */
	@Autowired
    private CalculationRuleConfigFacade calculationRuleConfigFacade;  //prodcore引擎接口

	
	/**
	 * 服务处理
	 * @param modelMap
	 * @param webRequest
	 * @param message
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		// Unlike the GET controllers, this overload receives the request body as a String plus a
		// target class, so parsing to CalculationRuleVO happens inside the inherited execute.
		execute(modelMap, webRequest, message, CalculationRuleVO.class, new HttpInteractControllerCallback<CalculationRuleVO>(){
			//参数校验
			@Override
			public void doCheck(ModelMap modelMap, CalculationRuleVO in, ProdFactoryOperationContext context) {				
				// The check step does no validation; it only logs the parsed VO at debug level.
				LogUtils.debug(LOGGER, "CalculationRuleSaveController: " + in );
			}
			//服务调用
			@Override
			public void doOperation(ModelMap modelMap, CalculationRuleVO in, ProdFactoryOperationContext context) {
				Result<CalculationRuleVO> result = _callFacade(in,context);
				// Only a true answer from responseCommonProcess also puts the saved VO under
				// responseMessage.
				if (CalculationRuleSaveController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) { //处理失败，直接返回
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			//prodcore引擎调用并做结果转换
			private Result<CalculationRuleVO> _callFacade(CalculationRuleVO in, ProdFactoryOperationContext context){
				// Success starts as true and is flipped to false only in the catch blocks below.
				Result<CalculationRuleVO> result = new Result<CalculationRuleVO>();
				result.setSuccess(true);
	            // Holds the prodcore reply; it is reassigned with the checked version before its
	            // rule is read.
	            Result<CalculationRule> coreResult = null; //引擎返回结果
	            
				//VO参数对象转换prodcore引擎的  CalculationRule
				CalculationRule calculationRule = CalculationRuleConvertor.convertCalculationRuleVOToModel(in);
				//上下文参数转换
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				// The VO and context conversions just above sit outside this try, so an exception
				// from them propagates out of _callFacade instead of being turned into a
				// SYSTEM_ERROR Result.
				try{
					// Sends the converted rule together with the converted operation context, so
					// the write reaches prodcore with the caller's context attached.
					coreResult = calculationRuleConfigFacade.saveCalculationRule(calculationRule,prodcoreContext);
					// When the check throws ProdFactoryException, no VO is produced and the first
					// catch builds the error.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);  //检查prodcore服务返回结果
					
					//prodcore引擎结果 CalculationRule 与 prodfactory API CalculationRuleVO 的结果转换
					CalculationRuleVO resultObj = CalculationRuleConvertor.convertCalculationRuleModelToVO(coreResult.getResultObj());
					// Holds the rule as returned by prodcore after saving, converted back to a VO,
					// not the VO that was sent in.
					result.setResultObj(resultObj);
				}catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// The error code comes from the exception, and the message text comes from
					// context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
				}catch(Throwable e){
					result.setSuccess(false);
		            // Any other Throwable inside the try, including one from converting the saved
		            // rule, is reported as SYSTEM_ERROR in the context's language type.
		            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
		            e.printStackTrace();
				}finally{
					if (LOGGER.isInfoEnabled()) {
						// Runs whether the save succeeded or failed, logging the final Result when
						// info logging is on.
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
			        }
				}
				return result;
			}
			
		});
	}

}
