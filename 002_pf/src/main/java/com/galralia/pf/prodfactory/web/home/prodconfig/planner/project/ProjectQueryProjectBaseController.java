/*
 * Serves GET requests on /project/getProjectBase. The bound ProjectQueryOrderVO is turned into a
 * core ProjectQueryOrder, sent to ProjectQueryFacade.getProjectBase, and the returned
 * ProjectBaseOrder is converted back into a ProjectBaseVO. The work runs inside the inherited
 * execute template through a callback whose check step does nothing and whose operation step fills
 * a Result. Failures of either kind become an error context on that Result and are not rethrown.
 * The Result then goes to responseCommonProcess, which fills in the registering user's name and
 * publishes the VO under "responseMessage" only when the inherited check passes.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectBaseOrder;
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
@RequestMapping("/project/getProjectBase")
public class ProjectQueryProjectBaseController extends HttpInteractController {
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
                    Result<ProjectBaseOrder> coreResult = null;
                    try {
                        // The facade's raw Result goes through checkProdcoreServiceResult with the
                        // context, and that call's return value replaces coreResult before the
                        // payload is read and converted.
                        coreResult = projectQueryFacade
                            .getProjectBase(order);
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        result.setResultObj(PlannerProjectConvertor
                            .convertProjectBaseOrderToProjectBaseVO(coreResult
                                .getResultObj()));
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
                        // Any other failure, errors included, maps to SYSTEM_ERROR with its
                        // description in the context's language. This catch must stay after the
                        // ProdFactoryException one, because Java rejects a subclass catch placed
                        // after Throwable.
                        LogUtils.warn(LOGGER, "系统异常:", e);
                        result.setSuccess(false);
                        result
                            .setErrorContext(ErrorContextUtil
                                .genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR
                                        .getDesc(context.getLanguageType())));
                    } finally {
                        // Logs the final Result on every path, success or failure. The level check
                        // avoids building the concatenated string when info logging is off.
                        if (LOGGER.isInfoEnabled()) {
                            LogUtils.info(LOGGER, "prodfactory引擎处理结果："
                                                  + result);
                        }
                    }
                    // Runs after the try block completes, so a failed Result still reaches the
                    // common response handling.
                    responseCommonProcess(modelMap, result);
                }

            });

    }

    /**
     * 通用处理
     */
    public void responseCommonProcess(ModelMap modelMap,
                                      Result<ProjectBaseVO> result) {
        // Calls the inherited four-argument overload. Only when it returns true is the registering
        // user's name filled in and the VO published.
        if (responseCommonProcess(modelMap, result.isSuccess(), result
            .getResultObj(), result.getErrorContext())) {
            // The name is looked up from the tenant instance id and registering user id carried by
            // the VO itself, and it is written back onto that same VO.
            result.getResultObj().setRegistUserName(
                getUserNameByUserId(result.getResultObj().getTntInstId(),
                    result.getResultObj().getRegistUserId()));
            modelMap.put("responseMessage", result.getResultObj());
        }
    }

    /**
     * Lets the facade be set without field injection.
     */
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }
}
