/*
 * Serves GET requests on /project/queryProjectBaseForList and returns a pagination object holding
 * a list of projects. Inside the callback run by the inherited execute, the bound
 * ProjectQueryOrderVO is converted to a core ProjectQueryOrder and sent to
 * ProjectQueryFacade.queryProjectBaseForList. The returned ProjectListPagination is checked and
 * converted to a ProjectListPaginationVO. Any exception is turned into a failed Result with an
 * error context instead of propagating. When the inherited response check passes, each listed
 * project with a non-blank registering user id gets its user name filled in, and then the page is
 * put into the model as "responseMessage".
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectListPagination;
import com.galralia.pf.prodcore.common.service.facade.order.planner.project.ProjectQueryOrder;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectBaseVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectListPaginationVO;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectQueryOrderVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 查询项目基本信息列表
 * 
 */
@Controller
@RequestMapping("/project/queryProjectBaseForList")
public class ProjectQueryProjectBaseListController extends HttpInteractController {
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
                // The list query does no request-level validation, so the method is left empty.
                public void doCheck(ModelMap modelMap,
                                    ProjectQueryOrderVO order,
                                    ProdFactoryOperationContext context) {

                }

                public void doOperation(ModelMap modelMap,
                                        ProjectQueryOrderVO parameter,
                                        ProdFactoryOperationContext context) {

                    Result<ProjectListPaginationVO> result = new Result<ProjectListPaginationVO>();

                    // Starts out successful so that only a caught exception marks the Result as
                    // failed.
                    result.setSuccess(true);

                    ProjectQueryOrder order = PlannerProjectConvertor
                        .convertProjectQueryOrderVOToOrder(parameter);

                    Result<ProjectListPagination> coreResult = null;
                    try {
                        // The raw facade Result goes through checkProdcoreServiceResult with the
                        // context, and that call's return value replaces coreResult before its
                        // pagination payload is converted.
                        coreResult = projectQueryFacade
                            .queryProjectBaseForList(order);
                        coreResult = ProdcoreServiceIntegrationUtil
                            .checkProdcoreServiceResult(context, coreResult);
                        result.setResultObj(PlannerProjectConvertor
                            .convertProjectListPaginationToProjectListPagination(coreResult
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
                        // Any other failure maps to SYSTEM_ERROR with its description in the
                        // context's language. It must stay after the ProdFactoryException catch,
                        // which Java would otherwise reject as unreachable.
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

                    // Runs after the try block, so failed Results also go through the inherited
                    // check. The name lookup and publishing happen only when that check returns
                    // true.
                    if (responseCommonProcess(modelMap, result.isSuccess(),
                        result.getResultObj(), result.getErrorContext())) {
                        // The list comes from the converted page already held in the Result.
                        List<ProjectBaseVO> projectBaseVOList = result.getResultObj().getList();
                        // CollectionUtils.isEmpty treats both null and an empty list as empty, so
                        // a page with no projects skips the loop and is still published.
                        if (!CollectionUtils.isEmpty(projectBaseVOList)) {
                            for (ProjectBaseVO projectBaseVO : projectBaseVOList) {
                                // Projects with a blank registering user id get no lookup and keep
                                // whatever name the conversion gave them.
                                if (!StringUtil.isBlank(projectBaseVO.getRegistUserId())) {
                                    // The name is set on each VO in place, so the list inside the
                                    // Result carries it when the page is published.
                                    projectBaseVO.setRegistUserName(getUserNameByUserId(projectBaseVO.getTntInstId(),
                                        projectBaseVO.getRegistUserId()));
                                }
                            }
                        }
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
