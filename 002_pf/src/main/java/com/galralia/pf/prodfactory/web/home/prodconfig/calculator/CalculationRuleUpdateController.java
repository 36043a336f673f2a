/*
 * Serves POST requests on /calculator/updateCalculationRule.json to change an existing calculation
 * rule from a JSON body. The raw body and CalculationRuleVO.class go to the inherited execute,
 * whose callback gets the parsed VO. doOperation calls the private _callFacade, which turns the VO
 * into a prodcore CalculationRule and the prodfactory context into a ProductOperationContext
 * before calling updateCalculationRule. It then checks the reply and maps the returned rule back
 * to a VO. The outcome is passed to the inherited responseCommonProcess, and the VO is stored
 * under responseMessage when that call returns true.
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
 * 分层规则更新
 * 	输入：CalculationRuleVO
 * 	输出：CalculationRuleVO
 * 
 */
@Controller
@RequestMapping(value = "/calculator/updateCalculationRule.json")
public class CalculationRuleUpdateController extends HttpInteractController{

	/**
	 * Business logger for the debug trace of each incoming VO and the info trace of each update
	 * Result.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER; //获取服务日志类
	
	/**
	 * Injected config facade; here only updateCalculationRule is called.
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
		// The body arrives as an unparsed String; passing CalculationRuleVO.class lets the
		// inherited execute parse it before the callback runs.
		execute(modelMap, webRequest, message, CalculationRuleVO.class, new HttpInteractControllerCallback<CalculationRuleVO>(){
			//参数校验
			@Override
			public void doCheck(ModelMap modelMap, CalculationRuleVO in, ProdFactoryOperationContext context) {				
				// There is no validation in the check step; the parsed VO is only written to the
				// debug log.
				LogUtils.debug(LOGGER, "CalculationRuleUpdateController: " + in );
			}
			//服务调用
			@Override
			public void doOperation(ModelMap modelMap, CalculationRuleVO in, ProdFactoryOperationContext context) {
				Result<CalculationRuleVO> result = _callFacade(in,context);
				// The updated VO is added under responseMessage only when responseCommonProcess
				// returns true; otherwise nothing more is put into the model.
				if (CalculationRuleUpdateController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) { //处理失败，直接返回
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			//prodcore引擎调用并做结果转换
			private Result<CalculationRuleVO> _callFacade(CalculationRuleVO in, ProdFactoryOperationContext context){
				// Success defaults to true, and only the catch blocks reset it to false.
				Result<CalculationRuleVO> result = new Result<CalculationRuleVO>();
				result.setSuccess(true);
	            // The raw prodcore reply; it is replaced by its checked version before the rule is
	            // taken from it.
	            Result<CalculationRule> coreResult = null; //引擎返回结果
	            
				//VO参数对象转换prodcore引擎的  CalculationRule
				CalculationRule calculationRule= CalculationRuleConvertor.convertCalculationRuleVOToModel(in);
				//上下文参数转换
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				// The two conversions above run before this try, so an exception from either one
				// leaves _callFacade uncaught rather than being turned into a failed Result.
				try{
					// The converted rule and the converted operation context are sent together to
					// prodcore's update.
					coreResult = calculationRuleConfigFacade.updateCalculationRule(calculationRule,prodcoreContext);
					// A ProdFactoryException from this check bypasses the conversion below and is
					// handled by the first catch.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);  //检查prodcore服务返回结果
					
					//prodcore引擎结果 CalculationRule 与 prodfactory API CalculationRuleVO 的结果转换
					CalculationRuleVO resultObj = CalculationRuleConvertor.convertCalculationRuleModelToVO(coreResult.getResultObj());
					// The VO returned to the client is built from prodcore's returned rule, so it
					// reflects what prodcore sent back rather than the request body.
					result.setResultObj(resultObj);
				}catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// Business failure: the code comes from the exception, and the message text
					// comes from context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
				}catch(Throwable e){
					result.setSuccess(false);
		            // Other Throwables in the try, such as a conversion error, become
		            // SYSTEM_ERROR, with a description localised by the context's language type.
		            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
		            e.printStackTrace();
				}finally{
					if (LOGGER.isInfoEnabled()) {
						// Because it is in finally, every update outcome is logged when info
						// logging is enabled.
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
			        }
				}
				return result;
			}
			
		});
	}

}
