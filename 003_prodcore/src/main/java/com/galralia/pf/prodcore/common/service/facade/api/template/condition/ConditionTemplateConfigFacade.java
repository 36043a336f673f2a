package com.galralia.pf.prodcore.common.service.facade.api.template.condition;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.condition.ConditionTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.condition.ConditionTemplateDeleteOrder;

/**
 * Product conditionBase
 */
public interface ConditionTemplateConfigFacade {
    /**
     * Product Condition-Template Base Create
     *
     * @param conditionTemplateBase conditionBase template
     * @param ctx                   Operational environment information
     * @return Product Condition info
     */
    Result<ConditionTemplateBase> createConditionTemplateBase(ConditionTemplateBase conditionTemplateBase, ProductOperationContext ctx);

    /**
     * Product Condition-Template Base Update
     *
     * @param conditionTemplateBase conditionBase template
     * @param ctx                   Operational environment information
     * @return Update result (true: success, false: failed)
     */
    Result<Boolean> updateConditionTemplateBase(ConditionTemplateBase conditionTemplateBase, ProductOperationContext ctx);

    /**
     * Template Condition save
     *
     * @param conditionTemplate Template Condition Data
     * @param ctx               Operational environment information
     * @return Condition save result (true: success, false: failed)
     */
    Result<Boolean> saveConditionTemplate(ConditionTemplate conditionTemplate, ProductOperationContext ctx);

    /**
     * Delete conditionBase not created,
     * and remove Association with  product /Condition-group
     *
     * @param order Template Condition delete request order
     * @param ctx   Operational environment information
     * @return Condition delete result (true: success, false: failed)
     */
    Result<Boolean> deleteConditionTemplate(ConditionTemplateDeleteOrder order, ProductOperationContext ctx);


}
