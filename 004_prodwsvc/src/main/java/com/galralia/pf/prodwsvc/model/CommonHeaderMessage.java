/*
 * Holds three header strings, loginTntInstId, motherTntInstId and lastModifier, with plain
 * accessors; BxmInputVo and XMLHttpCallVO embed it as the header beside a DistributeVO. Nothing
 * sets defaults, so unset fields stay null.
 */
package com.galralia.pf.prodwsvc.model;

public class CommonHeaderMessage {
	
	private String loginTntInstId;		
	private String motherTntInstId;	
	private String lastModifier;
	
	public String getLoginTntInstId() {
		return loginTntInstId;
	}
	public void setLoginTntInstId(String loginTntInstId) {
		this.loginTntInstId = loginTntInstId;
	}
	public String getMotherTntInstId() {
		return motherTntInstId;
	}
	public void setMotherTntInstId(String motherTntInstId) {
		this.motherTntInstId = motherTntInstId;
	}
	public String getLastModifier() {
		return lastModifier;
	}
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}		

}
