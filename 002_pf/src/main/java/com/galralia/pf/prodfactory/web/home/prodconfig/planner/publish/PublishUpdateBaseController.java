/*
 * Handles POST requests to /publish/updatePublishBaseInfo.json by passing the raw body, the
 * request type PublishBaseInfoVO and a callback to the inherited execute. In the callback,
 * doOperation converts the VO to a PublishBaseInfo and the prodfactory context to a
 * ProductOperationContext. It then calls the facade's updatePublishBaseInfo and runs the service
 * result through the integration check. Failures become an unsuccessful Result with an error
 * context instead of propagating. The outcome goes to responseCommonProcess, and the Boolean
 * result is put in the model under responseMessage only when that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.planner.publish;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.planner.publish.PublishConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.planner.publish.PublishBaseInfo;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.planner.publish.PublishConvertor;
import com.galralia.pf.prodfactory.core.model.prodconfig.planner.publish.PublishBaseInfoVO;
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
 * 更新发布基础信息
 * 
 */
@Controller
@RequestMapping("/publish/updatePublishBaseInfo.json")
public class PublishUpdateBaseController extends HttpInteractController {
    /** LOGGER. */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /** publishConfigFacade */
    @Autowired
    private PublishConfigFacade publishConfigFacade;

    /**
     * service
     * 
     * @param modelMap
     * @param request
     * @param message
     */
    @RequestMapping(method = RequestMethod.POST)
    public void service(final ModelMap modelMap, final WebRequest request, @RequestBody
    String message) {
        // The body is not parsed here; it goes to execute as a string together with the VO class,
        // matching the callback below, which is declared for PublishBaseInfoVO.
        execute(modelMap, request, message, PublishBaseInfoVO.class,
                new HttpInteractControllerCallback<PublishBaseInfoVO>() {

                    @Override
                    public void doOperation(ModelMap modelMap, PublishBaseInfoVO requestVo,
                                            ProdFactoryOperationContext prodFactoryContext) {
                        // 构造返回结果
                        Result<Boolean> result = new Result<Boolean>();
                        // Starts as success; only the two catch blocks set it to false, so a
                        // normal return from the facade call and the check leaves it true.
                        result.setSuccess(true);
                        // Conversion and context mapping run before the try, so an exception from
                        // either is not turned into an error result here and leaves doOperation
                        // directly.
                        PublishBaseInfo publishBaseInfo = PublishConvertor
                                .convertBaseVOToBase(requestVo);
                        ProductOperationContext productContext = ProdcoreServiceIntegrationUtil
                                .convertProdfactory2ProductOperationContext(prodFactoryContext);// 转换Context

                        Result<Boolean> serviceResult = null;
                        try {
                            // 调用prodcore服务
                            serviceResult = publishConfigFacade.updatePublishBaseInfo(
                                    publishBaseInfo, productContext);
                            // The checked result replaces the raw one, and its result object is
                            // what reaches the response; a ProdFactoryException from the facade
                            // call or this check lands in the first catch.
                            serviceResult = ProdcoreServiceIntegrationUtil
                                    .checkProdcoreServiceResult(prodFactoryContext, serviceResult);// 校验并获取ErrorContext
                            result.setResultObj(serviceResult.getResultObj());// 放入结果对象

                        } catch (ProdFactoryException pfe) {// service层引擎类抛出异常捕获并记录日志
                            // The error code comes from the exception, but the message is read
                            // from prodFactoryContext.getProdcoreMsg(), so the text depends on
                            // what the context holds at this point.
                            LogUtils.warn(LOGGER, "处理异常:", pfe);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(
                                    pfe.getErrorCodeEnum().getCode(),
                                    prodFactoryContext.getProdcoreMsg()));
                        } catch (Throwable e) {// 其他未知异常捕获并记录日志
                            // Catches everything else, Errors included, so control still reaches
                            // the response step with success false and the generic system error
                            // code, its description picked by the context's language type.
                            LogUtils.warn(LOGGER, "系统异常:", e);
                            result.setSuccess(false);
                            result.setErrorContext(ErrorContextUtil.genErrorContext(
                                    ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(prodFactoryContext
                                            .getLanguageType())));
                        } finally {
                            // Runs on every path and logs the final Result after any catch block
                            // has filled in the failure details.
                            if (LOGGER.isInfoEnabled()) {
                                LogUtils.info(LOGGER, "prodfactory引擎处理结果：" + result);
                            }
                        }

                        // 统一体处理
                        boolean success = responseCommonProcess(modelMap, result.isSuccess(),
                                result.getResultObj(), result.getErrorContext());
                        // On failure resultObj stays null, because it is set only after the check
                        // succeeds; the object is added under responseMessage only when
                        // responseCommonProcess returns true.
                        if (success) {
                            modelMap.put("responseMessage", result.getResultObj());// 返回结果对象
                        }
                    }

                    // Left empty, so this controller adds no request validation of its own.
                    @Override
                    public void doCheck(ModelMap modelMap, PublishBaseInfoVO requestVo,
                                        ProdFactoryOperationContext prodFactoryContext) {

                    }
                });
    }

    /**
     * Setter method for the property publishConfigFacade.
     * 
     * @param publishConfigFacade the publishConfigFacade to set
     */
    public void setPublishConfigFacade(PublishConfigFacade publishConfigFacade) {
        // The anonymous callback reads this field when each request runs, so a facade set here is
        // the one later requests use.
        this.publishConfigFacade = publishConfigFacade;
    }
}
