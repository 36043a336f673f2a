package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;

import java.util.List;

/**
 * 条件组合模板获取Repository接口
 * 
 */
public interface BetweenConditionGroupTemplateConditionRelationRepository {

	/**
	 * 查询Between条件集合模板间关系.
	 */
	public List<ComplexConditionTemplateRelation> queryDynamic(ComplexConditionTemplateRelationQueryListOrder order);

	/**
	 * 添加between条件集合模板间关系.
	 */
	public String insert(ConditionGroupTemplate conditionGroupTemplate);
	
	/**
	 * 删除between条件集合模板间关系.
	 */
	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder);

}
