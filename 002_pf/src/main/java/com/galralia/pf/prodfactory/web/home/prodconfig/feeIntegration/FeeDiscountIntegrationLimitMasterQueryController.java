/*
 * Handles a GET request that fetches one fee discount integration limit master. Request parameters
 * are bound into a FeeDiscountIntegrationLimitMasterVO and passed, with an anonymous callback, to
 * the inherited execute method. The callback's doOperation converts the VO to the core model,
 * queries FeeIntegrationQueryFacade, and converts the returned model back into a VO. The outcome
 * is collected in a local Result that is logged and then handed to responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.feeIntegration.FeeIntegrationQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.feeIntegration.FeeDiscountIntegrationLimitMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.feeIntegration.FeeDiscountIntegrationLimitMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/feeIntegration/getFeeDiscountIntegrationLimitMaster.json")
public class FeeDiscountIntegrationLimitMasterQueryController extends HttpInteractController {
	
	@Autowired
	private FeeIntegrationQueryFacade	feeIntegrationQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute FeeDiscountIntegrationLimitMasterVO vo) {
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<FeeDiscountIntegrationLimitMasterVO>() {

			// Adds no checks of its own, so the bound VO reaches doOperation with whatever values
			// the request supplied.
			@Override
			public void doCheck(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo,
					ProdFactoryOperationContext context) {	
			}

			@Override
			public void doOperation(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo, ProdFactoryOperationContext context) {
				Result<FeeDiscountIntegrationLimitMasterVO> result = new Result<FeeDiscountIntegrationLimitMasterVO>();
				// Starts as success, so only the two catch blocks below can mark the call as
				// failed.
				result.setSuccess(true);
				// Runs outside the try, so an exception thrown by this conversion is not turned
				// into an error context here.
				FeeDiscountIntegrationLimitMaster model = FeeDiscountIntegrationLimitMasterFactoryConverter
						.convertFeeDiscountIntegrationLimitMasterVOToFeeDiscountIntegrationLimitMaster(vo);
				com.galralia.common.error.Result<com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster> coreResult = null;
				try{
					coreResult = feeIntegrationQueryFacade.getFeeDiscountIntegrationLimitMaster(model);
					// A ProdFactoryException from the facade call or from this check goes to the
					// first catch; otherwise the returned result replaces the raw one before its
					// payload is converted.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					result.setResultObj(FeeDiscountIntegrationLimitMasterFactoryConverter
							.convertFeeDiscountIntegrationLimitMasterToFeeDiscountIntegrationLimitMasterVO(coreResult.getResultObj()));
				}
				catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// The error code comes from the exception, but the message text is read from
					// the operation context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				}catch(Throwable e){
					result.setSuccess(false);
					// Any other failure, such as a runtime error while converting the payload,
					// becomes SYSTEM_ERROR, described in the context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				}finally{
					// Logs the final Result on every path; the guard skips building the string
					// when info logging is off.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				// The payload is stored under responseMessage only when responseCommonProcess
				// returns true.
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
					//当操作成功是，才加入business model
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	public void setFeeIntegrationQueryFacade(FeeIntegrationQueryFacade feeIntegrationQueryFacade) {
		this.feeIntegrationQueryFacade = feeIntegrationQueryFacade;
	}
	
}
