package com.galralia.pf.prodcore.common.service.facade.api.template.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.condition.Condition;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ListConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateQueryOrder;

import java.util.List;

/**
 * Product Condition-Template Query
 */
public interface ConditionTemplateQueryFacade {

    /**
     * Return Condition-Template
     */
    Result<ConditionTemplate> getConditionTemplate(ConditionTemplateQueryOrder conditionTemplateQueryOrder);

    /**
     * Condition list query
     *
     * @param conditionTemplateQueryListOrder Condition list request order
     * @return Condition list response
     */
    Result<List<ConditionTemplateBase>> queryConditionTemplateBaseForList(ConditionTemplateQueryListOrder conditionTemplateQueryListOrder);

    /**
     * Condition list by product or conditionGroup
     *
     * @param conditionTemplateQueryListOrder Condition list request order
     * @return Condition list response
     */
    Result<List<Condition>> queryConditionTemplatePrimeInterestForList(ConditionTemplateQueryListOrder conditionTemplateQueryListOrder);

    /**
     * Condition list by product or ConditionGroup
     *
     * @param conditionTemplateQueryOrder Condition list request order
     * @return Condition list response
     */
    Result<List<ListConditionTemplate>> queryListCndTemplateList(ConditionTemplateQueryOrder conditionTemplateQueryOrder);

}
