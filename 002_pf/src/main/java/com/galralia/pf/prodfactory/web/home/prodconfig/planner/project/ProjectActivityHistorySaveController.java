/*
 * Serves a POST to /project/saveProjectActivityHistory.json that stores a project activity history
 * record through ProjectConfigFacade and returns a Boolean. The raw body, the
 * ProjectActivityHistoryVO class and a callback go to the inherited execute. doOperation converts
 * the VO with PlannerProjectConvertor and builds a ProductOperationContext from the web context.
 * It then calls saveProjectActivityHistory and passes the reply through
 * checkProdcoreServiceResult. Exceptions are logged and turned into an error context on the Result
 * that responseCommonProcess receives.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectActivityHistory;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.project.PlannerProjectConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.project.ProjectActivityHistoryVO;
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
@RequestMapping("/project/saveProjectActivityHistory.json")
public class ProjectActivityHistorySaveController extends HttpInteractController {

    /**
     * Supplied by Spring; setProjectConfigFacade can also set it.
     */
    @Autowired
    private ProjectConfigFacade projectConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // Because the body arrives as a String, the VO class is given alongside it, and the
        // callback is typed on ProjectActivityHistoryVO.
        execute(modelMap, request, message, ProjectActivityHistoryVO.class, new HttpInteractControllerCallback<ProjectActivityHistoryVO>() {
            // Empty, so saving relies on whatever checks execute and the facade apply.
            @Override
            public void doCheck(ModelMap modelMap, ProjectActivityHistoryVO incomingData,
                                ProdFactoryOperationContext operationContext) {
                // 可以在这里添加特定的入参检查逻辑
            }

            @Override
            public void doOperation(ModelMap modelMap, ProjectActivityHistoryVO incomingData,
                                    ProdFactoryOperationContext operationContext) {
                // 构建用于返回前端的
                Result<Boolean> result = new Result<>();
                // Initialised to true so a save that throws nothing is reported as a success; each
                // catch branch resets it.
                result.setSuccess(true);

                // 请求体转化成上行对象
                ProjectActivityHistory requestModel = PlannerProjectConvertor.convertProjectActivityHistoryVOToProjectActivityHistory(incomingData);
                // 准备服务调用的上下文参数
                ProductOperationContext optContext = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(operationContext);
                // 开始调用服务
                Result<Boolean> prodcoreResult = null;
                try {
                    // The save receives both the converted model and the derived service context.
                    prodcoreResult = projectConfigFacade.saveProjectActivityHistory(requestModel, optContext);
                    // The checked reply replaces the raw one before its Boolean is read.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, prodcoreResult);

                    // 处理服务返回
                    result.setResultObj(prodcoreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // Uses the exception's ErrorCodeEnum code with the message stored on
                    // operationContext.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // Any other Throwable maps to SYSTEM_ERROR. For example, a null reply makes
                    // getResultObj throw a NullPointerException, giving success false and that
                    // code.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // Logs the Result after either outcome when info logging is on.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // 正常返回信息处理
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The facade's Boolean is published under responseMessage only when
                    // responseCommonProcess returns true.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    public void setProjectConfigFacade(ProjectConfigFacade projectConfigFacade) {
        this.projectConfigFacade = projectConfigFacade;
    }

}
