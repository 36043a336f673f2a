package com.galralia.pf.prodcore.common.service.facade.api.template.conditiongroup;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplate;
import com.galralia.pf.prodcore.common.service.facade.model.template.conditiongroup.ConditionGroupTemplateBase;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.template.conditiongroup.ConditionGroupTemplateDeleteOrder;

/**
 * Product conditionGroup
 */
public interface ConditionGroupTemplateConfigFacade {

    /**
     * Product condition group template bases create
     *
     * @param conditionGroup conditionGroup bases
     * @param ctx            Operational environment information
     * @return Created conditionGroup template bases
     */
    Result<ConditionGroupTemplateBase> createConditionGroupTemplateBase(ConditionGroupTemplateBase conditionGroup, ProductOperationContext ctx);

    /**
     * Product condition group template bases update
     *
     * @param conditionGroup conditionGroup bases
     * @param ctx            Operational environment information
     * @return Update result (true: success, false: failed)
     */
    Result<Boolean> updateConditionGroupTemplateBase(ConditionGroupTemplateBase conditionGroup, ProductOperationContext ctx);

    /**
     * Product ConditionGroup template copy
     *
     * @param order ConditionGroup copy request
     * @param ctx   Operational environment information
     * @return Product ConditionGroup template
     */
    Result<ConditionGroupTemplate> copyConditionGroupTemplate(ConditionGroupTemplateCopyOrder order, ProductOperationContext ctx);

    /**
     * Product ConditionGroup template save
     *
     * @param conditionGroup ConditionGroup template
     * @param ctx            Operational environment information
     * @return Save result (true: success, false: failed)
     */
    Result<Boolean> saveConditionGroupTemplate(ConditionGroupTemplate conditionGroup, ProductOperationContext ctx);

    /**
     * Condition Group delete not create
     * and remove Association with product
     *
     * @param order product delete request order
     * @param ctx   Operational environment information
     * @return Delete result (true: success, false: failed)
     */
    Result<Boolean> deleteConditionGroupTemplate(ConditionGroupTemplateDeleteOrder order, ProductOperationContext ctx);
}
