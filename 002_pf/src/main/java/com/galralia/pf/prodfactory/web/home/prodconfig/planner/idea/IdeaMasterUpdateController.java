/*
 * Handles a POST to /idea/updateIdeaMaster.json that updates an IdeaMaster through
 * ProjectConfigFacade and reports a Boolean outcome. service passes the raw body, the IdeaMasterVO
 * class and an anonymous callback to the inherited execute. The callback's doOperation converts
 * the VO with IdeaFactoryConverter and derives a ProductOperationContext from the
 * ProdFactoryOperationContext. It then calls updateIdeaMaster and checks the reply with
 * checkProdcoreServiceResult. Exceptions are folded into one Result as a success flag plus error
 * context, which responseCommonProcess then receives.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.idea;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.idea.IdeaMaster;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.idea.IdeaFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.idea.IdeaMasterVO;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractController;
import com.galralia.pf.prodfactory.web.home.prodconfig.controller.HttpInteractControllerCallback;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.ModelMap;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * 创意改进
 *
 */
@Controller
@RequestMapping("/idea/updateIdeaMaster.json")
public class IdeaMasterUpdateController extends HttpInteractController {

    @Autowired
    private ProjectConfigFacade projectConfigFacade;

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String message) {
        // The body arrives as unparsed text, so IdeaMasterVO.class travels with it; the callback's
        // methods receive an IdeaMasterVO as incomingData.
        execute(modelMap, request, message, IdeaMasterVO.class, new HttpInteractControllerCallback<IdeaMasterVO>() {
            // Empty, so this endpoint adds no input checks of its own.
            @Override
            public void doCheck(ModelMap modelMap, IdeaMasterVO incomingData,
                                ProdFactoryOperationContext operationContext) {
                // 可以在这里添加特定的入参检查逻辑
            }

            @Override
            public void doOperation(ModelMap modelMap, IdeaMasterVO incomingData,
                                    ProdFactoryOperationContext operationContext) {
                // 构建用于返回前端的
                Result<Boolean> result = new Result<>();
                // Success starts true and only a catch branch turns it false, so a call that
                // throws nothing reaches the response step as a success.
                result.setSuccess(true);

                // 请求体转化成上行对象
                IdeaMaster requestModel = IdeaFactoryConverter.convertIdeaMasterVoToIdeaMaster(incomingData);
                // 准备服务调用的上下文参数
                ProductOperationContext optContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(operationContext);
                // 开始调用服务
                Result<Boolean> prodcoreResult = null;
                try {
                    prodcoreResult = projectConfigFacade.updateIdeaMaster(requestModel, optContext);
                    // The reply is read only after checkProdcoreServiceResult returns it. Because
                    // setResultObj is the last step of the try, resultObj is still null in every
                    // catch branch.
                    prodcoreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(operationContext, prodcoreResult);
                    // 处理服务返回
                    result.setResultObj(prodcoreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    LogUtils.warn(logger, "处理异常:", pfe);
                    result.setSuccess(false);
                    // A ProdFactoryException keeps its own error code, paired with the message
                    // stored on operationContext rather than the exception text.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            operationContext.getProdcoreMsg()));
                } catch (Throwable e) {
                    LogUtils.warn(logger, "系统异常:", e);
                    result.setSuccess(false);
                    // Any other Throwable, Errors included, maps to SYSTEM_ERROR with a
                    // description in the caller's language type. For example, a RuntimeException
                    // from updateIdeaMaster gives success false, that code and a null resultObj.
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(operationContext.getLanguageType())));
                } finally {
                    // Runs on every path, so successes and failures are both logged; the Result is
                    // turned into a string only when info logging is on.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }
                // 正常返回信息处理
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    // The facade's Boolean is published under responseMessage only when
                    // responseCommonProcess returns true for this flag, object and error context.
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    public void setProjectConfigFacade(ProjectConfigFacade projectConfigFacade) {
        this.projectConfigFacade = projectConfigFacade;
    }

}
