/*
 * Declares the storage contract for CalculationRule records. Reads are lookups by query order or
 * by model, a previous-record lookup and a list read. Writes are create, update, end-date update
 * and delete.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;

import java.util.List;

public interface CalculationRuleRepository {
    CalculationRule getCalculationRule(CalculationRuleQueryOrder queryOrder);

    CalculationRule getCalculationRule(CalculationRule queryOrder);

    /**
     * Whatever its name suggests, this previous lookup takes and returns CalculationRule, not any
     * product condition type.
     */
    CalculationRule getPreviousProductCondition(CalculationRule queryOrder);

    List<CalculationRule> getCalculationRuleList(CalculationRuleQueryOrder queryOrder);

    CalculationRule createCalculationRule(CalculationRule orderModel);

    CalculationRule updateCalculationRule(CalculationRule orderModel);

    CalculationRule updateCalculationRuleApplyEndDate(CalculationRule orderModel);

    Boolean deleteCalculationRule(CalculationRuleDeleteOrder orderModel);
}
