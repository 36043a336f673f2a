package com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ComplexConditionTemplateRelation;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ComplexConditionTemplateRelationQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryListOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateQueryOrder;

import java.util.List;

/**
 * Product ConditionGroup query
 */
public interface ConditionGroupTemplateQueryFacade {


    /**
     * Product ConditionGroup info
     *
     * @param order ConditionGroup query request order
     * @return Product ConditionGroup
     */
     Result<ConditionGroupTemplate> getConditionGroupTemplate(ConditionGroupTemplateQueryOrder order);

    /**
     * Product ConditionGroup list
     *
     * @param order ConditionGroup list query order
     * @return Product ConditionGroup list
     */
    Result<List<ConditionGroupTemplateBase>> queryConditionGroupTemplateBaseForList(ConditionGroupTemplateQueryListOrder order);

    /**
     * Complex condition template relation list
     *
     * @param order Complex condition template relation list query order
     * @return Complex condition template relation list
     */
    Result<List<ComplexConditionTemplateRelation>> queryComplexConditionTemplateRelationForList(ComplexConditionTemplateRelationQueryListOrder order);

    /**
     * Query Condition List in ConditionGroup.
     *
     * @param conditionTemplateBase template Combination Condition
     * @return List ConditionList
     */
    Result<List<ConditionTemplateBase>> queryListCndInCndGroupTemplate(ConditionTemplateBase conditionTemplateBase);


}
