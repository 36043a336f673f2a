package com.galralia.pf.prodfactory.web.home.prodconfig.model;

/**
 * One error of the error stack, as returned under "responseError".
 */
public class ProductErrorMessage {
	private String errorCode;
	private String errorMsg;

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

}
