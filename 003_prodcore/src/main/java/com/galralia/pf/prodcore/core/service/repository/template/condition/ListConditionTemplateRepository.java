package com.galralia.pf.prodcore.core.service.repository.template.condition;

import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;

/**
 * Repository for the entry rows of discrete condition templates. One template maps to several
 * rows.
 */
public interface ListConditionTemplateRepository {
	/**
	 * query listCndName
	 * @param order
	 * @return
	 */
	String getListConditionTemplate(ConditionTemplateQueryOrder order);
	/**
	 * create listConditionTemplate
	 * @param listConditionTemplate
	 * @return
	 */
	boolean createListConditionTemplate(ListConditionTemplate listConditionTemplate);
	
    /**
     * query conditionTemplateList
     * @param order
     * @return 
     */
    ListConditionTemplate getListListConditionTemplate(ConditionTemplateQueryOrder order);
    /**
     * delete listConditionTemplate
     * @param order
     * @return
     */
    boolean deleteListListConditionTemplate(ConditionTemplateDeleteOrder order);
}
