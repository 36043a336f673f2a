/*
 * Answers GET requests that verify an apply rule. Spring binds the request parameters into a
 * VerifyApplyRuleVO, and service passes it to the inherited execute together with an anonymous
 * callback. The callback's doOperation converts the VO to the core VerifyApplyRule model and calls
 * the injected VerifyApplyRuleQueryFacade. It then runs the reply through
 * ProdcoreServiceIntegrationUtil and folds the outcome into a local Result<String>. That Result is
 * logged and then handed to responseCommonProcess, whose boolean answer decides whether the string
 * payload is also placed in the model.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.common;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.api.common.VerifyApplyRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.common.VerifyApplyRule;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreServiceIntegrationUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.core.engine.convertor.common.VerifyApplyRuleFacotyConverter;
import com.galralia.pf.prodfactory.core.model.prodconfig.common.VerifyApplyRuleVO;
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
 * 校验应用规则
 */
@Controller
@RequestMapping("/common/verifyApplyRule.json")
public class VerifyApplyRuleQueryController extends HttpInteractController {

    /**
     * Core service that performs the verification; Spring fills it through field injection, or the
     * setter at the end of the class replaces it.
     */
    @Autowired
    private VerifyApplyRuleQueryFacade verifyApplyRuleQueryFacade;

    @RequestMapping(method = RequestMethod.GET)
    public void service(ModelMap modelMap, WebRequest webRequest, @ModelAttribute VerifyApplyRuleVO vo) {

        execute(modelMap, webRequest, vo, new HttpInteractControllerCallback<VerifyApplyRuleVO>() {

            // Left empty: no checks are made on the bound VO here, so whatever values Spring bound
            // go straight to the converter.
            @Override
            public void doCheck(ModelMap modelMap, VerifyApplyRuleVO object,
                                ProdFactoryOperationContext context) {
            }

            @Override
            public void doOperation(ModelMap modelMap, VerifyApplyRuleVO object,
                                    ProdFactoryOperationContext context) {

                // Starts as a success; only the two catch blocks below set it to false, so a reply
                // that passes the check leaves success true.
                Result<String> result = new Result<String>();
                result.setSuccess(true);

                VerifyApplyRule inModel = VerifyApplyRuleFacotyConverter
                    .convertVerifyApplyRuleVOToVerifyApplyRule(object);
                // Declared before the try so it exists there; it holds the raw facade reply first
                // and then whatever the check returns.
                Result<String> coreResult = null;
                try {
                    // 1. 调用校验应用规则
                    coreResult = verifyApplyRuleQueryFacade.verifyApplyRule(inModel);

                    // 2. 校验产品工厂返回的结果
                    coreResult = ProdcoreServiceIntegrationUtil.checkProdcoreServiceResult(context,
                        coreResult);

                    // Only the string payload is copied; the local Result's success flag and error
                    // context are set solely by the catch blocks.
                    result.setResultObj(coreResult.getResultObj());
                } catch (ProdFactoryException pfe) {
                    // A ProdFactoryException keeps the code of its enum, but the message text is
                    // taken from the context's prodcore message, not from the exception.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(pfe.getErrorCodeEnum()
                        .getCode(), context.getProdcoreMsg()));
                } catch (Throwable e) {
                    // Any other Throwable becomes SYSTEM_ERROR, with a description in the
                    // request's language; the exception itself is not logged here.
                    result.setSuccess(false);
                    result.setErrorContext(ErrorContextUtil.genErrorContext(
                        ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                        ErrorCodeEnum.SYSTEM_ERROR.getDesc(context.getLanguageType())));
                } finally {
                    // Runs on the success path and on both catch paths, so the log line shows the
                    // Result after any catch has marked it as failed.
                    if (logger.isInfoEnabled()) {
                        LogUtils.info(logger, "VerifyApplyRuleQueryController Finished：" + result);
                    }
                }

                // The payload is put under responseMessage only when responseCommonProcess returns
                // true; the success flag and error context reach only that method.
                if (responseCommonProcess(modelMap, result.isSuccess(), result.getResultObj(),
                    result.getErrorContext())) {
                    modelMap.put("responseMessage", result.getResultObj());
                }
            }

        });

    }

    public void setVerifyApplyRuleQueryFacade(VerifyApplyRuleQueryFacade verifyApplyRuleQueryFacade) {
        this.verifyApplyRuleQueryFacade = verifyApplyRuleQueryFacade;
    }

}
