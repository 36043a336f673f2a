/*
 * Links a project type code to an activity id over an apply-date range held as strings, with a
 * mandatory flag and a display order; toString lists all fields by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.planner.project;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 프로젝트 타입-활동 관계
 */
public class ProjectTypeActivityRelation extends AbstractModel {

	/*
	 * 프로젝트 타입 코드
	 */
	private String projectTypeCode;

	/*
	 * 활동 아이디
	 */
	private String activityId;

	/*
	 * 적용 시작 날짜
	 */
	private String applyStartDate;

	/*
	 * 적용 종료 날짜
	 */
	private String applyEndDate;

	/*
	 * 필수 여부
	 */
	private Boolean isMandatory;

	/*
	 * 조회 순서
	 */
	private int inquirySequence;

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}

	@Override
	public String getProjectTypeCode() {
		return projectTypeCode;
	}

	@Override
	public void setProjectTypeCode(String projectTypeCode) {
		this.projectTypeCode = projectTypeCode;
	}

	public String getActivityId() {
		return activityId;
	}

	public void setActivityId(String activityId) {
		this.activityId = activityId;
	}

	public String getApplyStartDate() {
		return applyStartDate;
	}

	public void setApplyStartDate(String applyStartDate) {
		this.applyStartDate = applyStartDate;
	}

	public String getApplyEndDate() {
		return applyEndDate;
	}

	public void setApplyEndDate(String applyEndDate) {
		this.applyEndDate = applyEndDate;
	}

	/**
	 * Boolean object rather than boolean, so it can be null when unset; unboxing a null result
	 * into a boolean throws NullPointerException.
	 */
	public Boolean getIsMandatory() {
		return isMandatory;
	}

	public void setIsMandatory(Boolean isMandatory) {
		this.isMandatory = isMandatory;
	}

	public int getInquirySequence() {
		return inquirySequence;
	}

	public void setInquirySequence(int inquirySequence) {
		this.inquirySequence = inquirySequence;
	}

}
