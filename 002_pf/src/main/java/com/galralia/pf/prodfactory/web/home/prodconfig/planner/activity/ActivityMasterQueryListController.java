/*
 * Answers GET requests for a list of activity definitions. Bound query parameters become an
 * ActivityMasterVO. doOperation turns it into an ActivityMasterOrder, sets the registered user
 * name on it as last modifier, and sends it to the query facade. The checked list of
 * ActivityMaster is converted into a list of view objects. Failures in the try block are logged
 * and folded into an error result rather than thrown, and the list is placed under
 * "responseMessage" only when responseCommonProcess returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.activity;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/activity/getActivityMasterList.json")
public class ActivityMasterQueryListController extends HttpInteractController {

	/**
	 * Core query facade, filled through the overriding setter or by field injection.
	 */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ActivityMasterVO activityMasterVO) {
		 // The already bound view object is handed to execute, not a raw body.
		 execute(modelMap, webRequest, activityMasterVO, new HttpInteractControllerCallback<ActivityMasterVO>() {
			 
            // No precondition; any parameter combination reaches the facade.
            @Override
            public void doCheck(ModelMap modelMap, ActivityMasterVO object, ProdFactoryOperationContext operationContext) {
                //暂无判断项                
            }

            @Override
            public void doOperation(ModelMap modelMap, ActivityMasterVO object, ProdFactoryOperationContext operationContext) {
                // Success by default; only the catches set it to false.
                Result <List<ActivityMasterVO>> result = new Result<List<ActivityMasterVO>> ();
                result.setSuccess(true);
                ActivityMasterVO activityMasterVO = object;
                ActivityMasterOrder activityMasterOrder = ActivityFactoryConverter.convertActivityMasterVoToActivityMasterOrder(activityMasterVO); 
                // The order also carries the registered user name as last modifier, which the
                // single-record query does not set.
                activityMasterOrder.setLastModifier(activityMasterVO.getRegistUserName());
                Result<List<ActivityMaster>> prodCoreResult = null;
                try {
                	// The list query takes only the order, with no operation context.
                	prodCoreResult = projectQueryFacade.getListActivityMaster(activityMasterOrder);
                	// The checked result replaces the raw one. A ProdFactoryException thrown here
                	// goes to the first catch.
                	prodCoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, prodCoreResult);
                	// The whole list core returned is converted into view objects and becomes the
                	// payload.
                	List<ActivityMasterVO> resultList = ActivityFactoryConverter.convertActivityMasterListToActivityMasterVOList(prodCoreResult.getResultObj());
                	result.setResultObj(resultList);
                }catch(ProdFactoryException pfe){
                    // Logged with its stack trace, then reported with the exception's code and the
                    // operation context's prodcore message.
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                    		operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Everything else, Errors included, maps to SYSTEM_ERROR with a
                    // language-specific description, so nothing from the try block propagates.
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                            ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                }finally{
                    // The final Result is logged at info level on both paths; the guard avoids
                    // building the string when info is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // On failure the payload is null, because setResultObj runs only after the
                // conversion succeeds.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
		
	}
	
	/**
	 * The superclass declares this setter. This override stores the facade in this class's field.
	 */
	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}

}
