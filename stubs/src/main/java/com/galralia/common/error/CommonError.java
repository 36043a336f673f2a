/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.error;

import java.io.Serializable;

/** One error: its code, message and the arguments for the message's placeholders. */
public class CommonError implements Serializable {

    private static final long serialVersionUID = 1L;

    private ErrorCode errorCode;

    private String errorMsg;

    private Object[] errorArgs;

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(ErrorCode errorCode) {
        this.errorCode = errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public Object[] getErrorArgs() {
        return errorArgs;
    }

    public void setErrorArgs(Object[] errorArgs) {
        this.errorArgs = errorArgs;
    }
}
