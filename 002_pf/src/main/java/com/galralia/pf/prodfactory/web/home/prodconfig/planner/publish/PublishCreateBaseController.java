/*
 * Handles POST requests that create a publish base record. The request body and the
 * PublishBaseInfoVO class go to the inherited execute, along with a callback. Its doOperation
 * converts the VO to the facade model, copies the last modifier into the register user, calls the
 * facade, and converts the returned model back to a VO. Every exception raised by the facade call
 * or the result check becomes a Result with success false and an error context. The reply is
 * filled only when the inherited responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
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
@RequestMapping("/publish/createPublishBaseInfo.json")
public class PublishCreateBaseController extends HttpInteractController {
	/**
	 * Business-service logger from LogUtils, used by the callback for warnings and for the final
	 * info line.
	 */
	protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
	
	/**
	 * Facade that performs the create. The callback reads this field each time it runs, so a value
	 * given to the setter below is the one used.
	 */
	@Autowired
	private PublishConfigFacade	publishConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
	public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String message) {
		// The callback's hooks receive the object produced for PublishBaseInfoVO.class and the
		// operation context. doCheck is empty, so this controller adds no validation before
		// doOperation.
		execute(modelMap, webRequest, message, PublishBaseInfoVO.class, new HttpInteractControllerCallback<PublishBaseInfoVO>() {
			@Override
			public void doCheck(ModelMap modelMap, PublishBaseInfoVO t, ProdFactoryOperationContext prodFactoryOperationContext) {
			}
			
			@Override
			public void doOperation(ModelMap modelMap, PublishBaseInfoVO t, ProdFactoryOperationContext prodFactoryOperationContext) {
				// Starts as successful, and only the catch blocks set it to false.
				Result<PublishBaseInfoVO> result = new Result<PublishBaseInfoVO>();
				result.setSuccess(true);
				
				// This conversion and the context conversion below run before the try, so an
				// exception from either leaves doOperation instead of becoming an error Result.
				PublishBaseInfo publishBaseInfo = PublishConvertor.convertBaseVOToBase(t);
				// register_id to be last_modifier
				publishBaseInfo.setRegisterUserId(t.getLastModifier());
				
				ProductOperationContext operationContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
				// Stays null until the facade returns, then is replaced by the checked result.
				Result<PublishBaseInfo> baseResult = null;
				try {
					baseResult = publishConfigFacade.createPublishBaseInfo(publishBaseInfo, operationContext);
					// A ProdFactoryException thrown here or by the facade call lands in the first
					// catch.
					baseResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext, baseResult);
					
					result.setResultObj(PublishConvertor.convertBaseToBaseVO(baseResult.getResultObj()));
				} catch (ProdFactoryException pfe) {
					LogUtils.warn(LOGGER, "处理异常:", pfe);
					result.setSuccess(false);
					// The code comes from the exception's enum, but the message is the one held in
					// the operation context, not the exception's own text.
					result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), prodFactoryOperationContext.getProdcoreMsg()));
				} catch (Throwable e) {
					LogUtils.warn(LOGGER, "系统异常:", e);
					result.setSuccess(false);
					result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
				} finally {
					// Runs after both success and failure. The guard skips building the
					// concatenated text, which calls result.toString(), when info logging is off.
					if (LOGGER.isInfoEnabled()) {
						LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
					}
				}
				
				// responseMessage is set only when the inherited check returns true. The same VO
				// is also given to that check with the success flag and error context.
				if (PublishCreateBaseController.this.responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
					modelMap.put("responseMessage", result.getResultObj());
				}
			}
		});
	}
	
	/**
	 * Replaces the autowired facade with the given instance.
	 */
	public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
		this.publishConfigFacade = publishConfigFacade;
	}
}
