package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;

import java.util.List;

/**
 * 条件组合模板获取Repository接口
 * 
 */
public interface ConditionGroupTemplateRepository {

	/**
	 * 查询条件集合模板.
	 */
	public ConditionGroupTemplateBase query(ConditionGroupTemplateQueryOrder order);

	/**
	 * 查询条件集合模板列表.
	 */
	public List<ConditionGroupTemplateBase> queryDynamic(ConditionGroupTemplateQueryListOrder order);
	
	/**
	 * 查询条件集合模板.
	 */
	public ConditionGroupTemplateBase queryDynamicLimitOne(ConditionGroupTemplateQueryListOrder order);
	
	/**
	 * 查询条件集合模板列表.
	 * <li>条件组合编号、条件组合名称范围检索</li>
	 */
	public List<ConditionGroupTemplateBase> queryDynamicByLikeName(ConditionGroupTemplateQueryListOrder order) ;
	
	/**
	 * 条件组合检索
	 * @param order
	 */
	public List<ConditionGroupTemplateBase> queryDynamicByCommon(ConditionGroupTemplateQueryListOrder order);

	/**
	 * 添加条件集合模板.
	 */
	public String insert(ConditionGroupTemplateBase conditionGroupTemplate);

	/**
	 * 更新条件集合模板.
	 */
	public int update(ConditionGroupTemplateBase conditionGroupTemplate);

	/**
	 * 删除条件集合模板.
	 */
	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder);

}
