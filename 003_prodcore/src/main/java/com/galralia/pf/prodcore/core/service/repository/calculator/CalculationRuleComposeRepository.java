/*
 * Declares the storage contract for CalculationRuleCompose records, which has the widest read
 * surface in this package. Reads include single, last and previous lookups, several filtered list
 * reads, history reads and base-date reads. Writes are create, update, two end-date forms and
 * delete. One end-date write returns the compose model and the other returns a
 * ProductInfoChangeRecord.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

public interface CalculationRuleComposeRepository {
    CalculationRuleCompose getCalculationRuleCompose(CalculationRuleComposeQueryOrder order);

    CalculationRuleCompose getCalculationRuleCompose(CalculationRuleCompose order);

    CalculationRuleCompose getLastCalculationRuleCompose(CalculationRuleComposeQueryOrder queryOrder);

    /**
     * The previous lookup takes a compose model rather than a query order, so its search input
     * comes from an existing record.
     */
    CalculationRuleCompose getPreviousCalculationRuleCompose(CalculationRuleCompose queryOrder);

    List<CalculationRuleCompose> getCalculationRuleComposeList(CalculationRuleComposeQueryOrder queryOrder);

    List<CalculationRuleCompose> getSubCalculationRuleComposeList(CalculationRuleComposeQueryOrder queryOrder);

    List<CalculationRuleCompose> getCalculationRuleComposeListByConditionCode(CalculationRuleComposeQueryOrder queryOrder);

    List<CalculationRuleCompose> getSubCalculationRuleComposeListByBaseDate(CalculationRuleComposeQueryOrder queryOrder);

    /**
     * The history reads and the base-date reads all take the same
     * CalculationRuleComposeQueryOrder. Which fields the order must carry therefore depends on the
     * method chosen, not on the parameter type.
     */
    List<CalculationRuleCompose> getCalculationRuleComposeHistory(CalculationRuleComposeQueryOrder queryOrder);

    List<CalculationRuleCompose> getAllCalculationRuleComposeHistory(CalculationRuleComposeQueryOrder queryOrder);

    List<CalculationRuleCompose> getCalculationRuleComposeByBaseDate(CalculationRuleComposeQueryOrder queryOrder);

    CalculationRuleCompose createCalculationRuleCompose(CalculationRuleCompose orderModel);

    CalculationRuleCompose updateCalculationRuleCompose(CalculationRuleCompose orderModel);

    CalculationRuleCompose updateApplyEndDate(CalculationRuleCompose orderModel);

    /**
     * This end-date write returns a ProductInfoChangeRecord, while updateApplyEndDate hands back
     * the compose. A caller that needs the change record must use this method.
     */
    ProductInfoChangeRecord updateCalculationRuleComposeApplyEndDate(CalculationRuleCompose orderModel);

    Boolean deleteCalculationRuleCompose(CalculationRuleComposeDeleteOrder orderModel);
}
