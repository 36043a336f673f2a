/*
 * Handles POST requests that create a ProjectTypeMaster. The inherited execute receives the raw
 * body and the ProjectTypeMasterVO class. doOperation turns the VO into a ProjectTypeMasterOrder,
 * sets its last modifier, and calls ProjectConfigFacade.createProjectTypeMaster with a
 * ProductOperationContext built from the prodfactory context. The created ProjectTypeMaster is
 * converted back to a VO, so the client receives the stored record rather than a flag. Any
 * exception becomes a failed Result with an error context. responseCommonProcess decides whether
 * that VO is also written to the model as responseMessage.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.projecttype;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.planner.project.ProjectConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.project.ProjectTypeMaster;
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
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.context.request.WebRequest;

/**
 * ProjectTypeMaster新建
 */
@Controller
@RequestMapping("/projecttype/createProjectTypeMaster.json")
public class ProjectTypeMasterCreateController extends HttpInteractController {

    /**
     * Filled by Spring field injection; also settable through setProjectConfigFacade.
     */
    @Autowired
    private ProjectConfigFacade projectConfigFacade;

    /**
     * POST only; the raw body string is bound by the inherited execute to the class given as its
     * fourth argument.
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest webRequest, @RequestBody String strModel) {
        execute(modelMap, webRequest, strModel, ProjectTypeMasterVO.class,
                new HttpInteractControllerCallback<ProjectTypeMasterVO>() {

                    // Left empty, so creation runs without controller-level validation.
                    @Override
                    public void doCheck(ModelMap modelMap, ProjectTypeMasterVO projectTypeMasterVO,
                            ProdFactoryOperationContext prodFactoryOperationContext) {

                    }

                    @Override
                    public void doOperation(ModelMap modelMap, ProjectTypeMasterVO projectTypeMasterVO,
                            ProdFactoryOperationContext prodFactoryOperationContext) {
                        // Typed as ProjectTypeMasterVO, unlike the Boolean results of the update
                        // and delete endpoints, because the created entity is sent back.
                        Result<ProjectTypeMasterVO> result = new Result<>();
                        // Starts as a success; only the catch branches below set it to false.
                        result.setSuccess(true);
                        //--流程处理
                        ProjectTypeMasterOrder order = PlannerProjectConvertor
                                .convertProjectTypeMasterVOToProjectTypeMasterOrder(projectTypeMasterVO);
                        // The last modifier comes from the VO's regist user name, so a new record
                        // names its registering user as last modifier too; this replaces any value
                        // the converter put on the order.
                        order.setLastModifier(projectTypeMasterVO.getRegistUserName());
                        // Converted outside the try, so a failure here escapes doOperation instead
                        // of becoming an error context.
                        ProductOperationContext context = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(prodFactoryOperationContext);
                        Result<ProjectTypeMaster> productResult = null;
                        try {
                            // The facade answers with the prodcore ProjectTypeMaster model, which
                            // must be mapped back to the web VO before it can be returned.
                            productResult = projectConfigFacade.createProjectTypeMaster(order, context);
                            productResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(prodFactoryOperationContext, productResult);
                            // Runs only after the check passes; if the check throws, this line is
                            // skipped and resultObj stays null.
                            result.setResultObj(PlannerProjectConvertor
                                    .convertProjectTypeMasterToProjectTypeMasterVO(productResult.getResultObj()));
                        } catch (ProdFactoryException e) {
                            // Logged at error level through the inherited logger field.
                            logger.error("createProjectTypeMaster处理异常", e);
                            result.setSuccess(false);
                            // Combines the exception's error code with the message held by the
                            // operation context's getProdcoreMsg.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(e.getErrorCodeEnum().getCode(),
                                    prodFactoryOperationContext.getProdcoreMsg()));
                        } catch (Throwable e) {
                            logger.error("createProjectTypeMaster系统异常", e);
                            result.setSuccess(false);
                            // Any other Throwable maps to SYSTEM_ERROR, described in the caller's
                            // language type.
                            result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryOperationContext.getLanguageType())));
                        } finally {
                            // Logs the final result on both success and failure; the guard skips
                            // the string concatenation when info is disabled.
                            if (logger.isInfoEnabled()) {
                                LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        // 公共结果处理
                        if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                                result.getErrorContext())) {
                            // Reached only when responseCommonProcess returns true; the value is
                            // the converted VO, or null after a failure.
                            modelMap.put("responseMessage", result.getResultObj());
                        }
                    }
                });
    }

    /**
     * Setter alternative to the field injection of the facade.
     */
    public void setProjectConfigFacade(ProjectConfigFacade projectConfigFacade) {
        this.projectConfigFacade = projectConfigFacade;
    }
}
