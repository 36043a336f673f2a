/*
 * Supplies shared order fields on top of AbstractBase: tntInstId, pdInfoDscd, industry distinction
 * code, project id, type code and status, process, and last modifier. Being abstract, it is used
 * through subclasses, which inherit these fields and the toString below. Each field is a string
 * read and written by unchecked accessors, so each is null until set and takes any value.
 */
package com.galralia.pf.prodcore.common.service.facade.order;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractBase;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public abstract class AbstractOrderBase extends AbstractBase {
	private String tntInstId;
	private String pdInfoDscd;
	private String industryDistinctionCode;
	private String projectId;
	private String projectTypeCode;
	private String projectStatus;
	/**
	 * This is separate from the process fields on template items; setting one does not affect the
	 * others.
	 */
	private String process;  //프로세스
	private String lastModifier;
	
	public String getTntInstId() {
		return tntInstId;
	}
	public String getIndustryDistinctionCode() {
		return industryDistinctionCode;
	}
	public String getProjectId() {
		return projectId;
	}
	public String getLastModifier() {
		return lastModifier;
	}
	public void setTntInstId(String tntInstId) {
		this.tntInstId = tntInstId;
	}
	public void setIndustryDistinctionCode(String industryDistinctionCode) {
		this.industryDistinctionCode = industryDistinctionCode;
	}
	public void setProjectId(String projectId) {
		this.projectId = projectId;
	}
	public void setLastModifier(String lastModifier) {
		this.lastModifier = lastModifier;
	}

	public String getPdInfoDscd() {
		return pdInfoDscd;
	}
	public void setPdInfoDscd(String pdInfoDscd) {
		this.pdInfoDscd = pdInfoDscd;
	}

	public String getProcess() {
		return process;
	}
	public void setProcess(String process) {
		this.process = process;
	}
	
	public String getProjectTypeCode() {
		return projectTypeCode;
	}
	public void setProjectTypeCode(String projectTypeCode) {
		this.projectTypeCode = projectTypeCode;
	}
	public String getProjectStatus() {
		return projectStatus;
	}
	public void setProjectStatus(String projectStatus) {
		this.projectStatus = projectStatus;
	}

	/**
	 * Reflection prints these fields, AbstractBase's, and the fields of any subclass that does not
	 * override this method, all in short prefix style.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

}
