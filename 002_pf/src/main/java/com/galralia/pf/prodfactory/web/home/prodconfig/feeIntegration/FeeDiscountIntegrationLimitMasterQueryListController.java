/*
 * Handles a GET request that fetches a list of fee discount integration limit masters. Request
 * parameters are bound into a FeeDiscountIntegrationLimitMasterVO, which serves as the query. The
 * anonymous callback passed to the inherited execute converts that VO to the core model and calls
 * FeeIntegrationQueryFacade.getListFeeDiscountIntegrationLimitMaster. It then converts the
 * returned model list into a VO list. Success or an error context is recorded in a local Result,
 * which is logged before responseCommonProcess decides whether the list is published as
 * responseMessage.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/feeIntegration/getListFeeDiscountIntegrationLimitMaster.json")
public class FeeDiscountIntegrationLimitMasterQueryListController extends HttpInteractController {
	
	@Autowired
	private FeeIntegrationQueryFacade	feeIntegrationQueryFacade;

	@RequestMapping(method = RequestMethod.GET)
	public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute FeeDiscountIntegrationLimitMasterVO vo) {
		execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<FeeDiscountIntegrationLimitMasterVO>() {

			// Performs no validation, so any combination of bound query fields is forwarded to the
			// facade.
			@Override
			public void doCheck(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo,
					ProdFactoryOperationContext context) {	
			}

			@Override
			public void doOperation(ModelMap modelMap, FeeDiscountIntegrationLimitMasterVO vo, ProdFactoryOperationContext context) {
				// Carries a list payload, unlike the single-record query, so the list converter is
				// used below.
				Result<List<FeeDiscountIntegrationLimitMasterVO>> result = new Result<List<FeeDiscountIntegrationLimitMasterVO>>();
				result.setSuccess(true);
				// The VO is converted before the try, so a failure here escapes doOperation
				// instead of becoming an error response.
				FeeDiscountIntegrationLimitMaster model = FeeDiscountIntegrationLimitMasterFactoryConverter
						.convertFeeDiscountIntegrationLimitMasterVOToFeeDiscountIntegrationLimitMaster(vo);
				com.galralia.common.error.Result<List<com.galralia.pf.prodcore.common.service.facade.model.feeIntegration.FeeDiscountIntegrationLimitMaster>> coreResult = null;
				try{
					coreResult = feeIntegrationQueryFacade.getListFeeDiscountIntegrationLimitMaster(model);
					// Failure is signalled by a ProdFactoryException caught below; on success the
					// checked result's list is what gets converted.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
					// The whole list goes through one converter call; an exception inside it is
					// caught by the Throwable handler rather than the ProdFactoryException one.
					result.setResultObj(FeeDiscountIntegrationLimitMasterFactoryConverter
							.convertFeeDiscountIntegrationLimitMasterListToFeeDiscountIntegrationLimitMasterVOList(coreResult.getResultObj()));
				}
				catch(ProdFactoryException pfe){
					result.setSuccess(false);
					// The code is taken from the exception's enum, while the message comes from
					// context.getProdcoreMsg().
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				}catch(Throwable e){
					result.setSuccess(false);
					// Maps every other failure to SYSTEM_ERROR, using the description for the
					// context's language type.
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				}finally{
					// Runs in finally, so successful and failed lookups are both logged.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				// Only a true return from responseCommonProcess adds the converted list under
				// responseMessage.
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
