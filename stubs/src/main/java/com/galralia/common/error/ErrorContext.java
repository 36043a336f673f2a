/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.error;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/** The stack of errors of one call; the current error is the last one added. */
public class ErrorContext implements Serializable {

    private static final long serialVersionUID = 1L;

    private List<CommonError> errorStack = new ArrayList<CommonError>();

    public List<CommonError> getErrorStack() {
        return errorStack;
    }

    public void setErrorStack(List<CommonError> errorStack) {
        this.errorStack = errorStack;
    }

    public void addError(CommonError error) {
        errorStack.add(error);
    }

    public CommonError fetchCurrentError() {
        return errorStack.isEmpty() ? null : errorStack.get(errorStack.size() - 1);
    }

    public String fetchCurrentErrorCode() {
        CommonError error = fetchCurrentError();
        return error == null || error.getErrorCode() == null ? null : error.getErrorCode().toString();
    }
}
