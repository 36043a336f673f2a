/*
 * Answers a GET to /project/getProjectActivityHistory.json with one project activity history
 * record as a ProjectActivityHistoryVO. Spring binds the request parameters into the VO, and
 * service passes that VO with a callback to the inherited execute. doOperation converts the VO to
 * a ProjectActivityHistory and queries ProjectQueryFacade.getProjectActivityHistory with it. After
 * checkProdcoreServiceResult, the returned model is converted back to a VO. Exceptions become an
 * error context on the same Result, which responseCommonProcess receives before the VO is
 * published.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.project;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectQueryFacade;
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
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

@Controller
@RequestMapping("/project/getProjectActivityHistory.json")
public class ProjectActivityHistoryQueryController extends HttpInteractController {

    /**
     * Set by Spring, or through the overriding setter at the end of the class.
     */
    @Autowired
    private ProjectQueryFacade projectQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest request, @ModelAttribute ProjectActivityHistoryVO param) {
        // The callback is built first and passed to execute in the last statement of service.
        HttpInteractControllerCallback<ProjectActivityHistoryVO> callBack = new HttpInteractControllerCallback<ProjectActivityHistoryVO>() {
            // Empty, so the bound parameters go unvalidated here.
            @Override
            public void doCheck(ModelMap modelMap, ProjectActivityHistoryVO incomingData,
                                ProdFactoryOperationContext operationContext) {
                // 可以在这里添加特定的入参检查逻辑
            }

            @Override
            public void doOperation(ModelMap modelMap, ProjectActivityHistoryVO incomingData,
                                    ProdFactoryOperationContext operationContext) {
                // 构建用于返回前端的
                Result<ProjectActivityHistoryVO> result = new Result<ProjectActivityHistoryVO>();
                // Stays true unless a catch branch clears it.
                result.setSuccess(true);

                // 请求体转化成上行对象
                ProjectActivityHistory requestModel = PlannerProjectConvertor.convertProjectActivityHistoryVOToProjectActivityHistory(incomingData);
                // 开始调用服务
                Result<ProjectActivityHistory> prodcoreResult = null;
                try {
                    prodcoreResult = projectQueryFacade.getProjectActivityHistory(requestModel);
                    // Only the checked reply is used for the conversion back to a VO.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, prodcoreResult);
                    // 处理服务返回
                    result.setResultObj(PlannerProjectConvertor.convertProjectActivityHistoryToProjectActivityHistoryVO(prodcoreResult.getResultObj()));
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // A ProdFactoryException keeps its code, with the message taken from
                    // operationContext.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // Everything else becomes SYSTEM_ERROR, with text chosen by
                    // operationContext.getLanguageType().
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // Logs the final Result on every path when info logging is enabled.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // 正常返回信息处理
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The converted VO is published under responseMessage only when
                    // responseCommonProcess returns true.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        };
        execute(modelMap, request, param, callBack);
    }

    @Override
    public void setProjectQueryFacade(ProjectQueryFacade projectQueryFacade) {
        this.projectQueryFacade = projectQueryFacade;
    }

}
