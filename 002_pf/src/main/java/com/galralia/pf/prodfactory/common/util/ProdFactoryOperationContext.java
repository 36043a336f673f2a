/*
 * Carries per-call operator and request data through the product-factory layer as a serializable
 * bean: tenant instance, operator id and name, business number, sequence number, language, an
 * emergency flag, and a slot for a message written back after a downstream call. Callers fill it
 * through setters or copy another instance, then read it when building downstream requests or
 * choosing the language for message text.
 */
package com.galralia.pf.prodfactory.common.util;

import java.io.Serializable;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ProdFactoryOperationContext implements Serializable{
	
	private static final long serialVersionUID = -6915701954390913704L;
	
	private String tntInstId;
	private String operatorId;
	private String operatorName;
	private String bizNo;
	private String squenceNo;
	/**
	 * Stays null until a result check writes the formatted downstream error text here; the copy
	 * constructor does not carry it over.
	 */
	private String prodcoreMsg;
	private String languageType;
	private boolean isEmergency;
	
	public ProdFactoryOperationContext() {
    }
	
	/**
	 * Copies tenant, operator id and name, business number, sequence number and language from the
	 * given context, while prodcoreMsg and the emergency flag keep their defaults of null and
	 * false. A null argument throws NullPointerException on the first getter call.
	 */
	public ProdFactoryOperationContext(ProdFactoryOperationContext context) {
		this.tntInstId = context.getTntInstId();
        this.operatorId = context.getOperatorId();
        this.operatorName = context.getOperatorName();
        this.bizNo = context.getBizNo();
        this.squenceNo = context.getSquenceNo();
        this.languageType = context.getLanguageType();
    }
	
	public String getTntInstId() {
		return tntInstId;
	}
	
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	
	public String getOperatorId() {
		return operatorId;
	}
	
	public void setOperatorId(String operatorId) {
		this.operatorId = operatorId;
	}
	
	public String getOperatorName() {
		return operatorName;
	}
	
	public void setOperatorName(String operatorName) {
		this.operatorName = operatorName;
	}
	
	public String getBizNo() {
		return bizNo;
	}
	
	public void setBizNo(String bizNo) {
		this.bizNo = bizNo;
	}
	
	public String getSquenceNo() {
		return squenceNo;
	}
	
	public void setSquenceNo(String squenceNo) {
		this.squenceNo = squenceNo;
	}

	public String getProdcoreMsg() {
		return prodcoreMsg;
	}

	public void setProdcoreMsg(String prodcoreMsg) {
		this.prodcoreMsg = prodcoreMsg;
	}

	public String getLanguageType() {
		return languageType;
	}

	public void setLanguageType(String languageType) {
		this.languageType = languageType;
	}
	
	public boolean isEmergency() {
		return isEmergency;
	}

	public void setEmergency(boolean isEmergency) {
		this.isEmergency = isEmergency;
	}
	
	@Override
	public String toString() {
		// Lists every field by reflection with the simple class name as prefix, for example
		// ProdFactoryOperationContext[tntInstId=T1,operatorId=U1,...,isEmergency=false].
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
