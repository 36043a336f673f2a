/*
 * Stand-in for the maker's common library, which no registry serves: only the members this
 * project calls.
 */
package com.galralia.common.error;

import java.io.Serializable;

/** Outcome of a service call: success flag, the returned object and the error context. */
public class Result<T> implements Serializable {

    private static final long serialVersionUID = 1L;

    private boolean success;

    private T resultObj;

    private ErrorContext errorContext;

    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public T getResultObj() {
        return resultObj;
    }

    public void setResultObj(T resultObj) {
        this.resultObj = resultObj;
    }

    public ErrorContext getErrorContext() {
        return errorContext;
    }

    public void setErrorContext(ErrorContext errorContext) {
        this.errorContext = errorContext;
    }
}
