/*
 * Handles a POST request that updates a fee discount integration limit master. The raw request
 * body and the VO class are given to the inherited execute, whose callback receives a
 * FeeDiscountIntegrationLimitMasterVO. doOperation converts that VO to the core model and builds a
 * prodcore ProductOperationContext from the prodfactory context. It then calls
 * FeeIntegrationConfigFacade.updateFeeDiscountIntegrationLimitMaster with both. The Boolean from
 * the facade is passed through unconverted in a local Result, which is logged and handed to
 * responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.feeIntegration;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.feeIntegration.FeeIntegrationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/feeIntegration/updateFeeDiscountIntegrationLimitMaster.json")
public class FeeDiscountIntegrationLimitMasterUpdateController extends HttpInteractController {
	
	@Autowired
	private FeeIntegrationConfigFacade	feeIntegrationConfigFacade;

	/**
	 * Unlike the query controllers, this takes the body as a string plus a target class instead of
	 * binding request parameters.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		execute(modelMap, webRequest, message, FeeDiscountIntegrationLimitMasterVO.class, new HttpInteractControllerCallback<FeeDiscountIntegrationLimitMasterVO>() {

			// Has no checks, so every VO passed to this callback goes straight to the update.
			@Override
			public void doCheck(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo,
					ProdFactoryOperationContext context) {	
			}

			@Override
			public void doOperation(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo, ProdFactoryOperationContext context) {
				// Holds the facade's Boolean as is, since no VO conversion is needed for the
				// response.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				// This conversion and the context conversion below sit outside the try, so their
				// exceptions are not mapped to an error context.
				FeeDiscountIntegrationLimitMaster model = FeeDiscountIntegrationLimitMasterFactoryConverter
						.convertFeeDiscountIntegrationLimitMasterVOToFeeDiscountIntegrationLimitMaster(vo);
				com.galralia.common.error.Result<Boolean> coreResult = null;
				// The core facade takes its own context type, so operator and request details must
				// be translated before the update call.
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				try{
					coreResult = feeIntegrationConfigFacade.updateFeeDiscountIntegrationLimitMaster(model, prodcoreContext);
					// A ProdFactoryException from the update or this check skips the assignment
					// below and goes to the first catch.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					result.setResultObj(coreResult.getResultObj());
				}
				catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// Pairs the exception's error code with the message held in the operation
					// context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				}catch(Throwable e){
					result.setSuccess(false);
					// Covers any other failure, reporting SYSTEM_ERROR with the description for
					// the context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				}finally{
					// Runs in finally, so every update attempt is logged whether it succeeded or
					// failed.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				// responseMessage receives the Boolean only when responseCommonProcess returns
				// true.
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
					//当操作成功是，才加入business model
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	public void setFeeIntegrationConfigFacade(FeeIntegrationConfigFacade feeIntegrationConfigFacade) {
		this.feeIntegrationConfigFacade = feeIntegrationConfigFacade;
	}
	
}
