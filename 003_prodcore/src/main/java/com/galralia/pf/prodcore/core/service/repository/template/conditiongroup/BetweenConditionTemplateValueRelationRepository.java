package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.BetweenConditionTemplateValueRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.BetweenConditionValueRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.BetweenConditionValueRelationQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;

import java.util.List;

/**
 * BETWEEN条件模板取值取值信息获取Repository接口
 * 
 */
public interface BetweenConditionTemplateValueRelationRepository {

	/**
	 * 查询BETWEEN条件模板取值取值信息关系.
	 */
	public BetweenConditionTemplateValueRelation query(BetweenConditionValueRelationQueryOrder order);
	
	/**
	 * 查询BETWEEN条件模板取值取值信息关系列表.
	 */
	public List<BetweenConditionTemplateValueRelation> queryDynamic(BetweenConditionValueRelationQueryListOrder order);
	
	/**
	 * 查询BETWEEN条件模板取值取值信息关系列表.
	 * <li>取得名字</li>
	 */
	public List<BetweenConditionTemplateValueRelation> queryDynamicByNmJoin(BetweenConditionValueRelationQueryListOrder order);
	
	/**
	 * 根据条件2编号取得BETWEEN条件关系.
	 * @param in 条件2
	 */
	public List<BetweenConditionTemplateValueRelation> queryListByCndCode(BetweenConditionTemplateValueRelation in);
	
	/**
	 * 根据条件2编号取得BETWEEN条件关系.
	 * @param in 条件2
	 */
	public List<BetweenConditionTemplateValueRelation> queryListByCndCode1(BetweenConditionTemplateValueRelation in);
	
	/**
	 * 根据条件2,3编号取得BETWEEN条件关系.
	 * @param in 条件2,3
	 */
	public List<BetweenConditionTemplateValueRelation> queryListByCndCodeAndCndCode1(BetweenConditionTemplateValueRelation in);

	/**
	 * 添加between条件模板取值取值信息关系.
	 */
	public String insert(ConditionGroupTemplate conditionGroupTemplate);
	
	/**
	 * 更新between条件模板取值取值信息关系.
	 */
	public int update(ConditionGroupTemplate conditionGroupTemplate);

	/**
	 * 删除between条件模板取值取值信息关系.
	 */
	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder);

}
