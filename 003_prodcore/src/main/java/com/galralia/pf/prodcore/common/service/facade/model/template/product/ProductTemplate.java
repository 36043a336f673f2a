/*
 * Adds a list of condition group template items to the inherited product template data; the list
 * is stored and returned as the same reference and is null until set.
 */
package com.galralia.pf.prodcore.common.service.facade.model.template.product;

import java.util.List;

/**
 * 상품 템플릿 
 *
 */
public class ProductTemplate extends ProductTemplateBase {
	private List<ConditionGroupTemplateItem> conditionGroupTemplateItemList;

	public List<ConditionGroupTemplateItem> getConditionGroupTemplateItemList() {
		return conditionGroupTemplateItemList;
	}

	public void setConditionGroupTemplateItemList(
			List<ConditionGroupTemplateItem> conditionGroupTemplateItemList) {
		this.conditionGroupTemplateItemList = conditionGroupTemplateItemList;
	}
	
}
