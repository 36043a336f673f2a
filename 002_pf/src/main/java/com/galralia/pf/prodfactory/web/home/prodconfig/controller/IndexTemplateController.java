/*
 * Runs an index callback's check and then its operation inside nested Profiler sections. Any
 * exception is logged and turned into a SYSTEM_ERROR message list under "responseError", in the
 * language taken from the request. Unlike the HTTP template, it never looks up configured
 * messages.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.common.error.CommonError;
import com.galralia.common.error.ErrorContext;
import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.ProductErrorMessage;

import java.util.ArrayList;
import java.util.List;

import org.springframework.ui.ModelMap;
import org.springframework.web.context.request.WebRequest;

/**
 *
 * @className IndexTemplateController
 */
public class IndexTemplateController {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * If doCheck throws, doOperation is skipped, and the language for the error text comes from
     * ParameterUtil applied to the request.
     */
    public void execute(ModelMap modelMap, WebRequest webRequest, ProdFactoryOperationContext prodFactoryContext,
            IndexTemplateControllerCallback action) {
        try {
            Profiler.enter("开始模板操作处理");
            Profiler.enter("入参检查");
            action.doCheck(modelMap, webRequest, prodFactoryContext);
            Profiler.release();
            Profiler.enter("执行业务操作");
            action.doOperation(modelMap, webRequest, prodFactoryContext);
            Profiler.release();
            Profiler.release();
        } catch (Exception ex) {
            LogUtils.error(LOGGER, "系统异常" + ex.getMessage(), ex);
            modelMap.put("Accept-Language", ParameterUtil.getLanguageType(webRequest));
            this.writeForError(modelMap, ex);
        }
    }

    /**
     * The exception's type and message are ignored; every failure yields the same SYSTEM_ERROR
     * code and description.
     */
    protected void writeForError(ModelMap modelMap, Exception exception) {
        String languageType = (String) modelMap.get("Accept-Language");
        ErrorContext errorContext = ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                ErrorCodeEnum.SYSTEM_ERROR.getDesc(languageType));
        this.writeForError(modelMap, errorContext);
    }

    /**
     * Codes and messages are copied as they are, and the Accept-Language key is left in the model.
     */
    protected void writeForError(ModelMap modelMap, ErrorContext errorContext) {
        List<ProductErrorMessage> out = new ArrayList<ProductErrorMessage>();
        for (CommonError commonError : errorContext.getErrorStack()) {
            ProductErrorMessage errorMessage = new ProductErrorMessage();
            errorMessage.setErrorCode(commonError.getErrorCode().toString());
            errorMessage.setErrorMsg(commonError.getErrorMsg());
            out.add(errorMessage);
        }
        modelMap.put("responseError", out);
    }

}
