/*
 * Ties one product information item, by code and name, to a classification code within a
 * classification structure, with its apply period, active flag and priority order. It is a plain
 * bean: setters store what they receive, getters return it unchanged, and toString prints all
 * fields by reflection.
 */
package com.galralia.pf.prodcore.common.service.facade.model.classification;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationInformationRelation extends AbstractModel 
{
	private String pdInformationCode;                      // 상품정보코드
	private String pdInformationName;                      // 상품정보명

	// for 분류구조상세
	private String classificationStructureDistinctionCode; // 분류구조구분코드
	private String classificationCode;                     // 분류코드
	/**
	 * Dates are held by reference as passed in, so later changes to a caller's Date show through
	 * this object, and start is not compared with end.
	 */
	private Date applyStartDate;
	private Date applyEndDate;
	private String activeYn;		                       // 활성여부
	/**
	 * An int, so an unset priority reads as 0; nothing in this class orders or compares relations
	 * by it.
	 */
	private int prioritySequenceNumber;                    // 우선순서번호
	
	public String getPdInformationName() {
		return pdInformationName;
	}
	public void setPdInformationName(String pdInformationName) {
		this.pdInformationName = pdInformationName;
	}
	public int getPrioritySequenceNumber() {
		return prioritySequenceNumber;
	}
	public void setPrioritySequenceNumber(int prioritySequenceNumber) {
		this.prioritySequenceNumber = prioritySequenceNumber;
	}
	public String getPdInformationCode() {
		return pdInformationCode;
	}
	public void setPdInformationCode(String pdInformationCode) {
		this.pdInformationCode = pdInformationCode;
	}
	public String getClassificationStructureDistinctionCode() {
		return classificationStructureDistinctionCode;
	}
	public void setClassificationStructureDistinctionCode(
			String classificationStructureDistinctionCode) {
		this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
	}
	public String getClassificationCode() {
		return classificationCode;
	}
	public void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}
	
	public Date getApplyStartDate() {
		return applyStartDate;
	}
	public void setApplyStartDate(Date applyStartDate) {
		this.applyStartDate = applyStartDate;
	}
	public Date getApplyEndDate() {
		return applyEndDate;
	}
	public void setApplyEndDate(Date applyEndDate) {
		this.applyEndDate = applyEndDate;
	}
	public String getActiveYn() {
		return activeYn;
	}
	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}
	/**
	 * Reflective SHORT_PREFIX_STYLE output, for example
	 * ClassificationInformationRelation[pdInformationCode=P1,...,prioritySequenceNumber=0], which
	 * also picks up inherited fields and lists any field added later without changes here.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
    }
}
