/*
 * Unchecked exception that carries an ErrorCodeEnum and optional message arguments in place of a
 * message text, and two constructors also chain a cause. No constructor passes a message to
 * RuntimeException, so getMessage is null unless a cause was given, and then it is the cause's
 * toString.
 */
package com.galralia.pf.prodcore.core.model.exception;

import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;

/**
 * 此类用于产品内核异常处理，自定义异常类
 */
public class ProdcoreException extends RuntimeException {
	
	private static final long serialVersionUID = -7061881222910300243L;
	
	private ErrorCodeEnum errorCodeEnum;
	
	private Object[] errorArgs;

	public  ProdcoreException(ErrorCodeEnum errorCodeEnum) {
        this.errorCodeEnum = errorCodeEnum;
    }

	/**
	 * A call with one Throwable after the code picks the cause constructor below, not this varargs
	 * one, because Java tries fixed-arity overloads first.
	 */
	public  ProdcoreException(ErrorCodeEnum errorCodeEnum, Object... errorArgs) {
        this.errorCodeEnum = errorCodeEnum;
		this.errorArgs = errorArgs;
    }
	
	public  ProdcoreException(ErrorCodeEnum errorCodeEnum, Throwable t) {
        super(t);
        this.errorCodeEnum = errorCodeEnum;
    }

	public  ProdcoreException(ErrorCodeEnum errorCodeEnum, Object[] errorArgs, Throwable t) {
        super(t);
        this.errorCodeEnum = errorCodeEnum;
		this.errorArgs = errorArgs;
    }

	public ErrorCodeEnum getErrorCodeEnum() {
		return errorCodeEnum;
	}

	public void setErrorCodeEnum(ErrorCodeEnum errorCodeEnum) {
		this.errorCodeEnum = errorCodeEnum;
	}

	public Object[] getErrorArgs() {
		return errorArgs;
	}

	public void setErrorArgs(Object[] errorArgs) {
		this.errorArgs = errorArgs;
	}
	
	
}
