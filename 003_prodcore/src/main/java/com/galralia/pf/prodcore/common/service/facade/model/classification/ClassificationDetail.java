/*
 * Carries one classification node as a plain bean: structure and classification codes, a higher
 * code, name, level, active flag, apply period, and the complex-structure id and tier number. The
 * setters store what they receive and the getters return it, with no validation and only Java's
 * defaults (null for references, 0 for the two ints), while toString renders every field
 * reflectively.
 */
package com.galralia.pf.prodcore.common.service.facade.model.classification;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

public class ClassificationDetail extends AbstractModel 
{
	private String classificationStructureDistinctionCode; // 분류구조구분코드
	private String classificationCode; // 분류코드
	private String higherClassificationCode; // 상위분류코드
	private String classificationName; // 분류명
	/**
	 * Primitive, so an unset level reads as 0, and a caller cannot tell a level that was never set
	 * from level 0.
	 */
	private int levelNumber;           // 레벨번호
	private String activeYn;           // 활성여부
	/**
	 * The start and end dates are stored and returned as the same Date instances the caller
	 * passes, so changing such a Date afterwards changes this object too; nothing checks that
	 * start precedes end.
	 */
	private Date applyStartDate;
	private Date applyEndDate;
	
	private String complexStructureId; // 복합구조ID
	private int tierNumber;
	
	/**
	 * Kept apart from classificationStructureDistinctionCode: each has its own accessors, and
	 * setting one leaves the other as it was.
	 */
	private String classStrctrDscd;
	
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
	public int getTierNumber() {
		return tierNumber;
	}
	public void setTierNumber(int tierNumber) {
		this.tierNumber = tierNumber;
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
	public String getHigherClassificationCode() {
		return higherClassificationCode;
	}
	public void setHigherClassificationCode(String higherClassificationCode) {
		this.higherClassificationCode = higherClassificationCode;
	}
	public String getClassificationName() {
		return classificationName;
	}
	public void setClassificationName(String classificationName) {
		this.classificationName = classificationName;
	}
	public int getLevelNumber() {
		return levelNumber;
	}
	public void setLevelNumber(int levelNumber) {
		this.levelNumber = levelNumber;
	}
	public String getActiveYn() {
		return activeYn;
	}
	public void setActiveYn(String activeYn) {
		this.activeYn = activeYn;
	}
	/**
	 * Uses commons-lang reflection with SHORT_PREFIX_STYLE, giving output such as
	 * ClassificationDetail[classificationCode=A1,...,levelNumber=2]; fields inherited from
	 * AbstractModel are appended as well.
	 */
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
	public String getClassStrctrDscd() {
	    return classStrctrDscd;
	}
	
	public void setClassStrctrDscd(String classStrctrDscd) {
	    this.classStrctrDscd = classStrctrDscd;
	}
}
