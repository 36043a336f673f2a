/*
 * Serves GET requests on /project/getProjectBaseForObject and returns a single project's base
 * data. Inside the callback run by the inherited execute, it converts the ProjectQueryOrderVO to a
 * ProjectQueryOrder and calls ProjectQueryFacade.getProjectBaseForObject. It then checks the core
 * result and converts the returned ProjectBase to a ProjectBaseVO. Exceptions become a failed
 * Result with an error context. The VO is put into the model under "responseMessage" exactly as
 * converted, with no registering user name lookup.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectBase;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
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
 * 项目查询：项目基本信息
 * 
 */
@Controller
@RequestMapping("/project/getProjectBaseForObject")
public class ProjectQueryProjectBaseObjectController extends HttpInteractController {
    /**
     * Business-service logger, used by the callback for exception warnings and the final result
     * trace.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Injected by Spring, and also replaceable through setProjectQueryFacade.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    @RequestMapping(method = { RequestMethod.GET })
    public void service(ModelMap modelMap, final WebRequest webRequest,
                        @ModelAttribute final ProjectQueryOrderVO order) {
        // Hands the request pieces to the inherited execute, which calls back into doCheck and
        // doOperation with a ProdFactoryOperationContext.
        this.execute(modelMap, webRequest, order,
            new HttpInteractControllerCallback<ProjectQueryOrderVO>() {
                // This query does no request-level validation, so the method is left empty.
                public void doCheck(ModelMap modelMap,
                                    ProjectQueryOrderVO order,
                                    ProdFactoryOperationContext context) {

                }

                public void doOperation(ModelMap modelMap,
                                        ProjectQueryOrderVO parameter,
                                        ProdFactoryOperationContext context) {
                    Result<ProjectBaseVO> result = new Result<ProjectBaseVO>();
                    // Starts out successful so that only a caught exception marks the Result as
                    // failed.
                    result.setSuccess(true);
                    ProjectQueryOrder order = PlannerProjectConvertor
                        .convertProjectQueryOrderVOToOrder(parameter);
                    Result<ProjectBase> coreResult = null;
                    try {
                        // The facade returns a ProjectBase, not a ProjectBaseOrder, so a different
                        // converter is used below. The checked Result replaces coreResult before
                        // its payload is read.
                        coreResult = projectQueryFacade
                            .getProjectBaseForObject(order);
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        result.setResultObj(PlannerProjectConvertor
                            .convertProjectBaseToBaseVO(coreResult.getResultObj()));
                    } catch (ProdFactoryException pfe) {
                        LogUtils.warn(LOGGER, "处理异常:", pfe);
                        // Business failures keep the exception's own error code but take the
                        // message text from the context's prodcore message.
                        result.setSuccess(false);
                        result
                            .setErrorContext(ErrorContextUtil
                                .genErrorContext(pfe.getErrorCodeEnum()
                                    .getCode(), context.getProdcoreMsg()));
                    } catch (Throwable e) {
                        // Any other failure maps to SYSTEM_ERROR with its description in the
                        // context's language. This catch must stay last, after the
                        // ProdFactoryException catch.
                        LogUtils.warn(LOGGER, "系统异常:", e);
                        result.setSuccess(false);
                        result
                            .setErrorContext(ErrorContextUtil
                                .genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR
                                        .getDesc(context.getLanguageType())));
                    } finally {
                        // Logs the final Result on every path. The level check skips the string
                        // concatenation when info logging is off.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果："
                                                  + result);
                        }
                    }
                    // Failed Results also reach this inherited check. The VO is published only
                    // when the check returns true.
                    if (responseCommonProcess(modelMap, result.isSuccess(),
                        result.getResultObj(), result.getErrorContext())) {
                        modelMap.put("responseMessage", result.getResultObj());
                    }
                }

            });

    }

    /**
     * Lets the facade be set without field injection.
     */
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }
}
