package com.galralia.pf.prodfactory.common.util;

import com.galralia.common.error.CommonError;
import com.galralia.common.error.ErrorCode;
import com.galralia.common.error.ErrorContext;
import com.galralia.common.error.util.ErrorUtil;

/**
 * Process errorcontext message util
 * 
 *
 */
public class ErrorContextUtil {
	/**
	 * 
	 * @param resultCode error code defined in common service module.
	 * @param resultMsg error msg defined in common service module.
	 * @return
	 */
	public static ErrorContext genErrorContext(String resultCode, String resultMsg) {
		// Wraps the code as an FC error code, builds the error with the given message, and returns
		// the context produced by ErrorUtil.addError.
		ErrorCode errorCode = ErrorUtil.makeFcErrorCode(resultCode);
		CommonError error = ErrorUtil.makeError(errorCode, resultMsg);
		ErrorContext errorContext = ErrorUtil.addError(error);
		return errorContext;
	}

	/**
	 * 
	 * @param resultCode error code defined in common service module.
	 * @param resultMsg error msg defined in common service module, not used.
	 * @param prodcoreMsg error message from prodcore module, used as the error message.
	 * @return
	 */
	@Deprecated
	public static ErrorContext genErrorContext(String resultCode, String resultMsg, String prodcoreMsg) {
		// resultMsg is ignored and the message is prodcoreMsg alone. A null prodcoreMsg becomes
		// the text "null".
		StringBuffer sb = new StringBuffer();
		sb.append(prodcoreMsg);
		ErrorCode errorCode = ErrorUtil.makeFcErrorCode(resultCode);
		CommonError error = ErrorUtil.makeError(errorCode, sb.toString());
		ErrorContext errorContext = ErrorUtil.addError(error);
		return errorContext;
	}

}
