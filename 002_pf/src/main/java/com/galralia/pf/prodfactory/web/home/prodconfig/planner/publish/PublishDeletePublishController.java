/*
 * Handles POST requests that delete a publish. The inherited execute turns the request body into a
 * PublishDeleteOrder and runs a callback whose doOperation sends that order directly to the
 * facade's deletePublish. The facade's Boolean goes through the integration check and is copied
 * into a Result. Failures become a Result with success false and an error context. The Boolean
 * reaches the model only if responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.order.planner.publish.PublishDeleteOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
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
@RequestMapping(value = "/publish/PublishDeletePublish.json")
public class PublishDeletePublishController extends HttpInteractController {
	/**
	 * Logger taken from LogUtils for business-service messages.
	 */
	protected static final Logger	LOGGER	= LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Facade called for the delete. setPublishConfigFacade can replace it.
	 */
	@Autowired
	private PublishConfigFacade					publishConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		// Hooks are typed on PublishDeleteOrder, and doCheck leaves the order unvalidated here.
		execute(modelMap, webRequest, message, PublishDeleteOrder.class, new HttpInteractControllerCallback<PublishDeleteOrder>() {
			@Override
			public void doCheck(ModelMap modelMap, PublishDeleteOrder t, ProdFactoryOperationContext prodFactoryOperationContext) {
			}
			
			@Override
			public void doOperation(ModelMap modelMap, PublishDeleteOrder t, ProdFactoryOperationContext prodFactoryOperationContext) {
				// variable preparation
				Result<Boolean> result = new Result<Boolean>();
				// Success is assumed until a catch block clears it. A false Boolean from the
				// facade does not change it.
				result.setSuccess(true);
				
				// This conversion sits outside the try, so its exceptions skip the error Result.
				ProductOperationContext operationContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
				Result<Boolean> baseResult = null;
				try {
					// The order is passed on unchanged, and the returned Result is replaced by the
					// checked one on the next line.
					baseResult = publishConfigFacade.deletePublish(t, operationContext);
					baseResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, baseResult);
					
					result.setResultObj(baseResult.getResultObj());
				} catch (ProdFactoryException pfe) {
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					// The exception's code is paired with the message kept in the operation
					// context.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					LogUtils.warn(LOGGER, "系统异常:", e);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
				} finally {
					// Runs after either outcome. The guard avoids the string concatenation when
					// info logging is off.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}
				
				// The Boolean is put under responseMessage only when the inherited call returns
				// true.
				if (PublishDeletePublishController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}
	
	/**
	 * Setter that overrides the autowired facade.
	 */
	public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
		this.publishConfigFacade = publishConfigFacade;
	}
}
