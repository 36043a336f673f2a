/*
 * Answers GET requests for a single activity definition. Query parameters are bound into an
 * ActivityMasterVO through @ModelAttribute and passed, already bound, to the inherited execute
 * with a callback. doOperation converts the view object into an ActivityMasterOrder, calls the
 * query facade and checks the result. It then converts the returned ActivityMaster back to a view
 * object. A ProdFactoryException becomes an error result that goes through responseCommonProcess.
 * Any other exception is rethrown as a ProdFactoryException with RPC_SERVICE_ERROR and leaves
 * doOperation.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.activity;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.activity.ActivityMaster;
import com.galralia.pf.prodcore.common.service.facade.order.planner.activity.ActivityMasterOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/activity/getActivityMaster.json")
public class ActivityMasterQueryController extends HttpInteractController {

	/**
	 * Core query facade; this class keeps its own field, which the overriding setter below fills.
	 */
	@Autowired
	private ProjectQueryFacade projectQueryFacade;
	
	@RequestMapping(method = RequestMethod.GET)
	public void service(final ModelMap modelMap, final WebRequest webRequest, @ModelAttribute final ActivityMasterVO activityMasterVO) {
		 // This execute overload receives an already bound object instead of a raw body and a
		 // class, because Spring binds the GET parameters.
		 execute(modelMap, webRequest, activityMasterVO, new HttpInteractControllerCallback<ActivityMasterVO>() {
			 
            // No precondition; an empty query still reaches the facade.
            @Override
            public void doCheck(ModelMap modelMap, ActivityMasterVO object, ProdFactoryOperationContext operationContext) {
                //暂无判断项                
            }

            @Override
            public void doOperation(ModelMap modelMap, ActivityMasterVO object, ProdFactoryOperationContext operationContext) {
                Result <ActivityMasterVO> result = new Result<ActivityMasterVO> ();
                result.setSuccess(true);
                ActivityMasterVO activityMasterVO = object;
                ActivityMasterOrder activityMasterOrder = ActivityFactoryConverter.convertActivityMasterVoToActivityMasterOrder(activityMasterVO); 
                Result<ActivityMaster> prodCoreResult = null;
                try {
                	// Unlike the config calls, the query facade takes only the order, with no
                	// operation context.
                	prodCoreResult = projectQueryFacade.getActivityMaster(activityMasterOrder);
                	// A ProdFactoryException thrown by the check is handled by the first catch.
                	prodCoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, prodCoreResult);
                	// The record core returned is converted back to a view object and becomes the
                	// payload.
                	activityMasterVO = ActivityFactoryConverter.convertActivityMasterToActivityMasterVO(prodCoreResult.getResultObj());
                	result.setResultObj(activityMasterVO);
                }catch(ProdFactoryException ex){
                	result.setSuccess(false);
                	// The error code comes from the exception, and the message from the prodcore
                	// message stored in the operation context.
                	result.setErrorContext(ErrorContextUtil.genErrorContext(ex.getErrorCodeEnum().getCode(), operationContext.getProdcoreMsg()));
                }catch(Exception ex){
                	throw new ProdFactoryException(ErrorCodeEnum.RPC_SERVICE_ERROR, ex );
                }
                // Runs only when no exception escaped. On a handled failure resultObj is null.
                if(responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())){
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
		
	}
	
	/**
	 * The superclass declares this setter. This override stores the facade in this class's own
	 * field.
	 */
	@Override
	public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
		this.projectQueryFacade = projectQueryFacade;
	}
	

}
