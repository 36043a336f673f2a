/*
 * Handles a POST that saves a product condition. The raw body and ProductConditionVO.class go to
 * the inherited execute together with a callback, and the callback's doOperation does the work. It
 * converts the VO to a core Condition and the prodfactory context to a prodcore
 * ProductOperationContext. It then calls saveProductCondition and passes the reply through
 * checkProdcoreServiceResult. Every outcome is folded into one local Result<Boolean>, which is
 * logged and then given to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProductConditionConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductConditionVO;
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
@RequestMapping("/product_condition/saveProductCondition.json")
public class ProductConditionSaveController extends HttpInteractController {
	
	@Autowired
	private ProductConfigFacade productConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, final @RequestBody String message) {
		

	execute(modelMap, webRequest, message, ProductConditionVO.class,
                new HttpInteractControllerCallback<ProductConditionVO>() {
                    
					// Accepts the VO without any checks; all failure handling is inside
					// doOperation.
					public void doCheck(final ModelMap modelMap,
                            			final ProductConditionVO vo,
                            			final ProdFactoryOperationContext context) {
                        
                    }

                    public void doOperation(final ModelMap modelMap,
                            final ProductConditionVO vo,
                            final ProdFactoryOperationContext context) {

                        // Starts as success, so the normal path only has to attach the core
                        // payload. Each catch branch sets it to false and adds an error context.
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);
                        
                        // Both conversions run before the try block. An exception from either one
                        // is therefore not turned into an error Result; it leaves doOperation
                        // instead.
                        Condition condition = ProductConditionConvertor.convertConditionVOToCondition(vo);
                       
                        ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
                        
                        Result<Boolean> coreResult = null;
                        
                        try {
                        	coreResult = productConfigFacade.saveProductCondition(condition, prodcoreContext);
                        	
                        	// From here on only the Result returned by the check is used, and its
                        	// resultObj becomes the response payload.
                        	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                        	
                            result.setResultObj(coreResult.getResultObj());
                            
                        }  catch(ProdFactoryException pfe) {
                            // A ProdFactoryException keeps its own error code, paired with the
                            // message read from context.getProdcoreMsg().
                            LogUtils.warn(logger, "处理异常:", pfe);
                            
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                                   context.getProdcoreMsg()));
                        } catch (Throwable e) {
                            // Any other Throwable, such as a runtime exception from the facade, is
                            // reported as SYSTEM_ERROR. Its description is chosen by the context's
                            // language type.
                            LogUtils.warn(logger, "系统异常:", e);
                             
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                                   ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                            // Runs on success and on both failure paths, so every call logs the
                            // final Result once.
                            if (logger.isInfoEnabled())
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                        }
                        // responseCommonProcess receives the success flag, payload and error
                        // context. The payload is also stored under responseMessage only when it
                        // returns true.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
            				modelMap.put("responseMessage", result.getResultObj());
                        }           
                    }
                });
    }

	/**
	 * Sets the facade directly, replacing whatever was autowired.
	 */
	public void setProductConfigFacade(ProductConfigFacade productConfigFacade) {
		this.productConfigFacade = productConfigFacade;
	}
	
}
