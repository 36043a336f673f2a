/*
 * Handles GET requests that read one ProjectTypeMaster. Request parameters are bound to a
 * ProjectTypeMasterVO through @ModelAttribute, and the inherited execute is given that object
 * directly instead of a body string and a class. doOperation converts the VO to a
 * ProjectTypeMasterOrder and calls ProjectQueryFacade.getProjectTypeMaster. It then converts the
 * returned order back to a VO. No ProductOperationContext is built, and the catch branches set the
 * error context without logging the exception.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.projecttype;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectTypeMasterOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectTypeMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * ProjectTypeMaster查询
 */
@Controller
@RequestMapping("/projecttype/getProjectTypeMaster.json")
public class ProjectTypeMasterQueryController extends HttpInteractController {

    /**
     * The query facade, not the config facade the write endpoints use.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProjectTypeMasterVO model) {
        // This execute overload takes the already-bound VO, so no class argument is passed.
        execute(modelMap, webRequest, model, new HttpInteractControllerCallback<ProjectTypeMasterVO>() {

            // Empty, so the lookup runs with whatever parameters were bound.
            @Override
            public void doCheck(ModelMap modelMap, ProjectTypeMasterVO projectTypeMasterVO,
                    ProdFactoryOperationContext prodFactoryOperationContext) {

            }

            @Override
            public void doOperation(ModelMap modelMap, ProjectTypeMasterVO projectTypeMasterVO,
                    ProdFactoryOperationContext prodFactoryOperationContext) {
                // Typed as a VO because the found record is returned to the client.
                Result<ProjectTypeMasterVO> result = new Result<>();
                result.setSuccess(true);
                //--流程处理
                ProjectTypeMasterOrder order = PlannerProjectConvertor
                        .convertProjectTypeMasterVOToProjectTypeMasterOrder(projectTypeMasterVO);

                Result<ProjectTypeMasterOrder> csResult = null;
                try {
                    // Only the order is passed; the operation context is still used afterwards to
                    // check the result and to supply error messages and the language type.
                    csResult = projectQueryFacade.getProjectTypeMaster(order);
                    csResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(prodFactoryOperationContext,
                            csResult);
                    // The facade answers with an order object, so it is mapped back with the
                    // order-to-VO converter; if the check threw, this is skipped and resultObj
                    // stays null.
                    result.setResultObj(PlannerProjectConvertor.convertProjectTypeMasterOrderToProjectTypeMasterVO(csResult.getResultObj()));
                } catch (ProdFactoryException e) {
                    result.setSuccess(false);
                    // Uses the exception's error code with the message held by the operation
                    // context's getProdcoreMsg.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(),
                            prodFactoryOperationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    result.setSuccess(false);
                    // Any other Throwable becomes SYSTEM_ERROR, described in the caller's language
                    // type.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                } finally {
                    // The final result is logged here on success and failure alike.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // 公共结果处理
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // Reached only when responseCommonProcess returns true; the VO, or null after
                    // a failure, becomes responseMessage.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }
}
