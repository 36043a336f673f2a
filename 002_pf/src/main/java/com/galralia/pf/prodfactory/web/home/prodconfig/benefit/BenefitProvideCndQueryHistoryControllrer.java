/*
 * Serves GET requests for the history of benefit provide conditions, with request parameters bound
 * into a ProductBenefitProvidedConditionVO. An anonymous callback is handed to the inherited
 * execute. Its doOperation converts the VO to a ProductProvidedCondition, calls
 * ProductQueryFacade.getListBenefitProvideCndHistory, checks the core result against the operation
 * context and converts the returned list back to VOs. Every outcome is folded into a local Result
 * and logged, then passed to responseCommonProcess. The VO list is put under responseMessage only
 * when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.benefit;

import com.galralia.common.error.Result;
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
 * 
 *  历史利益提供条件查询
  * @ClassName: BenefitProvideCndQueryHistoryControllrer
 */
@Controller
@RequestMapping(value = "/benefit/queryListBenefitProvideCndHistory.json")
public class BenefitProvideCndQueryHistoryControllrer extends HttpInteractController  {
	
    /**
     * Filled by Spring autowiring; the setter at the end of the class can set the same field
     * directly.
     */
    @Autowired
    private ProductQueryFacade productQueryFacade;
	
	/**
	 * A GET with no path of its own, so the class-level mapping to the history .json URL is the
	 * whole route.
	 */
	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProductBenefitProvidedConditionVO productBenefitProvidedConditionVO) {
		
		// 业务操作回调
		HttpInteractControllerCallback<ProductBenefitProvidedConditionVO> callback = 
		new HttpInteractControllerCallback<ProductBenefitProvidedConditionVO>() {

			// Left empty: this query makes no request checks of its own.
			@Override
			public void doCheck(ModelMap modelMap, ProductBenefitProvidedConditionVO obj, ProdFactoryOperationContext oprctx) {
				
			}

			@Override
			public void doOperation(ModelMap modelMap, ProductBenefitProvidedConditionVO convertedRequestObject, ProdFactoryOperationContext oprctx) {
				
				// Result to return from this operation
				Result<List<ProductBenefitProvidedConditionVO>> result = new Result<List<ProductBenefitProvidedConditionVO>>();
				
				// Starts as success, and only the two catch blocks set it false. Success therefore
				// means the query, the result check and the list conversion all finished without
				// throwing.
				result.setSuccess(true);
				
				// Stays null until the facade call inside the try assigns it.
				Result<List<ProductProvidedCondition>> coreResult = null;
		
				// Runs before the try, so an exception thrown here is not turned into an error
				// Result and leaves doOperation instead.
				ProductProvidedCondition productProvidedCondition = BenefitFactoryConverter.convertProductBenefitProvidedConditionVOToProductProvidedCondition(convertedRequestObject);
				
				try {
        			coreResult = productQueryFacade.getListBenefitProvideCndHistory(productProvidedCondition);
                    // The value returned by the check replaces the raw facade result, and only
                    // that returned value is read below.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(oprctx, coreResult);
               
                    // The converted VO list becomes the payload that responseCommonProcess and
                    // responseMessage receive.
                    result.setResultObj(BenefitFactoryConverter.convertProductProvidedConditionListToProductBenefitProvidedConditionVOList(coreResult.getResultObj()));
                    
                    
				} catch (ProdFactoryException pfe) {
                	result.setSuccess(false);
                	// Keeps the exception's error code but takes the message text from
                	// oprctx.getProdcoreMsg(), not from the exception.
                	result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), oprctx.getProdcoreMsg()));
                    
                } catch(Throwable e) {
                	e.printStackTrace();
                	// Java needs this broader catch after the ProdFactoryException one, otherwise
                	// that exception could never reach its own branch.
                	result.setSuccess(false);
                	// Any other throwable becomes SYSTEM_ERROR, with its description picked by the
                	// context's language type.
                	result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(oprctx.getLanguageType())));
            
                } finally {
                	// Runs after success or either catch, so the logged Result shows the final
                	// flag and error context.
                	if(logger.isInfoEnabled()){
                		LogUtils.info(logger, "prodfactory引擎处理结果：" + result);                           		
                	}
                }
				
				// Reached on every path, because both catches absorb the throwable. The true
				// return of responseCommonProcess is the only gate for the responseMessage entry.
				if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext()))
				{
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		};
		
		// 业务处理
		execute(modelMap, webRequest, productBenefitProvidedConditionVO, callback);
	}
	
	/**
	 * Lets the facade be set without Spring's field injection.
	 */
	public void setProductQueryFacade(ProductQueryFacade productQueryFacade) {
		this.productQueryFacade = productQueryFacade;
	}
}
