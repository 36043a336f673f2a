/*
 * Declares storage operations for calculation apply rules. Several reads come in two overloads,
 * one keyed by a query order and one by an apply-rule model. There are lookups by transaction id,
 * unit, rule, and discount formula, plus last, previous and history reads. Closing a rule's apply
 * end date returns change records, and deletion is possible by order or by model.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

public interface CalculationApplyRuleRepository {

    CalculationApplyRule getCalculationApplyRule(CalculationApplyRuleQueryOrder order);

    /**
     * Same lookup as above, keyed by a model instead of a query order.
     */
    CalculationApplyRule getCalculationApplyRule(CalculationApplyRule applyRule);

    List<CalculationApplyRule> getCalculationApplyRuleList(CalculationApplyRuleQueryOrder order);

    /**
     * Single-result read of the last version. The overload below takes a model instead of an
     * order.
     */
    CalculationApplyRule getLastCalculationApplyRule(CalculationApplyRuleQueryOrder order);

    CalculationApplyRule getLastCalculationApplyRule(CalculationApplyRule applyRule);

    /**
     * Takes only a model. No order-based variant is declared for the previous version.
     */
    CalculationApplyRule getPreviousCalculationApplyRule(CalculationApplyRule applyRule);

    /**
     * History returns every matching version as a list, in contrast with the single last or
     * previous reads.
     */
    List<CalculationApplyRule> getCalculationApplyRuleHistory(CalculationApplyRuleQueryOrder order);

    CalculationApplyRule getCalculationApplyRuleByTxId(CalculationApplyRuleQueryOrder order);

    CalculationApplyRule getCalculationApplyRuleByUnit(CalculationApplyRuleQueryOrder order);

    CalculationApplyRule getCalculationApplyRuleByRule(CalculationApplyRuleQueryOrder order);

    CalculationApplyRule getCalculationDiscountFormula(CalculationApplyRuleQueryOrder order);

    CalculationApplyRule createCalculationApplyRule(CalculationApplyRule applyRule);

    CalculationApplyRule updateCalculationApplyRule(CalculationApplyRule applyRule);

    /**
     * Returns ProductInfoChangeRecord entries rather than the model, the same result type the
     * benefit rule repository returns from its end-date cascade.
     */
    List<ProductInfoChangeRecord> updateCalculationApplyRuleApplyEndDate(CalculationApplyRule applyRule);

    Boolean deleteCalculationApplyRule(CalculationApplyRuleDeleteOrder order);

    /**
     * Delete overload keyed by the model rather than a delete order.
     */
    Boolean deleteCalculationApplyRule(CalculationApplyRule applyRule);
}
