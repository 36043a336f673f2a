package com.galralia.pf.prodcore.core.service.repository.template.condition;

import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;

import java.util.List;

/**
 * Repository for condition templates. Some lookups resolve the tenant to its mother tenant
 * institution before querying.
 */
public interface ConditionTemplateRepository {
    /**
     * query condition template by cndCd
     * @param tntInstId
     * @param cndCd
     * @return ConditionTemplate
     */
    ConditionTemplate getConditionTemplate(String tntInstId, String cndCd);
    /**
     * create condition template
     * @param conditionTemplate
     * @return create success or not
     */
    boolean createConditionTemplate(ConditionTemplate conditionTemplate);
    /**
     * update condition template
     * @param conditionTemplate
     * @return update success or not
     */
    boolean updateConditionTemplate(ConditionTemplate conditionTemplate);
    /**
     * delete condition template
     * @param order
     * @return 
     */
    boolean deleteConditionTemplate(ConditionTemplateDeleteOrder order);
    /**
     * query conditionTemplateList
     * @param order
     * @return 
     */
    List<ConditionTemplateBase> getListConditionTemplate(ConditionTemplateQueryListOrder order);
	
    /**
     * 查詢前cnt個條件模板
     * @param tntInstId
     * @param cnt
     * @return
     */
    List<ConditionTemplateBase> getListCndTemplateLimit(String tntInstId, int cnt);
    
	/**
	 * query condition by cndNm
	 * @param order
	 * @return
	 */
	ConditionTemplateBase getConditionTemplateByName(ConditionTemplateQueryOrder order);

	/**
	 * The implementation looks up the code under the mother tenant institution of tntInstId, not
	 * under tntInstId itself.
	 */
	ConditionTemplateBase getConditionTemplateBase(String tntInstId, String cndCd);

	/**
	 * Saves update history, then changes only the name. The active flag is passed as null.
	 */
	boolean updateConditionTemplateName(ConditionTemplate cndTmplt);

	/**
	 * query prime interest conditions of the mother and the own tenant institution
	 * @param order
	 * @return
	 */
	List<Condition> getConditionTemplatePrimeInterestConditionList(ConditionTemplateQueryListOrder order);
}
