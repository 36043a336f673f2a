/*
 * Runs a callback's check and then its operation inside nested Profiler sections, and turns any
 * exception into a list of error messages stored under "responseError" in the model. Error text is
 * localized using the language found under the "Accept-Language" model key. Subclasses put that
 * key in the model before calling, and writeForError removes it once the errors are written.
 */
package com.galralia.pf.prodfactory.web.home.prodconfig.controller;

import com.galralia.common.error.CommonError;
import com.galralia.common.error.ErrorContext;
import com.galralia.common.lang.diagnostic.Profiler;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodfactory.common.util.ErrorContextUtil;
import com.galralia.pf.prodfactory.common.util.LogUtils;
import com.galralia.pf.prodfactory.common.util.ProdFactoryOperationContext;
import com.galralia.pf.prodfactory.common.util.ProdcoreErrorMessageUtil;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;
import com.galralia.pf.prodfactory.web.home.prodconfig.model.ProductErrorMessage;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.springframework.ui.ModelMap;

/**
 * @className HttpInteractTemplateController
 */
public class HttpInteractTemplateController<T> {
    /**
     * Shared by every subclass, including the callbacks defined inside them.
     */
    protected static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * If doCheck throws, doOperation never runs. Both failures go to the same catch, which stores
     * the context's language so writeForError can localize the message.
     */
    public void execute(ModelMap modelMap, T serviceObject, ProdFactoryOperationContext prodFactoryContext,
                        HttpInteractControllerCallback<T> action) {
        try {
            Profiler.enter("开始模板操作处理");
            Profiler.enter("入参检查");
            action.doCheck(modelMap, serviceObject, prodFactoryContext);
            Profiler.release();
            Profiler.enter("执行业务操作");
            action.doOperation(modelMap, serviceObject, prodFactoryContext);
            Profiler.release();
            Profiler.release();
        } catch (Exception ex) {
            ex.printStackTrace();
            LogUtils.error(logger, "系统异常" + ex.getMessage(), ex);
            modelMap.put("Accept-Language", prodFactoryContext.getLanguageType());
            this.writeForError(modelMap, ex);
        }
    }

    /**
     * For a ProdFactoryException, the externally configured message for the language is preferred,
     * and the enum's own description is used when that is blank. Every other exception becomes
     * SYSTEM_ERROR.
     */
    protected void writeForError(ModelMap modelMap, Exception ex) {
        String languageType = (String) modelMap.get("Accept-Language");
        ErrorContext errorContext;

        if (ex instanceof ProdFactoryException) {
            String errorMsg = _getErrorMessage(ex, languageType);
            errorContext = ErrorContextUtil.genErrorContext(((ProdFactoryException) ex).getErrorCodeEnum().getCode(),
                    StringUtils.isBlank(errorMsg) ? ((ProdFactoryException) ex).getErrorCodeEnum().getDesc(languageType)
                            : errorMsg);
        } else {
            errorContext = ErrorContextUtil.genErrorContext(ErrorCodeEnum.SYSTEM_ERROR.getCode(),
                    ErrorCodeEnum.SYSTEM_ERROR.getDesc(languageType));
        }
        this.writeForError(modelMap, errorContext);
    }

    /**
     * Returns null for any exception that is not a ProdFactoryException, which makes the caller
     * fall back to the enum description.
     */
    protected String _getErrorMessage(Exception ex, String languageType) {
        String errorMessage = null;
        if (ex instanceof ProdFactoryException) {
            errorMessage = ProdcoreErrorMessageUtil.getExternalErrorMessageByLanguageType(languageType,
                    ((ProdFactoryException) ex).getErrorCodeEnum().getCode());
        }

        return errorMessage;
    }

    /**
     * Each error in the stack becomes one ProductErrorMessage. The configured localized text
     * replaces the error's message only when the error's own message is blank. For example, an
     * error with a blank message and a configured text "X" yields "X"; an error with the message
     * "bad" keeps "bad".
     */
    protected void writeForError(ModelMap modelMap, ErrorContext errorContext) {
        List<ProductErrorMessage> out = new ArrayList<ProductErrorMessage>();
        for (CommonError commonError : errorContext.getErrorStack()) {
            ProductErrorMessage errorMessage = new ProductErrorMessage();
            String errorMessageStr = null;
            String languageType = modelMap.get("Accept-Language") != null ? modelMap.get("Accept-Language").toString() : null;
            if (!StringUtils.isBlank(languageType)) {
                logger.debug("languageType :::" + languageType);
                logger.debug("commonError.getErrorCode().toString() :::" + commonError.getErrorCode());
                errorMessageStr = ProdcoreErrorMessageUtil
                        .getExternalErrorMessageByLanguageType(languageType, commonError.getErrorCode().toString());
            }
            errorMessage.setErrorCode(commonError.getErrorCode().toString());
            if (StringUtils.isBlank(commonError.getErrorMsg()) && !StringUtils.isBlank(errorMessageStr)) {
                errorMessage.setErrorMsg(errorMessageStr);
            } else {
                errorMessage.setErrorMsg(commonError.getErrorMsg());
            }
            out.add(errorMessage);
        }
        // The language key is removed before the result is stored, so only responseError is left
        // for the view.
        modelMap.remove("Accept-Language");
        modelMap.put("responseError", out);
    }

}
