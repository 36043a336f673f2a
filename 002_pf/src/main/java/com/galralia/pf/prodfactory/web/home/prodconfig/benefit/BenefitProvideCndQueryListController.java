/*
 * Serves GET requests that list the benefit provide conditions matching request parameters, which
 * are bound into a ProductBenefitProvidedConditionVO. The anonymous callback passed to the
 * inherited execute converts that VO to a ProductProvidedCondition and queries
 * ProductQueryFacade.getListBenefitProvideCnd. It checks the core result against the operation
 * context and converts the returned list back to VOs. Failures become error contexts on a local
 * Result rather than propagating. The Result is logged, and the list reaches the model under
 * responseMessage only when responseCommonProcess approves it.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.product.ProductQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProductProvidedCondition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.BenefitFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProductBenefitProvidedConditionVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * @ClassName: BenefitProvideCndQueryListController
 */
@Controller
@RequestMapping(value = "/benefit/queryListBenefitProvideCnd.json")
public class BenefitProvideCndQueryListController extends HttpInteractController  {
	
	/**
	 * Shared business-service logger, used for the debug traces, the error log of unexpected
	 * throwables and the final info log.
	 */
	private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Autowired by Spring; setProductQueryFacade below can replace it directly.
	 */
	@Autowired
	private ProductQueryFacade productQueryFacade;
	
	/**
	 * GET only; the path comes from the class-level mapping. The annotation below only silences
	 * static-access compiler warnings and changes no behaviour.
	 */
	@RequestMapping(method = RequestMethod.GET)
	@SuppressWarnings("static-access")
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductBenefitProvidedConditionVO productBenefitProvidedConditionVO) {
		
		// 业务操作回调
		HttpInteractControllerCallback<ProductBenefitProvidedConditionVO> callback = 
						new HttpInteractControllerCallback<ProductBenefitProvidedConditionVO>() {

			// Empty: no extra validation happens for this list query.
			@Override
			public void doCheck(ModelMap modelMap, ProductBenefitProvidedConditionVO obj, ProdFactoryOperationContext oprctx) {
				
			}

			// Builds the whole response inside this method. The Result's success flag is flipped
			// only in the catches, so every later step can rely on it.
			@Override
			public void doOperation(ModelMap modelMap, ProductBenefitProvidedConditionVO convertedRequestObject, ProdFactoryOperationContext oprctx) {
				
				// Result to return from this operation
				Result<List<ProductBenefitProvidedConditionVO>> result = new Result<List<ProductBenefitProvidedConditionVO>>();
				
				// 默认成功,出现异常时改为失败
				result.setSuccess(true);
				
				// 传入prodcore引擎的对象
				ProductProvidedCondition productProvidedCondition = BenefitFactoryConverter.convertProductBenefitProvidedConditionVOToProductProvidedCondition(convertedRequestObject);
				
				// 从prodcore返回的对象
				Result<List<ProductProvidedCondition>> coreResult = null;
				
				// Everything from the facade call to the list conversion sits in this try, so a
				// throwable from any of them becomes an error Result.
				try {
					
					//1 调用productQueryFacade查询利益提供条件
					
			        coreResult = productQueryFacade.getListBenefitProvideCnd(productProvidedCondition );
			        
			        // Traces the raw facade result before the check, which lets the two debug
			        // lines be compared when the check alters it.
			        logger.debug("jdoe coreResult1: " + coreResult);
			        
			        //2 校验prodcore返回结果
			        coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(oprctx, coreResult);
			        
			        // The value returned by the check replaces the raw one, and the conversion
			        // below reads only that value.
			        logger.debug("jdoe coreResult2: " + coreResult);
			        //3 结果转化
			        
     	
                    result.setResultObj(BenefitFactoryConverter.convertProductProvidedConditionListToProductBenefitProvidedConditionVOList(coreResult.getResultObj()));
				
                    // Traces the Result after conversion, while it still carries the success flag
                    // set at the start.
                    logger.debug("jdoe result1: " + result);
                    
			    //prodcore 可能出现的异常
			    } catch (ProdFactoryException pfe) {
			            	// Marks the Result failed, so responseCommonProcess receives false and
			            	// responseMessage is not written by this method.
			            	result.setSuccess(false);
			            	// Uses the exception's error code with the message stored on the
			            	// operation context, not the exception's own text.
			            	result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), oprctx.getProdcoreMsg()));
			                
			        } catch(Throwable e) {
	                    
			        	// Unlike the ProdFactoryException branch, this one writes the throwable to
			        	// the error log before replacing it with a generic error.
			        	LogUtils.error(logger, "prodfactory引擎处理异常：", e);
			        	result.setSuccess(false);
			        	// The SYSTEM_ERROR description is localised through the context's language
			        	// type.
			        	result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(oprctx.getLanguageType())));
			
	                   
			        } finally {
			        	// The finally block logs the outcome once for both success and failure.
			        	if(logger.isInfoEnabled()){
			        		LogUtils.info(logger, "prodfactory引擎处理结果：" + result);                           		
			        	}
	                }
	            
			        // Always reached, since both catches swallow what they catch.
			        logger.debug("jdoe result2: " + result);
				// 处理结果的通用校验
			        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
				{
					// Only reached when responseCommonProcess returns true; the VO list then goes
					// into the model under responseMessage.
					logger.debug("jdoe result3: " + result);
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		};
		
		// 业务处理
		execute(modelMap, webRequest, productBenefitProvidedConditionVO, callback);
	}

	/**
	 * Allows the facade to be set without autowiring.
	 */
	public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
		this.productQueryFacade = productQueryFacade;
	}
	
}
