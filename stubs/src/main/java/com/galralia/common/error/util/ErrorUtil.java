/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.error.util;

import com.galralia.common.error.CommonError;
import com.galralia.common.error.ErrorCode;
import com.galralia.common.error.ErrorContext;

/** Builds error codes, errors and error contexts. */
public class ErrorUtil {

    public static ErrorCode makeFcErrorCode(String code) {
        return new ErrorCode(code);
    }

    public static CommonError makeError(ErrorCode errorCode, String errorMsg, Object... errorArgs) {
        CommonError error = new CommonError();
        error.setErrorCode(errorCode);
        error.setErrorMsg(errorMsg);
        error.setErrorArgs(errorArgs);
        return error;
    }

    public static ErrorContext addError(CommonError error) {
        ErrorContext context = new ErrorContext();
        context.addError(error);
        return context;
    }
}
