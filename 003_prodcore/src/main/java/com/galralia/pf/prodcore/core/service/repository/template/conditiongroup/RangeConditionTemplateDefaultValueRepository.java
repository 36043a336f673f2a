package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.RangeConditionTemplateItemDefaultValue;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;

import java.util.List;

/**
 * 范围型条件缺省值信息获取Repository接口
 * 
 */
public interface RangeConditionTemplateDefaultValueRepository {

	/**
	 * 查询范围型条件候选值项目信息关系.
	 */
	public List<RangeConditionTemplateItemDefaultValue> queryDynamic(ConditionGroupTemplateQueryListOrder order);

	/**
	 * 添加范围型条件候选值项目信息关系.
	 */
	public String insert(ConditionGroupTemplate conditionGroupTemplate);

	/**
	 * 删除范围型条件候选值项目信息关系.
	 */
	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder);

}
