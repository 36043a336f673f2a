/*
 * Handles POST requests that save a classification condition. The raw request body goes to the
 * inherited execute together with ClassificationCndVO.class and a callback. The callback's
 * doOperation converts the VO into a Condition, converts the operation context and calls
 * ClassificationConfigFacade.saveClassificationCnd. Any failure is caught and folded into a
 * Result<Boolean> as an error code and message, and the result is logged before it goes to
 * responseCommonProcess. The facade's Boolean is put in the model under responseMessage only when
 * that call returns true.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.classification;

import com.galralia.common.error.Result;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.api.classification.ClassificationConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.classification.ClassificationFactoryConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.classification.ClassificationCndVO;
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
 * Classification Condition保存contoller
 */

@Controller
@RequestMapping(value = "/classification/saveClassificationCnd.json")
public class ClassificationCndSaveController extends HttpInteractController {
    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * Injected by Spring, and can also be replaced through the public setter at the end of the
     * class.
     */
    @Autowired private ClassificationConfigFacade              classificationConfigFacade;

    public ClassificationCndSaveController() {
        super();
    }

    @RequestMapping(method = RequestMethod.POST)
    public void service(ModelMap modelMap, WebRequest request, @RequestBody String requestBody) {
        // The callback's doCheck and doOperation both take a ClassificationCndVO, the same class
        // passed here alongside the raw body.
        execute(modelMap, request, requestBody, ClassificationCndVO.class, new HttpInteractControllerCallback<ClassificationCndVO>() {
            @Override
            public void doCheck(ModelMap modelMap, ClassificationCndVO parameter, ProdFactoryOperationContext context) {
                // 不需要单独的校验了
            }

            @Override
            public void doOperation(ModelMap modelMap, ClassificationCndVO parameter, ProdFactoryOperationContext context) {
                // Starts as success and is set to false only by the catch blocks, so a run that
                // reaches the end of the try reports success.
                Result<Boolean> result = new Result<Boolean>();
                // 初始状态为为true
                result.setSuccess(true);

                logger.debug("ClassificationCndSaveController");
                logger.debug(parameter);
                // Both conversions run before the try block, so an exception thrown by them is not
                // turned into an error Result by the catches below.
                Condition condition = ClassificationFactoryConverter.convertClassificationCndVOToCondition(parameter);
                logger.debug(condition);
                ProductOperationContext productOperCont = ProdcoreServiceIntegrationUtil.convertProdfactory2ProductOperationContext(context);

                Result<Boolean> resultCore = null;
                try {
                    resultCore = classificationConfigFacade.saveClassificationCnd(condition, productOperCont);
                    // The checked result replaces the raw facade result, and its resultObj is what
                    // the page receives.
                    resultCore = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context, resultCore);
                    // 把prodcore的处理结果set上返回给页面
                    result.setResultObj(resultCore.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // A ProdFactoryException keeps its own error code, and the message text comes
                    // from the prodcore message stored on the context.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum().getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other throwable is reported as SYSTEM_ERROR, with the description picked
                    // by the context's language type.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(), ErrorCodeEnum.SYSTEM_ERROR.getDesc(
                            context.getLanguageType())));
                } finally {
                    // The finally block logs on success and failure alike, and the level check
                    // skips building the string when info logging is off.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "prodfactory引擎处理结果：" + result);
                    }
                }

                // The success flag, payload and error context all go to the shared response
                // handling, and responseMessage is added only when it returns true.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(), result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }
        });

    }

    public void setClassificationConfigFacade(ClassificationConfigFacade classificationConfigFacade) {
        this.classificationConfigFacade = classificationConfigFacade;
    }
}
