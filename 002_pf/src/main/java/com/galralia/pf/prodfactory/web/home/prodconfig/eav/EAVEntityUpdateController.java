/*
 * Handles POST requests that update one EAV entity. The raw request body and EAVEntityVO.class go
 * to the inherited execute method, whose callback receives a typed EAVEntityVO. doOperation
 * converts that VO to the prodcore EAVEntity model, derives a prodcore ProductOperationContext
 * from the prodfactory context, and calls EntityAttributeValueConfigFacade.updateEAVEntity. The
 * returned Boolean is checked, copied into a local Result, logged, and handed to
 * responseCommonProcess.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.eav;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.eav.EntityAttributeValueConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.eav.EAVEntity;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.eav.EAVFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.eav.EAVEntityVO;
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
 * Update the information of entity.
 * 
 */
@Controller
@RequestMapping(value = "/eav/updateEntity.json")
public class EAVEntityUpdateController extends HttpInteractController {
	/**
	 * Config facade that performs the update; it can also be assigned through the setter below.
	 */
	@Autowired
	private EntityAttributeValueConfigFacade entityAttributeValueConfigFacade;

	/**
	 * The body arrives as a plain String rather than as parameters bound to a VO, so execute is
	 * also given the target class.
	 */
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {

		execute(modelMap, webRequest, message, EAVEntityVO.class, new HttpInteractControllerCallback<EAVEntityVO>() {
			@Override
			public void doCheck(ModelMap modelMap, EAVEntityVO vo,
					ProdFactoryOperationContext context) {

			}

			@Override
			public void doOperation(ModelMap modelMap, EAVEntityVO vo,
					ProdFactoryOperationContext context) {
				// Result starts successful; only the catch branches below mark it as failed.
				Result<Boolean> result = new Result<Boolean>();
				result.setSuccess(true);
				
				//Vo to Model
				EAVEntity model = EAVFactoryConverter.convertEAVEntityVOToEAVEntity(vo);
				
				//Prodfactory context to prodcore context
				ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
						.convertProdfactory2ProductOperationContext(context);
				
				// Both conversions above run before the try, so a failure in either one bypasses
				// these catch branches.
				Result<Boolean> coreResult = null;
				try {
					// invoking the method of EntityAttributeValueConfigFacade
					coreResult = entityAttributeValueConfigFacade
							.updateEAVEntity(model, prodcoreContext);

					//check results
					coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);

					// set result
					result.setResultObj(coreResult.getResultObj());

				} catch (ProdFactoryException pfe) {
					// Domain failures keep the error code from the exception and carry the message
					// read from context.getProdcoreMsg().
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
							.getCode(), context.getProdcoreMsg()));
				} catch (Throwable e) {
					// Any other Throwable, such as a runtime error from the facade call, is
					// reported as SYSTEM_ERROR with text in the context's language.
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(
							ErrorCodeEnum.SYSTEM_ERROR.getCode(),
							ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
				} finally {
					// Logged whether the update succeeded or failed.
					if (logger.isInfoEnabled()) {
						LogUtils.info(logger, "prodfactory:" + result);
					}
				}
				//set responseMsg
				if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
					// resultObj is set only on the success path, and the Boolean is put under
					// responseMessage only when responseCommonProcess returns true.
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}

	/**
	 * Assigns the facade directly instead of relying on autowiring.
	 */
	public void setEntityAttributeValueConfigFacade(
			EntityAttributeValueConfigFacade entityAttributeValueConfigFacade) {
		this.entityAttributeValueConfigFacade = entityAttributeValueConfigFacade;
	}

}
