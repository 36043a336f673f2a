/*
 * Value object that adds a list of condition group template items to the fields inherited from the
 * base product template; the getter and setter hold the list by reference.
 */
package com.galralia.pf.prodfactory.core.model.prodconfig.template.product;

import java.util.List;

public class ProductTemplateVO extends ProductTemplateBaseVO{

	/* 조건 그룹 템플릿 아이템 List */
	private List<ConditionGroupTemplateItemVO> conditionGroupTemplateItemList;

	public List<ConditionGroupTemplateItemVO> getConditionGroupTemplateItemList() {
		return conditionGroupTemplateItemList;
	}

	public void setConditionGroupTemplateItemList(List<ConditionGroupTemplateItemVO> conditionGroupTemplateItemList) {
		this.conditionGroupTemplateItemList = conditionGroupTemplateItemList;
	}


}
