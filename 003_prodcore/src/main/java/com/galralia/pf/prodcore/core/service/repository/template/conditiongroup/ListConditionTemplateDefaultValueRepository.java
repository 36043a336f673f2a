package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;

import java.util.List;

/**
 * 列表型条件候选值项目信息获取Repository接口
 * 
 */
public interface ListConditionTemplateDefaultValueRepository {

	/**
	 * 查询列表型条件候选值项目信息关系.
	 */
	public List<ListConditionTemplateValue> queryDynamic(ConditionGroupTemplateQueryListOrder order);

	/**
	 * 添加列表型条件候选值项目信息关系.
	 */
	public String insert(ConditionGroupTemplate conditionGroupTemplate);

	/**
	 * 删除列表型条件候选值项目信息关系.
	 */

	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder);

}
