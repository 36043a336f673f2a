/*
 * Serves POST requests that change the status of an approval and answers with JSON. The raw body
 * is handed with ApprovalVO.class to the inherited execute, whose callback converts the typed VO
 * into a prodcore Approval. It then calls PublishConfigFacade with a prodcore context built from
 * the prodfactory one. Outcomes, including exceptions, are collected into one Result<Boolean>,
 * logged through this class's own LOGGER, and passed to responseCommonProcess, which decides
 * whether the Boolean is placed in the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.Approval;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.ApprovalVO;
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
 * <pre>
 * ・入力 ： http_body json
 * ・出力 ： json
 * </pre>
 */
@Controller
@RequestMapping(value = "/publish/updateApprovalStatus.json")
public class ApprovalUpdateStatusController extends HttpInteractController {

    /** 日志 */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** PublishConfigFacade */
    @Autowired
    private PublishConfigFacade publishConfigFacade;

    /**
     * @param modelMap
     *            FW
     * @param webRequest
     *            FW
     * @param message
     *            ApprovalVO
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest webRequest, @RequestBody final String message) {
        // The class argument tells execute which type to build from the body string before the
        // callback runs.
        execute(modelMap, webRequest, message, ApprovalVO.class, new HttpInteractControllerCallback<ApprovalVO>() {
            // Left empty, so no checks are made on the approval before the status update.
            @Override
            public void doCheck(final ModelMap modelMap, final ApprovalVO object, final ProdFactoryOperationContext context) {
            }

            // Builds the Approval, calls the facade, and maps every outcome into a single Result
            // handed to responseCommonProcess.
            @Override
            public void doOperation(final ModelMap modelMap, final ApprovalVO approvalVO,
                    final ProdFactoryOperationContext context) {

                // 设置返回值
                final Result<Boolean> result = new Result<Boolean>();
                // The result begins as a success; only the catch blocks below mark it failed.
                result.setSuccess(true);

                // 输入参数
                Approval approval = PublishConvertor.convertApprovalVOToApproval(approvalVO);

                // The facade takes a prodcore ProductOperationContext, so the prodfactory context
                // is converted first, outside the try.
                ProductOperationContext prodcoreContext = ProdcoreServiceIntegrationUtil
                        .convertProdfactory2ProductOperationContext(context);

                // Holds the facade's reply; it stays null if the call throws.
                Result<Boolean> coreResult = null;
                try {
                    // The status change itself is done by the facade; this controller only
                    // forwards the converted approval and context.
                    coreResult = publishConfigFacade.updateApprovalStatus(approval, prodcoreContext);
                    // The checked result replaces the raw reply, and only after this step is its
                    // Boolean copied into the response result.
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, coreResult);
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // ProdFactoryException is handled first so that its own error code is
                    // reported, together with the prodcore message kept on the context.
                    LogUtils.warn(LOGGER, "处理异常:", pfe);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(),
                            context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Everything else, Errors included, is reported as SYSTEM_ERROR with the
                    // description in the context's language type.
                    LogUtils.warn(LOGGER, "系统异常:", e);
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                            ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Runs on success and failure alike, logging the final result when info
                    // logging is enabled.
                    if (LOGGER.isInfoEnabled()) {
                        LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                    }
                }

                // After a failure the Boolean is null; it is put under "responseMessage" only when
                // responseCommonProcess returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });
    }

    /**
     * Lets the facade be assigned directly as an alternative to the autowired field.
     */
    public void setPublishConfigFacade(final PublishConfigFacade publishConfigFacade) {
        this.publishConfigFacade = publishConfigFacade;
    }
}
