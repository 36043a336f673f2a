package com.galralia.pf.prodcore.common.service.facade.context;

import java.io.Serializable;
import java.util.Map;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Operation context of one prodcore facade call: tenant, operator and the caller's business
 * number, recorded in the prodcore service transaction, and whether the call belongs to an
 * emergency project.
 */
public class ProductOperationContext implements Serializable {

	private static final long serialVersionUID = 5093317470291283514L;

	/**
	 * 租户机构ID
	 */
	private String tntInstId;

	/**
	 * 操作员ID
	 */
	private String operatorId;

	/**
	 * 操作员姓名
	 */
	private String operatorName;

	/**
	 * 外部业务流水号
	 */
	private String outBizNo;

	/**
	 * 긴급 프로젝트 여부
	 */
	private boolean isEmergency;

	/**
	 * 扩展属性, stored with the service transaction
	 */
	private Map<String, String> properties;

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

	public String getOutBizNo() {
		return outBizNo;
	}

	public void setOutBizNo(String outBizNo) {
		this.outBizNo = outBizNo;
	}

	public boolean isEmergency() {
		return isEmergency;
	}

	public void setEmergency(boolean isEmergency) {
		this.isEmergency = isEmergency;
	}

	public Map<String, String> getProperties() {
		return properties;
	}

	public void setProperties(Map<String, String> properties) {
		this.properties = properties;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
