/*
 * A mutable bean with one getter and setter per column and a toString that prints every field, one
 * per line. CrIntCalCndMDAO fills it from rows and takes it as input to writes and to the DO
 * overloads of query and queryByOp.
 */
package com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Holds one CrIntCalCndM row and also serves as the parameter object for the DAO, where fields left
 * unset stay null.
 */
public class CrIntCalCndMDO {

	/**
	 * Tenant id, the first argument of every loose-key method in CrIntCalCndMDAO.
	 */
	private String tntInstId;

	/**
	 * Paired with tntInstId, this is what query looks a row up by.
	 */
	private String intCalCndId;

	/**
	 * operator, operand1 and operand2 are the three values that queryByOp matches together.
	 */
	private String operator;

	private String operand1;

	private String operand2;

	private String description;

	private String lastModifier;

	private Date gmtModified;

	public String getTntInstId() {
		return this.tntInstId;
	}

	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}

	public String getIntCalCndId() {
		return this.intCalCndId;
	}

	public void setIntCalCndId(String intCalCndId) {
		this.intCalCndId = intCalCndId;
	}

	public String getOperator() {
		return this.operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getOperand1() {
		return this.operand1;
	}

	public void setOperand1(String operand1) {
		this.operand1 = operand1;
	}

	public String getOperand2() {
		return this.operand2;
	}

	public void setOperand2(String operand2) {
		this.operand2 = operand2;
	}

	public String getDescription() {
		return this.description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getLastModifier() {
		return this.lastModifier;
	}

	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public Date getGmtModified() {
		return this.gmtModified;
	}

	public void setGmtModified(Date gmtModified) {
		this.gmtModified = gmtModified;
	}

	@Override
	public String toString() {
		// Reads all fields by reflection at call time, so a field added later shows up without any
		// change to this method.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
