/*
 * Describes one condition inside a group template: its apply period, type code, the condition
 * template itself, a default value, and lists of complex and between-value relations. Each member
 * is a plain field whose getter and setter neither validate nor copy, so the item is only as
 * consistent as the code that fills it. Lists and references start null, booleans start false and
 * cndQrySeq starts at 0.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 조건 템플릿 항목
 */
public class ConditionTemplateItem implements Serializable {
	/**
	 * An explicit serial version lets serialized forms stay readable after compatible field
	 * changes, as long as this number is left unchanged.
	 */
	private static final long serialVersionUID = 1L;
	private Date applyStart;
	private Date applyEnd;
	/**
	 * This is stored apart from conditionTemplate.getType(); setting either one leaves the other
	 * as it was, so callers must keep them in step.
	 */
	private String conditionTemplateType;//조건유형코드
	private ConditionTemplate conditionTemplate;
	private boolean isComposingCondition;
	private String conditionValueDecisionLevel;
	private long cndQrySeq;//조건순번
	private String process;//프로세스
	private ConditionTemplateItemDefaultValue defaultValue; //기본설정값
	/**
	 * Nothing links this flag to defaultValue: it can be true while defaultValue is null, or false
	 * while one is set.
	 */
	private boolean defaultValueYn;// 기본설정여부
	private List<ComplexConditionTemplateRelation> complexConditionTemplateRelationList;//조건판단구성목록
	private List<BetweenConditionTemplateValueRelation> betweenConditionTemplateValueList; //구간조건값목록
	private String conditionGroupTemplateCode; //조건그룹템플릿코드
	
	
	public boolean isDefaultValueYn() {
		return defaultValueYn;
	}

	public void setDefaultValueYn(boolean defaultValueYn) {
		this.defaultValueYn = defaultValueYn;
	}
	
	/**
	 * Returns the stored Date instance, not a copy, so a caller that changes it changes this
	 * item's apply period.
	 */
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

	public String getConditionTemplateType() {
		return conditionTemplateType;
	}

	public void setConditionTemplateType(String conditionTemplateType) {
		this.conditionTemplateType = conditionTemplateType;
	}

	public ConditionTemplate getConditionTemplate() {
		return conditionTemplate;
	}

	public void setConditionTemplate(ConditionTemplate conditionTemplate) {
		this.conditionTemplate = conditionTemplate;
	}

	public boolean isComposingCondition() {
		return isComposingCondition;
	}

	public void setComposingCondition(boolean isComposingCondition) {
		this.isComposingCondition = isComposingCondition;
	}

	public String getConditionValueDecisionLevel() {
		return conditionValueDecisionLevel;
	}

	public void setConditionValueDecisionLevel(String conditionValueDecisionLevel) {
		this.conditionValueDecisionLevel = conditionValueDecisionLevel;
	}

	public long getCndQrySeq() {
		return cndQrySeq;
	}

	public void setCndQrySeq(long cndQrySeq) {
		this.cndQrySeq = cndQrySeq;
	}

	public ConditionTemplateItemDefaultValue getDefaultValue() {
		return defaultValue;
	}

	public void setDefaultValue(ConditionTemplateItemDefaultValue defaultValue) {
		this.defaultValue = defaultValue;
	}

	public List<ComplexConditionTemplateRelation> getComplexConditionTemplateRelationList() {
		return complexConditionTemplateRelationList;
	}

	public void setComplexConditionTemplateRelationList(
			List<ComplexConditionTemplateRelation> complexConditionTemplateRelationList) {
		this.complexConditionTemplateRelationList = complexConditionTemplateRelationList;
	}
	
	public List<BetweenConditionTemplateValueRelation> getBetweenConditionTemplateValueList() {
		return betweenConditionTemplateValueList;
	}

	public void setBetweenConditionTemplateValueList(
			List<BetweenConditionTemplateValueRelation> betweenConditionTemplateValueList) {
		this.betweenConditionTemplateValueList = betweenConditionTemplateValueList;
	}

	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}
		
	public String getConditionGroupTemplateCode() {
		return conditionGroupTemplateCode;
	}

	public void setConditionGroupTemplateCode(String conditionGroupTemplateCode) {
		this.conditionGroupTemplateCode = conditionGroupTemplateCode;
	}

	/**
	 * Multi-line reflection output covers every instance field here and the inherited ones,
	 * calling toString on the nested template, default value and lists. serialVersionUID is left
	 * out because it is static.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
