/*
 * Serves GET /project/queryProjectPublishForList by converting the bound ProjectQueryOrderVO to a
 * ProjectQueryOrder, calling ProjectQueryFacade.queryProjectPublishForList, and converting the
 * ProjectBase list to ProjectBaseVO objects. It follows the same callback flow as the progress
 * list controller: execute runs an empty doCheck and then doOperation, which builds a Result.
 * Unlike the other two controllers, both catch blocks log the caught exception at warn level
 * before filling the error context. The list is put under responseMessage only when
 * responseCommonProcess accepts the Result.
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

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping(value = "/project/queryProjectPublishForList")
public class ProjectQueryProjectPublishListController extends HttpInteractController {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Must be set, by autowiring or by the setter below, before doOperation runs.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    /**
     * @param modelMap
     * @param webRequest
     * @param order
     * @Title: service
     * @Description: 查询项目发布列表
     */
    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute ProjectQueryOrderVO order) {
        execute(modelMap, webRequest, order, new HttpInteractControllerCallback<ProjectQueryOrderVO>() {

            @Override
            public void doCheck(ModelMap modelMap, ProjectQueryOrderVO order, ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, ProjectQueryOrderVO parameter,
                                    ProdFactoryOperationContext context) {

                // Successful by default; only the catch blocks flip it to false.
                Result<List<ProjectBaseVO>> result = new Result<List<ProjectBaseVO>>();
                result.setSuccess(true);
                // The conversion runs outside the try, so an exception thrown here escapes
                // doOperation instead of becoming an error Result.
                ProjectQueryOrder order = PlannerProjectConvertor.convertProjectQueryOrderVOToOrder(parameter);

                Result<List<ProjectBase>> coreResult = null;
                try {
                    coreResult = projectQueryFacade.queryProjectPublishForList(order);
                    // A ProdFactoryException thrown here or by the facade call is handled by the
                    // first catch.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(
                            PlannerProjectConvertor.convertProjectBaseListToBaseListVO(coreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    // Logs the exception with its stack at warn level, then reports its error code
                    // with the message held in the context.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Every other Throwable is logged at warn level and reported as SYSTEM_ERROR
                    // in the context's language.
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Logs the final Result after either catch has run, so failures appear both as
                    // warnings and in this info line.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }
                // The list is published only when responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });
    }

    /**
     * Overrides the setter declared in HttpInteractController and replaces the facade that
     * doOperation reads.
     */
    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }
}
