/*
 * Holds the default setting for a list condition template item: the selected list values and a
 * process code. It is one implementation of the default-value interface that ConditionTemplateItem
 * stores. Both fields are null until set, and the list getter returns the stored list itself.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;

import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * 리스트 조건 템플릿 기본 설정값
 */
public class ListConditionTemplateItemDefaultValue implements ConditionTemplateItemDefaultValue{
	//선택된 값 목록
	private List<ListConditionTemplateValue> selectValues;
	private String process; //프로세스

	
	public String getProcess() {
		return process;
	}

	public void setProcess(String process) {
		this.process = process;
	}
    
	public List<ListConditionTemplateValue> getSelectValues() {
		return selectValues;
	}

	public void setSelectValues(List<ListConditionTemplateValue> selectValues) {
		this.selectValues = selectValues;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
	}
}
