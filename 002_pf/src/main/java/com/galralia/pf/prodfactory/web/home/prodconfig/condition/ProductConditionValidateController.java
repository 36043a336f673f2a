/*
 * Handles a POST that asks the core to validate a product condition without saving it. The raw
 * body goes to the inherited execute with ProductConditionVO.class. The callback's doOperation
 * converts the VO to a core Condition, calls ProductQueryFacade.validateProductCondition and
 * passes the reply through checkProdcoreServiceResult. The Boolean outcome, or an error context,
 * is collected in one local Result. That Result is logged and given to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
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
@RequestMapping("/product_condition/validateProductCondition.json")
public class ProductConditionValidateController extends HttpInteractController {
	
	/**
	 * Static business-service logger, used only for the info-level result log.
	 */
	protected final static Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	@Autowired
	private ProductQueryFacade productQueryFacade;
	
	@RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, final @RequestBody String message) {
		

	execute(modelMap, webRequest, message, ProductConditionVO.class,
                new HttpInteractControllerCallback<ProductConditionVO>() {
                    
					// Accepts the VO without any checks; problems surface from the core call
					// instead.
					public void doCheck(final ModelMap modelMap,
										final ProductConditionVO in,
										final ProdFactoryOperationContext context) {
                    }

                    public void doOperation(final ModelMap modelMap,
                    						final ProductConditionVO in,
                    						final ProdFactoryOperationContext context) {

                        // Starts as success, so the normal path only copies the core Boolean.
                        Result<Boolean> result = new Result<Boolean>();
                        result.setSuccess(true);
                     
                        Result<Boolean> coreResult = null;
                        
                        try {
                        	// Unlike the save controller, the conversion is inside the try, so a
                        	// conversion failure is reported as SYSTEM_ERROR rather than leaving
                        	// doOperation.
                        	Condition condition = ProductConditionConvertor.convertConditionVOToCondition(in);
                        	// Only the condition is sent; the operation context is used for the
                        	// result check and the error text.
                        	coreResult = productQueryFacade.validateProductCondition(condition);
                        	coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                            result.setResultObj(coreResult.getResultObj());
                            
                        }  catch(ProdFactoryException pfe) {
                                result.setSuccess(false);
                                // A ProdFactoryException keeps its own error code, with the
                                // message from context.getProdcoreMsg().
                                result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                                                       context.getProdcoreMsg()));                            
                        } catch (Throwable e) {
                                e.printStackTrace();
                                result.setSuccess(false);
                                // All other throwables map to SYSTEM_ERROR, described in the
                                // context's language type.
                                result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                                       ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                        } finally {
                                // Runs on every path, so the final Result is logged once per
                                // request.
                                if (LOGGER.isInfoEnabled())
                                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                        }
                        // The payload is also stored under responseMessage only when
                        // responseCommonProcess returns true.
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
	        				modelMap.put("responseMessage", result.getResultObj());
	                    }
                    }
                });
    }

}
