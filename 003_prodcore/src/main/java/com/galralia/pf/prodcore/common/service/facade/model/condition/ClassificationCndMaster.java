/*
 * Holds one classification-level cnd record: a classification structure and code, a cnd code, a
 * validity window, a type code, a complex flag with the structure id that goes with it, a tier
 * calculation code and a status code. All ten fields are plain properties with no defaults or
 * checks.
 */
package com.galralia.pf.prodcore.common.service.facade.model.condition;

import com.galralia.pf.prodcore.common.service.facade.model.AbstractModel;

import java.util.Date;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 분류조건마스터 기본 모델
 */
public class ClassificationCndMaster extends AbstractModel {
	private String classificationStructureDistinctionCode;
	private String classificationCode;
	private String cndCode;
	/**
	 * applyStart and applyEnd are Date references kept as given; a null end is stored as null, and
	 * no ordering between the two is checked.
	 */
	private Date applyStart;
	private Date applyEnd;
	private String cndTypeCode;
	/**
	 * A Boolean object, not a primitive, so it can be null; unboxing getIsComplexCnd() into a
	 * boolean throws NullPointerException when the flag was never set, while
	 * Boolean.TRUE.equals(getIsComplexCnd()) treats null as false without throwing.
	 */
	private Boolean isComplexCnd;
	/**
	 * Stored independently of isComplexCnd: the class neither clears it when the flag is false nor
	 * requires it when true. ComplexConditionRecord carries a field of the same name.
	 */
	private String complexStructureId;
	private String tierApplyCalculationWayCode;
	private String cndStatusCode;

	public String getClassificationStructureDistinctionCode() {
		return classificationStructureDistinctionCode;
	}

	public void setClassificationStructureDistinctionCode(String classificationStructureDistinctionCode) {
		this.classificationStructureDistinctionCode = classificationStructureDistinctionCode;
	}

	public String getClassificationCode() {
		return classificationCode;
	}

	public void setClassificationCode(String classificationCode) {
		this.classificationCode = classificationCode;
	}

	public String getCndCode() {
		return cndCode;
	}

	public void setCndCode(String cndCode) {
		this.cndCode = cndCode;
	}

	public String getCndTypeCode() {
		return cndTypeCode;
	}

	public void setCndTypeCode(String cndTypeCode) {
		this.cndTypeCode = cndTypeCode;
	}

	public Boolean getIsComplexCnd() {
		return isComplexCnd;
	}

	public void setIsComplexCnd(Boolean isComplexCnd) {
		this.isComplexCnd = isComplexCnd;
	}

	public String getComplexStructureId() {
		return complexStructureId;
	}

	public void setComplexStructureId(String complexStructureId) {
		this.complexStructureId = complexStructureId;
	}

	public String getTierApplyCalculationWayCode() {
		return tierApplyCalculationWayCode;
	}

	public void setTierApplyCalculationWayCode(String tierApplyCalculationWayCode) {
		this.tierApplyCalculationWayCode = tierApplyCalculationWayCode;
	}

	public String getCndStatusCode() {
		return cndStatusCode;
	}

	public void setCndStatusCode(String cndStatusCode) {
		this.cndStatusCode = cndStatusCode;
	}

	public Date getApplyStart() {
		return applyStart;
	}

	public void setApplyStart(Date applyStart) {
		this.applyStart = applyStart;
	}

	public Date getApplyEnd() {
		return applyEnd;
	}

	public void setApplyEnd(Date applyEnd) {
		this.applyEnd = applyEnd;
	}

	@Override
	public String toString() {
		// Prints the Boolean flag as true, false or <null>, the last being the style's text for an
		// unset field.
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
}
