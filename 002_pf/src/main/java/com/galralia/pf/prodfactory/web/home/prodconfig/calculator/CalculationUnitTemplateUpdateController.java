/*
 * Exposes a POST endpoint that updates a calculation unit template in the core product service and
 * returns the updated template. service hands the raw request body and the
 * CalculationUnitTemplateVO class to the inherited execute, along with an anonymous callback. Its
 * doOperation delegates to _callFacade, which converts the VO and the operation context to core
 * types, calls the facade, checks the core result and converts the returned model back to a VO.
 * Failures inside the facade call become a Result with success false and an error context, so
 * doOperation only decides what goes into the model map.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationUnitTemplateConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationUnitTemplateConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationUnitTemplateVO;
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
 * 计算表达式模板的更新
 */
@Controller
@RequestMapping("/calculator/updateCalculationUnitTemplate.json")
public class CalculationUnitTemplateUpdateController extends HttpInteractController {
	
	/**
	 * Shared static business-service logger; it also gates the info-level result log in
	 * _callFacade.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private CalculationUnitTemplateConfigFacade calculationUnitTemplateConfigFacade;
	
	@RequestMapping(method = { RequestMethod.POST })
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		execute(modelMap, webRequest, message, CalculationUnitTemplateVO.class, new HttpInteractControllerCallback<CalculationUnitTemplateVO>() {

			// Only logs the incoming VO at debug level and rejects nothing, so no field is checked
			// before the core update.
			@Override
			public void doCheck(ModelMap modelMap, CalculationUnitTemplateVO in, ProdFactoryOperationContext context) {
				LogUtils.debug(LOGGER,"CalculationUnitTemplateUpdateController: "+in);
			}

			@Override
			public void doOperation(ModelMap modelMap, CalculationUnitTemplateVO in, ProdFactoryOperationContext context) {
				final Result<CalculationUnitTemplateVO> result = _callFacade(in, context);
				// The converted template is stored under responseMessage only when
				// responseCommonProcess returns true.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}

			private Result<CalculationUnitTemplateVO> _callFacade(CalculationUnitTemplateVO in, ProdFactoryOperationContext context) {
				final Result<CalculationUnitTemplateVO> result = new Result<CalculationUnitTemplateVO>();
				// Starts as success so the normal path needs no extra setter; each catch branch
				// sets it to false.
				result.setSuccess(true);
				Result<CalculationUnitTemplate> coreResult=null;
				// CalculationUnitTemplateVO 转 CalculationUnitTemplate
				CalculationUnitTemplate calculationUnitTemplate = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateVOToModel(in);
				// ProdFactoryOperationContext 转 ProductOperationContext
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				// Both conversions above sit outside this try, so an exception from either one
				// leaves _callFacade instead of becoming an error result.
				try {
					coreResult = calculationUnitTemplateConfigFacade.updateCalculationUnitTemplate(calculationUnitTemplate, prodcoreContext);
					//校验调用结果
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					//CalculationUnitTemplate 转CalculationUnitTemplateVO 
					CalculationUnitTemplateVO resultObj = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateModelToVO(coreResult.getResultObj());
					result.setResultObj(resultObj); 
				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					// The error code comes from the exception's enum, but the message is read from
					// the operation context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
					pfe.printStackTrace();
				} catch (Throwable e) {
					result.setSuccess(false);
					// Any other throwable, including errors, becomes SYSTEM_ERROR, with its
					// description chosen by the context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					e.printStackTrace();
				} finally {
					// Runs on success and on both failure paths, so the final Result is logged
					// once per call when info logging is enabled.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER,"prodfactory引擎处理结果："+result);
					}
				}
				return result;
			}
		});
	}
	
}
