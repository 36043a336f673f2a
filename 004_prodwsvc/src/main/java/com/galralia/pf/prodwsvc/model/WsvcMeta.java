/*
 * Bean holding a service code, transaction code, data count, success flag and error message, each
 * with a getter and setter and no checks.
 */
package com.galralia.pf.prodwsvc.model;

public class WsvcMeta {
	
	private String 			serviceDscd;
	private String 			txCode;
	private int 			dataCount;
	private boolean 		isSucess;
	private String 			errorMessage;

	public String getServiceDscd() {
		return serviceDscd;
	}

	public void setServiceDscd(String serviceDscd) {
		this.serviceDscd = serviceDscd;
	}

	public String getTxCode() {
		return txCode;
	}

	public void setTxCode(String txCode) {
		this.txCode = txCode;
	}

	public int getDataCount() {
		return dataCount;
	}

	public void setDataCount(int dataCount) {
		this.dataCount = dataCount;
	}

	/**
	 * By bean naming, isSucess and setSucess define a boolean property spelled sucess, and
	 * serializers that go by bean properties use that name.
	 */
	public boolean isSucess() {
		return isSucess;
	}

	public void setSucess(boolean isSucess) {
		this.isSucess = isSucess;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

}
