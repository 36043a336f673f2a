/*
 * Carries a condition group template's items in two lists of the same type,
 * conditionTemplateItemList and conditionTemplateDeleteItemList, on top of inherited group data.
 * Both lists are null until set, and the getters return the stored lists themselves, so a caller's
 * changes show up here.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup;

import java.util.List;

/**
 * 조건 그룹 템플릿
 */
public class ConditionGroupTemplate extends ConditionGroupTemplateBase {
	private List<ConditionTemplateItem> conditionTemplateItemList;
	private List<ConditionTemplateItem> conditionTemplateDeleteItemList;
	
	public List<ConditionTemplateItem> getConditionTemplateItemList() {
		return conditionTemplateItemList;
	}
	public void setConditionTemplateItemList(List<ConditionTemplateItem> conditionTemplateItemList) {
		this.conditionTemplateItemList = conditionTemplateItemList;
	}
	
	public List<ConditionTemplateItem> getConditionTemplateDeleteItemList() {
		return conditionTemplateDeleteItemList;
	}
	public void setConditionTemplateDeleteItemList(
			List<ConditionTemplateItem> conditionTemplateDeleteItemList) {
		this.conditionTemplateDeleteItemList = conditionTemplateDeleteItemList;
	}
}
