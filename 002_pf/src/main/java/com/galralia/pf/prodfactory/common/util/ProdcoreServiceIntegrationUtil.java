/*
 * Links product-factory calls to the product core service by mapping the factory's operation
 * context onto the core's request context and by checking each returned Result. When a result
 * carries an error code, the checker looks up a message for the caller's language, first in the
 * message cache and then in the error-code enum. It fills the message's placeholders with the
 * error's arguments, writes the text onto both the error and the factory context, and throws.
 * After catching the exception, callers read the message from the context's prodcoreMsg.
 */
package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.error.ErrorContext;
import com.galralia.common.error.Result;
import com.galralia.common.lang.StringUtil;
import com.galralia.common.logging.Logger;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;
import com.galralia.pf.prodfactory.common.util.exception.ProdFactoryException;

import java.text.MessageFormat;

public class ProdcoreServiceIntegrationUtil {

    private static final Logger logger = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Description : to convert bizservice product context to prodcore service context
     * 
     */
    public static ProductOperationContext convertProdfactory2ProductOperationContext(ProdFactoryOperationContext context) {
        // Only tenant, operator id and name, business number (as outBizNo) and the emergency flag
        // are carried over; sequence number and language are not set on the core context.
        ProductOperationContext prodcoreContext = new ProductOperationContext();
        prodcoreContext.setTntInstId(context.getTntInstId());
        prodcoreContext.setOperatorId(context.getOperatorId());
        prodcoreContext.setOperatorName(context.getOperatorName());
        prodcoreContext.setOutBizNo(context.getBizNo());
        prodcoreContext.setEmergency(context.isEmergency());
        return prodcoreContext;
    }

    /**
     * Description : initial validation checks for Product Data check results
     * Prod Error message format {0} , {1} change to External Error Message
     * 
     */
    public static <T> Result<T> checkProdcoreServiceResult(ProdFactoryOperationContext context, Result<T> result) {

        // A missing result is treated as a service failure, and no message is written to the
        // context.
        if (result == null) {
            throw new ProdFactoryException(ErrorCodeEnum.PRODCORE_SERVICE_HANDLE_ERROR);
        } else if (!result.isSuccess()) {
            String errorMessage = null;
            errorMessage = ProdcoreErrorMessageUtil.getExternalErrorMessageByLanguageType(context.getLanguageType(),
                    result.getErrorContext().fetchCurrentErrorCode());

            // Falls back to the enum description when the cache has no text for this code and
            // language.
            if (StringUtil.isBlank(errorMessage)) {
                logger.debug("### errorMessage is null. need to PD_MLT_LNG_ITM_M data insert case1");
                errorMessage = ProdcoreErrorMessageUtil.getErrorMessageByLanguageType(context.getLanguageType(),
                        result.getErrorContext().fetchCurrentErrorCode());
            }
            // The message is used as a MessageFormat pattern, so "Product {0} not in {1}" with
            // args ["P1", "KR"] becomes "Product P1 not in KR"; single quotes in the pattern act
            // as MessageFormat escapes.
            MessageFormat form = new MessageFormat(errorMessage);

            result.getErrorContext().fetchCurrentError()
                    .setErrorMsg(form.format(result.getErrorContext().fetchCurrentError().getErrorArgs()));
            // The exception carries only the generic code, so storing the formatted text on the
            // context before throwing is how the caller gets the specific message.
            context.setProdcoreMsg(result.getErrorContext().fetchCurrentError().getErrorMsg());

            throw new ProdFactoryException(ErrorCodeEnum.PRODCORE_SERVICE_HANDLE_ERROR);
        } else {
            ErrorContext errorContext = result.getErrorContext();
            // A successful result is still rejected when its current code equals
            // SERVICE_TRANSACTION_HANDLE_SUCCESS, and its message is resolved and formatted the
            // same way as for a failure before throwing.
            if (errorContext != null && result.isSuccess()
                    && StringUtil.equals(errorContext.fetchCurrentErrorCode(),ErrorCodeEnum.SERVICE_TRANSACTION_HANDLE_SUCCESS.getCode())) {
                String errorMessage = null;
                errorMessage = ProdcoreErrorMessageUtil.getExternalErrorMessageByLanguageType(context.getLanguageType(),
                        result.getErrorContext().fetchCurrentErrorCode());

                if (StringUtil.isBlank(errorMessage)) {
                    logger.debug("### errorMessage is null. need to PD_MLT_LNG_ITM_M data insert case2");
                    errorMessage = ProdcoreErrorMessageUtil.getErrorMessageByLanguageType(context.getLanguageType(),
                            result.getErrorContext().fetchCurrentErrorCode());
                }
                MessageFormat form = new MessageFormat(errorMessage);

                result.getErrorContext().fetchCurrentError()
                        .setErrorMsg(form.format(result.getErrorContext().fetchCurrentError().getErrorArgs()));
                context.setProdcoreMsg(result.getErrorContext().fetchCurrentError().getErrorMsg());

                throw new ProdFactoryException(ErrorCodeEnum.PRODCORE_SERVICE_HANDLE_ERROR);
            }
        }
        // Reached only for a successful result that has no error context or has some other current
        // code.
        return result;
    }
}
