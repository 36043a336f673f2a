/*
 * Serves GET requests for a single calculation formula. The order bound from the request
 * parameters goes to the parent's execute with a callback. Its doCheck only logs the order. Its
 * doOperation calls the query facade through _callFacade, converts the core model to a view object
 * and, if responseCommonProcess accepts the Result, puts that object into the model under
 * responseMessage for JSON output.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationFormulaQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.calculator.CalculationFormulaConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.calculator.CalculationFormulaVO;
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
 * 计算公式查询后台controller
 */
@Controller
@RequestMapping(value = "/calculator/getCalculationFormula.json")
public class CalculationFormulaQueryController extends HttpInteractController{
    
	/**
	 * Shared business-service logger; _callFacade logs its final Result through it at info level.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER; 
	
	/**
	 * Injected formula query facade; only its single-formula query is used here.
	 */
	@Autowired
	private CalculationFormulaQueryFacade calculationFormulaQueryFacade;
	
    /**
     * Only GET is mapped for this URI, and the order's fields are bound from the request
     * parameters.
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(
            ModelMap modelMap,
            WebRequest webRequest,
            @ModelAttribute CalculationFormulaQueryOrder order) {
        execute(modelMap, webRequest, order,
                new HttpInteractControllerCallback<CalculationFormulaQueryOrder>() {
                    // doCheck does no validation; it only writes the order to the debug log.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            CalculationFormulaQueryOrder order,
                            ProdFactoryOperationContext context) {
                        //请求格式打印日志
                        LogUtils.debug(LOGGER, "CalculationFormulaQueryController: " + order);
                    }

                    // Runs the query and writes the result only when it succeeded.
                    @Override
                    public void doOperation(ModelMap modelMap,
                            CalculationFormulaQueryOrder order,
                            ProdFactoryOperationContext context) {
                        //调用facade方法处理功能操作
                        Result<CalculationFormulaVO> result = _callFacade(order, context);

                        //response返回数据如果有异常，则直接向前台返回错误信息
                        if (!responseCommonProcess(modelMap, result.isSuccess(), 
                                result.getResultObj(), 
                                result.getErrorContext())) {
                            // On failure nothing is put under responseMessage;
                            // responseCommonProcess has been given the error context instead.
                            return;
                        }
                        
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                    
                    //调用facade方法
                    private Result<CalculationFormulaVO> _callFacade(CalculationFormulaQueryOrder order, 
                            ProdFactoryOperationContext context) {
                        // Builds the Result returned to doOperation. It starts as successful so
                        // that only the catch blocks can mark it failed, and each catch returns
                        // early with an error context.
                        Result<CalculationFormulaVO> result = new Result<CalculationFormulaVO>();
                        result.setSuccess(true);
                        Result<CalculationFormula> coreResult = null;
                        try {
                        	coreResult = calculationFormulaQueryFacade.queryCalculationFormula(order);
                            // A ProdFactoryException from the facade call or from this check lands
                            // in the first catch, which pairs the exception's error code with the
                            // prodcore message held by the context.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(
                                            context, coreResult);
                            // Reached only when nothing above threw; the converted view object
                            // becomes the payload.
                            CalculationFormulaVO queryResult = CalculationFormulaConvertor
                                    .convertCalculationFormulaModelToVO(coreResult.getResultObj());
                            result.setResultObj(queryResult);
                        } catch (ProdFactoryException pfe) {
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                            context.getProdcoreMsg()));
                            pfe.printStackTrace();
                            return result;
                        } catch (Throwable e) {
                            // Any other Throwable becomes the generic SYSTEM_ERROR code, with its
                            // description in the context's language type.
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil
                                    .genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                            ErrorCodeEnum.SYSTEM_ERROR
                                                    .getDesc(context.getLanguageType())));
                            e.printStackTrace();
                            return result;
                        } finally {
                            // The finally block runs on success and on both early returns, so
                            // every outcome is logged once at info level.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }
                        // Success path: the Result still carries the success flag set when it was
                        // created.
                        return result; 
                    }
                });
    }
}
