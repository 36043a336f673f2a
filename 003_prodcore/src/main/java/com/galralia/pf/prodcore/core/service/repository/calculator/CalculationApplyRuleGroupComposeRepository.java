/*
 * Declares storage operations for calculation apply-rule group compose entries. Entries can be
 * read singly or as a list by a query order, created and updated with the resulting model
 * returned, or deleted by a delete order with a Boolean outcome.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;

import java.util.List;

public interface CalculationApplyRuleGroupComposeRepository {

    CalculationApplyRuleGroupCompose getCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupComposeQueryOrder order);

    /**
     * Returns a list, so one group id in the order can match several compose entries.
     */
    List<CalculationApplyRuleGroupCompose> getCalculationApplyRuleGroupComposeByGroupId(CalculationApplyRuleGroupComposeQueryOrder order);

    CalculationApplyRuleGroupCompose createCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupCompose applyRuleGroup);

    CalculationApplyRuleGroupCompose updateCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupCompose applyRuleGroup);

    /**
     * Returns a Boolean wrapper rather than a primitive, so callers must not unbox it without a
     * null check.
     */
    Boolean deleteCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupComposeDeleteOrder order);
}
