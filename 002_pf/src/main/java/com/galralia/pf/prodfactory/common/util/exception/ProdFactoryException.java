/*
 * Runtime exception that carries an ErrorCodeEnum and optional arguments for that code, plus an
 * optional cause. Callers throw it unchecked and read the code and arguments later through the
 * getters, which can also replace them.
 */
package com.galralia.pf.prodfactory.common.util.exception;

import com.galralia.pf.prodfactory.common.util.enums.ErrorCodeEnum;

/**
 * Product factory exception carrying an error code and its arguments
 */
public class ProdFactoryException extends RuntimeException{

	private static final long serialVersionUID = -7061881222910300243L;

	private ErrorCodeEnum errorCodeEnum;

	/**
	 * Stays null when a constructor without errorArgs is used.
	 */
	private Object[] errorArgs;	

	/**
	 * No message reaches the superclass, so getMessage() returns null for this constructor and the
	 * one with errorArgs.
	 */
	public ProdFactoryException(ErrorCodeEnum errorCodeEnum) {
		this.errorCodeEnum = errorCodeEnum;
	}

	public ProdFactoryException(ErrorCodeEnum errorCodeEnum, Object[] errorArgs) {
		this.errorCodeEnum = errorCodeEnum;
		this.errorArgs = errorArgs;
	}

	/**
	 * RuntimeException(Throwable) sets the message to the cause's toString(), so getMessage() is
	 * not null here when the cause is not null.
	 */
	public ProdFactoryException(ErrorCodeEnum errorCodeEnum, Throwable t) {
		super(t);
		this.errorCodeEnum = errorCodeEnum;
	}

	public ProdFactoryException(ErrorCodeEnum errorCodeEnum, Object[] errorArgs, Throwable t) {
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
