package com.galralia.pf.prodcore.core.service.repository.template.conditiongroup;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionTemplateItem;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;

import java.util.List;

/**
 * 条件组合模板条件关系获取Repository接口
 * 
 */
public interface ConditionGroupTemplateConditionRelationRepository {

	/**
	 * 查询条件集合模板的条件项目定义.
	 */
	public ConditionTemplateItem query(ConditionGroupTemplateQueryOrder order);

	/**
	 * 查询条件集合模板的条件项目定义.
	 */
	public List<ConditionTemplateItem> queryDynamic(ConditionGroupTemplateQueryOrder order);
	
	/**
	 * 查询条件集合模板的条件项目定义.
	 */
	public List<ConditionTemplateItem> queryDynamicCGTJoinCT(String tntInstId,String cndGrpTmpltTpCd,String cndDtlsTpCd);
	
	/**
	 * 查询条件集合模板的条件项目定义（CT_CD）.
	 */
	public List<ConditionTemplateBase> queryListCndInCndGroupTemplate(String tntInstId,String cndNm,boolean isCommonCndGroupTemplate);
	
	/**
	 * 查询条件集合模板的条件项目定义.
	 */
	public List<ConditionGroupTemplateBase> queryDynamicBase(ConditionGroupTemplateQueryOrder order);

	/**
	 * 添加条件集合模板的条件项目定义.
	 */
	public String insert(ConditionGroupTemplate conditionGroupTemplate);

	/**
	 * 删除条件集合模板的条件项目定义.
	 */
	public int delete(ConditionGroupTemplateDeleteOrder conditionGroupTemplateDeleteOrder);
	
	/**
	 * 删除条件集合模板的条件项目定义.
	 */
	public int deleteList(ConditionGroupTemplate conditionGroupTemplate);
	
	/**
	 * 保存条件集合模板的条件项目定义.
	 * @param conditionGroupTemplate
	 * @return String
	 */
	public String saveList(ConditionGroupTemplate conditionGroupTemplate);
}
