/*
 * Exposes a POST endpoint that creates an interest calculation determine condition through the
 * core product service and returns the created condition. service passes the request body and
 * DetermineConditionVO.class to the inherited execute with an anonymous callback typed to that VO.
 * doOperation calls callFacade, which converts the VO and the context, calls
 * createDetermineCondition, checks the core result and maps the returned model back to a VO.
 * Failures become a Result with success false, which doOperation logs at debug level before
 * handing it to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator.interestcalculation;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationDetermineConditionConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.interestcalculation.DetermineConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.interestcalculation.DetermineConditionVO;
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
@RequestMapping("/calculator/interestcalculation/createDetermineCondition.json")
public class InterestCalculationDetermineConditionCreateController  extends HttpInteractController<DetermineConditionVO> {
	
	/**
	 * Static business-service logger shared by the callback methods, used for debug traces and for
	 * error logging in callFacade.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private InterestCalculationDetermineConditionConfigFacade interestCalculationDetermineConditionConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		execute(modelMap, webRequest, message, DetermineConditionVO.class, new HttpInteractControllerCallback<DetermineConditionVO>() {

			@Override
			public void doCheck(ModelMap modelMap, DetermineConditionVO in, ProdFactoryOperationContext context) {
				// Logs the incoming condition at debug level only; nothing is validated before the
				// create call.
				LogUtils.debug(LOGGER,"InterestCalculationDetermineConditionCreateController: "+in);
			}

			@Override
			public void doOperation(ModelMap modelMap, DetermineConditionVO in, ProdFactoryOperationContext context) {
				Result<DetermineConditionVO> result = callFacade(in, context);

				// The isDebugEnabled guard avoids building the string concatenation of the Result
				// when debug logging is off.
				if (LOGGER.isDebugEnabled()) {
					LogUtils.debug(LOGGER,"InterestCalculationDetermineConditionCreateController Result："+result);
				}

				// The created condition goes into responseMessage only when responseCommonProcess
				// returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			private Result<DetermineConditionVO> callFacade(DetermineConditionVO in, ProdFactoryOperationContext context) {
				Result<DetermineConditionVO> result = new Result<DetermineConditionVO>();
				// Marked successful up front; only the catch branches turn it false.
				result.setSuccess(true);
				Result<DetermineCondition> coreResult=null;
				// DetermineConditionVO 转 DetermineCondition
				DetermineCondition interestCalculationDetermineCondition = DetermineConditionConvertor.convertDetermineConditionVOToModel(in);
				// ProdFactoryOperationContext 转 ProductOperationContext
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				// The VO and context conversions happen before this try, so their exceptions
				// propagate out of callFacade rather than becoming an error result.
				try {
					coreResult = interestCalculationDetermineConditionConfigFacade.createDetermineCondition(interestCalculationDetermineCondition, prodcoreContext);
					//校验调用结果
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					//DetermineCondition 转DetermineConditionVO 
					DetermineConditionVO resultObj = DetermineConditionConvertor.convertDetermineConditionToVO(coreResult.getResultObj());
					result.setResultObj(resultObj);
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					// checkProdcoreServiceResult can throw this exception; the response uses the
					// exception's error code and the message kept in the context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					LogUtils.error(LOGGER,"ProdFactoryException",pfe);
				} catch (Exception e) {
					result.setSuccess(false);
					// Any other exception is reported as SYSTEM_ERROR, with the description picked
					// by the context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					LogUtils.error(LOGGER,"Exception",e);
				}
				return result;
			}
		});
	}
	
}
