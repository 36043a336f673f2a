/*
 * Describes a list-type normal condition template: a flag for whether a list exists, a reference
 * code and target name, and the list of item values. Setters store their arguments as given, so
 * values is null until set, and the getter returns that same list, letting callers change it in
 * place.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.condition;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 일반 조건 템플릿 > 리스트형
 *
 */
public class ListConditionTemplate extends ConditionTemplateBase implements NormalConditionTemplate{
	/**
	 * 리스트 존재 여부
	 */
	private boolean isListExist;
	
	/**
	 * 참조 코드
	 */
	private String listReferenceTypeCode;
	
	/**
	 * 참조 업무대상명
	 */
	private String referenceTargetName;
	
	/**
	 * 리스트 조건 항목들의 값
	 */
	private List<ListConditionTemplateValue> values;

	public List<ListConditionTemplateValue> getValues() {
		return values;
	}

	public void setValues(List<ListConditionTemplateValue> values) {
		this.values = values;
	}
	
	/**
	 * The is-prefixed getter gives the bean property the name listExist, not isListExist, and it
	 * reads false until set.
	 */
	public boolean isListExist() {
		return isListExist;
	}

	public void setListExist(boolean isListExist) {
		this.isListExist = isListExist;
	}

	@Override
	public String getListReferenceTypeCode() {
		return listReferenceTypeCode;
	}

	@Override
	public void setListReferenceTypeCode(String listReferenceTypeCode) {
		this.listReferenceTypeCode = listReferenceTypeCode;
	}

	/**
	 * The output includes inherited fields, and shows the values list through each element's own
	 * toString.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.SHORT_PREFIX_STYLE);
	}
	
	@Override
	public String getReferenceTargetName() {
		return referenceTargetName;
	}

	@Override
	public void setReferenceTargetName(String referenceTargetName) {
		this.referenceTargetName = referenceTargetName;
	}
}
