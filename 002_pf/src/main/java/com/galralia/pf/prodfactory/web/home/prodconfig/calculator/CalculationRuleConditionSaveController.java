/*
 * Serves POST requests on /calculator/saveCalculationRuleCondition.json by handing the raw body,
 * the CalculationRuleConditionVO class and a callback to the inherited execute method. In the
 * callback, doCheck only logs. doOperation calls _callFacade, which converts the VO and the
 * context to prodcore types, saves through CalculationRuleConditionConfigFacade and converts the
 * saved model back to a VO. Errors in the facade call become a failed Result, and responseMessage
 * is written only when responseCommonProcess accepts that Result.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationRuleConditionVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/calculator/saveCalculationRuleCondition.json")
public class CalculationRuleConditionSaveController extends HttpInteractController {

	/**
	 * The same LogUtils.BIZ_SERVICE_LOGGER is shared by the other calculator controllers, so each
	 * message names its own class.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

	@Autowired
	private CalculationRuleConditionConfigFacade calculationRuleConditionConfigFacade;

	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, final WebRequest webRequest,
						@RequestBody final String message) {
		this.execute(modelMap, webRequest, message, CalculationRuleConditionVO.class, new HttpInteractControllerCallback<CalculationRuleConditionVO>() {

			@Override
			public void doCheck(final ModelMap modelMap,
								final CalculationRuleConditionVO in, final ProdFactoryOperationContext context) {
				// Trace only; no field of the input is validated in this check.
				LogUtils.debug(LOGGER, "CalculationRuleConditionSaveController: " + in);
			}

			@Override
			public void doOperation(final ModelMap modelMap,
									final CalculationRuleConditionVO in, final ProdFactoryOperationContext context) {
				//步骤一、执行域服务逻辑
				Result<CalculationRuleConditionVO> result = this._callFacade(in, context);
				//步骤二、登记返回给前端页面的结果集
				if(CalculationRuleConditionSaveController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()) == true){
					// Runs only when responseCommonProcess returns true. After a failure the
					// Result carries a null object and an error context instead.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			
			private Result<CalculationRuleConditionVO> _callFacade(CalculationRuleConditionVO in, ProdFactoryOperationContext context){
				Result<CalculationRuleConditionVO> result = new Result<CalculationRuleConditionVO>();
				// Success stays true unless a catch block sets it to false.
				result.setSuccess(true);
				Result<CalculationRuleCondition> coreResult = null;
				//转换为ProdCore中的模型结构
				CalculationRuleCondition calculationRuleCondition = CalculationRuleConditionConvertor.convertCalculationRuleConditionVOToModel(in);
				// This conversion and the VO conversion above sit outside the try, so an exception
				// from either leaves _callFacade instead of becoming a failed Result.
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				try{
					coreResult = calculationRuleConditionConfigFacade.saveCalculationRuleCondition(calculationRuleCondition, prodcoreContext);
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					CalculationRuleConditionVO resultObj = CalculationRuleConditionConvertor.convertCalculationRuleConditionModelToVO(coreResult.getResultObj());
					result.setResultObj(resultObj);
				}catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// Keeps the exception's own error code, but the message text comes from the
					// context's prodcore message, not from the exception.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
					return result;
				}catch(Throwable e){
					result.setSuccess(false);
					// Anything else, errors included, maps to SYSTEM_ERROR, described in the
					// context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					e.printStackTrace();
					return result;
				}finally {
					// Also runs after the early returns, so the logged Result already shows the
					// failure flag and error context.
					if(CalculationRuleConditionSaveController.LOGGER.isInfoEnabled()){
						LogUtils.info(CalculationRuleConditionSaveController.LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}
				return result;
			}
		});
	}

}
