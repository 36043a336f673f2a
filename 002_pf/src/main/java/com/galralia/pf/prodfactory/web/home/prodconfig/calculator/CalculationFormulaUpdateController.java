/*
 * Updates a calculation formula sent as the body of a POST request. The parent's execute receives
 * the raw body string with CalculationFormulaVO.class and hands the resulting view object to a
 * callback whose doCheck only logs it. doOperation goes through _callFacade, which converts the
 * view object to the core model, derives a prodcore context from the prodfactory context, calls
 * the config facade's update and converts the returned model back to a view object. If
 * responseCommonProcess accepts the Result, that object goes into the model under responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.calculator;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationFormulaConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 计算公式更新后台controller
 */
@Controller
@RequestMapping(value = "/calculator/updateCalculationFormula.json")
public class CalculationFormulaUpdateController extends HttpInteractController{
	/**
	 * Shared business-service logger; _callFacade logs its final Result through it at info level.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Injected config facade; this controller calls only its update method.
	 */
	@Autowired
	private CalculationFormulaConfigFacade calculationFormulaConfigFacade;
	
    /**
     * Only POST is mapped, and the whole request body arrives as one string for execute to
     * convert.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(
            ModelMap modelMap,
            WebRequest webRequest,
            @RequestBody String message) {
    	//将收到的string自动转换成command对象，并且以后绑定到command对象
        execute(
        		modelMap, webRequest, message, CalculationFormulaVO.class,
                new HttpInteractControllerCallback<CalculationFormulaVO>() {
                    // doCheck does no validation; it only writes the incoming view object to the
                    // debug log.
                    @Override
                    public void doCheck(ModelMap modelMap,
                            CalculationFormulaVO in,
                            ProdFactoryOperationContext context) {
                        //请求格式打印日志
                        LogUtils.debug(LOGGER, "CalculationFormulaUpdateController: " + in);
                    }

                    @Override
                    public void doOperation(ModelMap modelMap,
                            CalculationFormulaVO in,
                            ProdFactoryOperationContext context) {
                        //调用facade方法处理功能操作
                        Result<CalculationFormulaVO> result = _callFacade(in, context);

                        //response返回数据如果有异常，则直接向前台返回错误信息
                        if (!responseCommonProcess(modelMap, result.isSuccess(), 
                                result.getResultObj(), 
                                result.getErrorContext())) {
                            // On failure nothing is written under responseMessage;
                            // responseCommonProcess has been given the error context instead.
                            return;
                        }
                        
                        // The response carries the formula as returned by the update call, not the
                        // object that was sent.
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                    
                    //调用facade方法
                    private Result<CalculationFormulaVO> _callFacade(CalculationFormulaVO in, 
                            ProdFactoryOperationContext context) {
                        // Starts as successful so that only the catch blocks can mark it failed;
                        // each of them returns early with an error context.
                        Result<CalculationFormulaVO> result = new Result<CalculationFormulaVO>();
                        result.setSuccess(true);
                        Result<CalculationFormula> coreResult = null;
                        // This conversion and the context conversion below run before the try, so
                        // an exception from either is not turned into an error Result by the
                        // catches.
                        CalculationFormula calculationFormula = 
                        	CalculationFormulaConvertor.convertCalculationFormulaVOToModel(in);
                        
                        // The prodcore facade takes its own operation context, derived here from
                        // the prodfactory context of this request.
                        ProductOperationContext prodcoreContext
                             = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                        
                        try {
                        	coreResult = calculationFormulaConfigFacade.updateCalculationFormula(
                        			calculationFormula, prodcoreContext);
                            // A ProdFactoryException from the update call or from this check lands
                            // in the first catch, which pairs its error code with the prodcore
                            // message held by the context.
                            coreResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(
                                            context, coreResult);
                            // Reached only when nothing above threw; the converted view object
                            // becomes the payload.
                            CalculationFormulaVO resultObj = 
                            	CalculationFormulaConvertor.convertCalculationFormulaModelToVO(
                            			coreResult.getResultObj());;
                            result.setResultObj(resultObj);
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
                            // Runs on success and on both early returns, so every outcome is
                            // logged once at info level.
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
