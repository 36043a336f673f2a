/*
 * Builds an ErrorContext from a result code and message: ErrorUtil.makeFcErrorCode makes the code,
 * makeError wraps it with the message, and addError's result is returned.
 */
package com.galralia.pf.prodcore.common.util;

import com.galralia.common.error.CommonError;
import com.galralia.common.error.ErrorCode;
import com.galralia.common.error.ErrorContext;
import com.galralia.common.error.util.ErrorUtil;

public class ErrorContextUtil {
    
    public static ErrorContext genErrorContext(String resultCode, String resultMsg) {
    	ErrorCode errorCode = ErrorUtil.makeFcErrorCode(resultCode);
    	CommonError error = ErrorUtil.makeError(errorCode, resultMsg);
    	ErrorContext errorContext = ErrorUtil.addError(error);
    	return errorContext;
    }

    /**
     * The same chain, but the message arguments are also handed to makeError.
     */
    public static ErrorContext genErrorContext(String resultCode, String resultMsg, Object[] msgArgs) {
    	ErrorCode errorCode = ErrorUtil.makeFcErrorCode(resultCode);
    	CommonError error = ErrorUtil.makeError(errorCode, resultMsg, msgArgs);
    	ErrorContext errorContext = ErrorUtil.addError(error);
    	return errorContext;
    }

}
