/*
 * Handles POST requests that update an activity definition. The inherited execute binds the JSON
 * body to an ActivityMasterVO and runs the callback. doOperation converts the view object into a
 * full ActivityMaster, sets its last modifier, and calls the config facade with a converted
 * operation context. The Boolean in core's checked result becomes the payload. Failures in the try
 * block are logged and turned into an error context rather than propagated. The outcome is written
 * under "responseMessage" only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.activity;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.activity.ActivityFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.activity.ActivityMasterVO;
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
@RequestMapping(value = "/activity/updateActivityMaster.json")
public class ActivityMasterUpdateController extends HttpInteractController {

	/**
	 * Core config facade that performs the update; it can also be set through
	 * setProjectConfigFacade.
	 */
	@Autowired
	private ProjectConfigFacade projectConfigFacade;
	
	@RequestMapping(method = RequestMethod.POST)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
		 execute(modelMap, webRequest, message, ActivityMasterVO.class,
		                new HttpInteractControllerCallback<ActivityMasterVO>() {
		            
		            // Left empty, so no field is validated before the update is sent.
		            @Override
		            public void doCheck(ModelMap modelMap, ActivityMasterVO object, ProdFactoryOperationContext operationContext) {
		                
		            }

		            @Override
		            public void doOperation(ModelMap modelMap, ActivityMasterVO object, ProdFactoryOperationContext operationContext) {
		                // Success by default; only the catch blocks flip it to false.
		                Result<Boolean> result = new Result<Boolean>();
		                result.setSuccess(true);
		                ActivityMasterVO activityMasterVO = object;
		                // Like create, the update sends a full ActivityMaster rather than an
		                // order.
		                ActivityMaster activityMaster = ActivityFactoryConverter.convertActivityMasterVoToActivityMaster(activityMasterVO); 
		                // The submitted registered user name is recorded as the last modifier of
		                // the change.
		                activityMaster.setLastModifier(activityMasterVO.getRegistUserName());
		                // The prodfactory context is converted to the type the core facade
		                // accepts.
		                ProductOperationContext context = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
		                Result<Boolean> prodCoreResult = null;
		                try {
		                    prodCoreResult = projectConfigFacade.updateActivityMaster(activityMaster, context);
		                    // The checked result replaces the raw one. A ProdFactoryException
		                    // thrown here goes to the first catch.
		                    prodCoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, prodCoreResult);
		                    // The payload is core's Boolean, not the updated record as in create.
		                    result.setResultObj(prodCoreResult.getResultObj());
		                }catch(ProdFactoryException pfe){
		                    // Logged with the stack trace, then reported with the exception's code
		                    // and the prodcore message from the operation context.
		                    LogUtils.warn(logger, "处理异常:", pfe);
		                    result.setSuccess(false);
		                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),operationContext.getProdcoreMsg()));
		                } catch (Throwable e) {
		                    // Any other throwable becomes SYSTEM_ERROR, with its description
		                    // localized by the context's language type.
		                    LogUtils.warn(logger, "系统异常:", e);
		                    result.setSuccess(false);
		                    result.setErrorContext(ErrorContextUtil.genErrorContext(
		                            ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
		                }finally{
		                    // The final Result is logged at info level after whichever path ran.
		                    if (logger.isInfoEnabled()) {
		                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
		                    }
		                }
		                // The Boolean payload is null on failure, because it is set only after a
		                // successful check.
		                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
		                	modelMap.put("responseMessage", result.getResultObj());
		                }
		            }
				});
		
	}

	/**
	 * Lets the facade be supplied directly instead of through field injection.
	 */
	public void setProjectConfigFacade(ProjectConfigFacade projectConfigFacade) {
		this.projectConfigFacade = projectConfigFacade;
	}

}
