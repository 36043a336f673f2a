/*
 * Bean holding three strings, application, service and operation, each with a getter and setter
 * and no other logic.
 */
package com.galralia.pf.prodwsvc.model;

public class BxmHeader {
	
	private String application;
	private String service;
	private String operation;
	
	public String getApplication() {
		return application;
	}
	public void setApplication(String application) {
		this.application = application;
	}
	public String getService() {
		return service;
	}
	public void setService(String service) {
		this.service = service;
	}
	public String getOperation() {
		return operation;
	}
	public void setOperation(String operation) {
		this.operation = operation;
	}

}
