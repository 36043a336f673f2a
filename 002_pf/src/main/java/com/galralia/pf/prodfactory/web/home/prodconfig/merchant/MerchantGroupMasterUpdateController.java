/*
 * Handles a POST that updates one merchant group. The raw request body and
 * MerchantGroupMasterVO.class are handed to execute, which gives the VO to doOperation. The VO is
 * converted to the core model and sent to MerchantConfigFacade.updateMerchantGroupMaster together
 * with a ProductOperationContext derived from the request context. The Boolean the facade returns
 * becomes responseMessage only when responseCommonProcess accepts the outcome, and errors become
 * an error context rather than being thrown.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.merchant;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.merchant.MerchantConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.merchant.MerchantGroupMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.merchant.MerchantGroupMasterFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.merchant.MerchantGroupMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**********************************
* 商户管理- 商户组修改
***********************************/
@Controller
@RequestMapping("/merchant/updateMerchantGroupMaster.json")
public class MerchantGroupMasterUpdateController extends HttpInteractController {
	
	@Autowired
	private MerchantConfigFacade merchantConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest,
			@RequestBody String message) {
		// Unlike the GET controllers, the payload arrives as a string body, so execute also
		// receives the class the VO is built from.
		execute(modelMap, webRequest, message, MerchantGroupMasterVO.class, new HttpInteractControllerCallback<MerchantGroupMasterVO>() {
			
			@Override
			public void doOperation(ModelMap modelMap, MerchantGroupMasterVO vo,
					ProdFactoryOperationContext context) {
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				// 调用产品工厂服务接口就需要转换
				MerchantGroupMaster model = MerchantGroupMasterFactoryConverter
						.convertMerchantGroupMasterVOToMerchantGroupMaster(vo);
				// The core facade takes its own operation context type, so the prodfactory context
				// is converted before the call.
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);
				Result<Boolean> coreResult = null;
				try {
					coreResult = merchantConfigFacade
							.updateMerchantGroupMaster(model,
									prodcoreContext);
					// A ProdFactoryException from the update or this check is reported with its
					// code and context.getProdcoreMsg(). Any other Throwable becomes SYSTEM_ERROR
					// in the request's language type.
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,coreResult);
					// The facade's Boolean is forwarded as the result object. result.isSuccess
					// stays true even if this Boolean is false.
					result.setResultObj(coreResult.getResultObj());

				} catch (ProdFactoryException pfe) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					if(logger.isInfoEnabled())
					LogUtils.info(logger,  "prodfactory:" + result);
				}

				if (responseCommonProcess(modelMap, result.isSuccess(),
						result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
			
			// Left empty, so the controller adds no checks of its own on the VO.
			@Override
			public void doCheck(ModelMap modelMap, MerchantGroupMasterVO vo,
					ProdFactoryOperationContext context) {
				
			}
		});

	}

	/**
	 * @param merchantConfigFacade the merchantConfigFacade to set
	 */
	public void setMerchantConfigFacade(MerchantConfigFacade merchantConfigFacade) {
		// Lets the facade be supplied directly instead of through field autowiring.
		this.merchantConfigFacade = merchantConfigFacade;
	}
	
}
