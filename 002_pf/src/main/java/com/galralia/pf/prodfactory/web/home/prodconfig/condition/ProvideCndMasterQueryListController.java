/*
 * Handles a GET that lists provide conditions. Spring binds a ProvideCndMasterVO from request
 * parameters. The callback converts it to a core ProvideCndMaster and calls getProvideCndList. The
 * returned ProvideCndMasterOrder list is converted back into ProvideCndMasterVO objects, so the
 * query and the response use the same VO type. Success or failure is collected in one local Result
 * and passed through responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.condition.ConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.condition.ProvideCndMaster;
import com.galralia.pf.prodcore.common.service.facade.order.condition.ProvideCndMasterOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.condition.ProvideCndFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.condition.ProvideCndMasterVO;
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

@Controller
@RequestMapping("/product_condition/getListProvideCnd.json")
public class ProvideCndMasterQueryListController extends HttpInteractController {

	@Autowired
	private ConditionQueryFacade conditionQueryFacade ;
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest,	@ModelAttribute ProvideCndMasterVO vo) {

		execute(modelMap, webRequest, vo,new HttpInteractControllerCallback<ProvideCndMasterVO>() {

					@Override
					public void doCheck(final ModelMap modelMap, final ProvideCndMasterVO object,
							final ProdFactoryOperationContext context) {
					}

					@Override
					public void doOperation(final ModelMap modelMap, final ProvideCndMasterVO object,
							final ProdFactoryOperationContext context) {
					 // Starts as success so the normal path only sets the converted list.
					 Result<List<ProvideCndMasterVO>> result = new Result<List<ProvideCndMasterVO>>();
				        result.setSuccess(true);
				        // Converted before the try, so an exception from this conversion
				        // propagates out of doOperation instead of becoming an error Result.
				        ProvideCndMaster inModel = 
				        		ProvideCndFactoryConverter.convertProvideCndMasterVOToProvideCndMaster(object);
				        Result<List<ProvideCndMasterOrder>> coreResult = null;
				        try {
					        // The facade receives only the model; the context is used for the
					        // result check and error text.
					        coreResult = 
					           conditionQueryFacade.getProvideCndList(inModel);					        
					        coreResult = ProdcoreServiceIntegrationUtil.
					        		checkProdcoreServiceResult(context, coreResult);				        					        
					        // The converted VO list becomes the payload; an exception during
					        // conversion falls to the Throwable branch.
					        result.setResultObj(ProvideCndFactoryConverter.
					        		convertProvideCndMasterOrderListToProvideCndMasterVOList(coreResult.getResultObj()));					           
					        }  catch(ProdFactoryException pfe) {
					                result.setSuccess(false);
					                // Keeps the exception's error code, paired with the message
					                // from context.getProdcoreMsg().
					                result.setErrorContext(ErrorContextUtil.
					                		genErrorContext(pfe.getErrorCodeEnum().getCode(),context.getProdcoreMsg()));					                                                    
					        } catch (Throwable e) {
					                result.setSuccess(false);
					                // Unexpected failures are logged at error level with the
					                // exception before being reported as SYSTEM_ERROR in the
					                // context's language type.
					                logger.error("prodfactory provide condition list query failed", e);
					                result.setErrorContext(ErrorContextUtil.
					                		genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
					                       ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
					        } finally {
					                // Runs on every path, logging the final Result at info level.
					                if (logger.isInfoEnabled()) {
					                	LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
					                }
					        }
					        // Only when responseCommonProcess returns true is the list also put
					        // under responseMessage.
					        if (responseCommonProcess(modelMap, result.isSuccess(), 
					        		result.getResultObj(), result.getErrorContext()))
					        	modelMap.put("responseMessage", result.getResultObj());
						}
				});
		}
	/**
	 * Sets the facade directly, replacing the autowired one.
	 */
	public void setConditionQueryFacade(
			ConditionQueryFacade conditionQueryFacade) {
		this.conditionQueryFacade = conditionQueryFacade;
	}		
}
