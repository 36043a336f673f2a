/*
 * Describes a classification structure as a whole: its distinction, type and usage codes, name and
 * descriptive content, active flag, apply period and a complex-structure id. It holds no per-node
 * data; ClassificationNTier pairs one of these with its tier detail rows. Every accessor reads or
 * writes one field directly, and toString lists all fields reflectively.
 */
package com.galralia.pf.prodcore.common.service.facade.model.classification;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationMaster extends AbstractModel 
{
	/**
	 * A field of this name also appears on ClassificationDetail and
	 * ClassificationInformationRelation; this class does not check that the values agree across
	 * them.
	 */
	private String classificationStructureDistinctionCode; // 분류구조구분코드
	private String classificationStructureName;            // 분류구조명
	private String classificationStructureContent;         // 분류구조내용
	private String classificationStructureTypeCode;        // 분류구조유형코드
	private String classificationStructureUsageDistinctionCode; // 분류구조용도구분코드
	/**
	 * Stored as a free String, so whatever value is set is kept as is; no conversion to boolean
	 * happens here.
	 */
	private String activeYn;                               // 활성여부
	/**
	 * Date references are kept as passed, so a caller mutating its Date changes this record, and
	 * start is not checked against end.
	 */
	private Date applyStartDate;
	private Date applyEndDate;
	
	/**
	 * Null until set; ClassificationDetail has a field of the same name that is set independently
	 * of this one.
	 */
	private String complexStructureId; // 복합구조ID
			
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
	public String getComplexStructureId() {
		return complexStructureId;
	}
	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}
	
	public String getClassificationStructureDistinctionCode() {
		return classificationStructureDistinctionCode;
	}
	public void setClassificationStructureDistinctionCode(
			String classificationStructureDistinctionCode) {
		this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
	}
	public String getClassificationStructureName() {
		return classificationStructureName;
	}
	public void setClassificationStructureName(String classificationStructureName) {
		this.classificationStructureName = classificationStructureName;
	}
	public String getClassificationStructureContent() {
		return classificationStructureContent;
	}
	public void setClassificationStructureContent(
			String classificationStructureContent) {
		this.classificationStructureContent = classificationStructureContent;
	}
	
	public String getActiveYn() {
		return activeYn;
	}
	public String getClassificationStructureUsageDistinctionCode() {
		return classificationStructureUsageDistinctionCode;
	}
	public void setClassificationStructureUsageDistinctionCode(
			String classificationStructureUsageDistinctionCode) {
		this.classificationStructureUsageDistinctionCode = classificationStructureUsageDistinctionCode;
	}
	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}
	public String getClassificationStructureTypeCode() {
		return classificationStructureTypeCode;
	}
	public void setClassificationStructureTypeCode(
			String classificationStructureTypeCode) {
		this.classificationStructureTypeCode = classificationStructureTypeCode;
	}
	/**
	 * Reflection-based, so a field added to this class appears in the output without touching this
	 * method, and inherited fields are included.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
}
