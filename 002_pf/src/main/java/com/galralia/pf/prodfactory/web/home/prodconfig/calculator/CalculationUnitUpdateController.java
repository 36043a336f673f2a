/*
 * Exposes a POST endpoint that takes a calculation unit as JSON, updates it through the core
 * product service and returns the updated unit. service passes the request body and the
 * CalculationUnitVO class to the inherited execute with an anonymous callback. doOperation calls
 * _callFacade, which converts the VO and the context to core types, calls updateCalculationUnit,
 * checks the core result and maps the returned model back to a VO. Success or failure travels back
 * in a Result, whose error context carries either the core message or a localized system error.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitVO;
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
 * 通过前端传回的json数据，获取到计算表达式的，进行修改
 */
@Controller
@RequestMapping("/calculator/updateCalculationUnit.json")
public class CalculationUnitUpdateController extends HttpInteractController {

	/**
	 * Static business-service logger shared with the callback; it controls whether the final
	 * Result is logged.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private CalculationUnitConfigFacade calculationUnitConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		execute(modelMap, webRequest, message, CalculationUnitVO.class, new HttpInteractControllerCallback<CalculationUnitVO>() {

			@Override
			public void doCheck(ModelMap modelMap, CalculationUnitVO in, ProdFactoryOperationContext context) {
				// Only a debug trace of the incoming unit; no input is rejected here.
				LogUtils.debug(LOGGER,"CalculationUnitUpdateController: "+in);
			}

			@Override
			public void doOperation(ModelMap modelMap, CalculationUnitVO in, ProdFactoryOperationContext context) {
				final Result<CalculationUnitVO> result = _callFacade(in, context);
				// responseMessage is written only when responseCommonProcess returns true; on
				// false the map keeps whatever that method put there.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			private Result<CalculationUnitVO> _callFacade(CalculationUnitVO in, ProdFactoryOperationContext context) {
				final Result<CalculationUnitVO> result = new Result<CalculationUnitVO>();
				// Optimistic default: only the two catch branches below mark the result as failed.
				result.setSuccess(true);
				Result<CalculationUnit> coreResult=null;
				// CalculationUnitVO 转 CalculationUnit
				CalculationUnit calculationUnit = CalculationUnitConvertor.convertCalculationUnitVOToModel(in);
				// ProdFactoryOperationContext 转 ProductOperationContext
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				// The unit and context conversions run before this try, so their exceptions are
				// not caught by the handlers below.
				try {
					coreResult = calculationUnitConfigFacade.updateCalculationUnit(calculationUnit, prodcoreContext);
					//校验调用结果
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					//CalculationUnit 转CalculationUnitVO 
					CalculationUnitVO resultObj = CalculationUnitConvertor.convertCalculationUnitToVO(coreResult.getResultObj());
					result.setResultObj(resultObj); 
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					// A ProdFactoryException, possibly thrown by checkProdcoreServiceResult, keeps
					// its own code and takes its text from context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
				} catch (Throwable e) {
					result.setSuccess(false);
					// Catching Throwable means errors as well as exceptions end as SYSTEM_ERROR,
					// with the description localized by the context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					e.printStackTrace();
				} finally {
					// Logs the Result in every outcome, because finally runs after either catch as
					// well as after success.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
					}
				}
				return result;
			}
		});
	}
	
	
}
