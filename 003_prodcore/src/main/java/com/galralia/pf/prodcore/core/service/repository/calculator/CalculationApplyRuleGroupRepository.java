/*
 * Declares storage operations for calculation apply-rule groups. It offers single and per-rule-id
 * list reads by query order, create and update that return the resulting model, and deletion by a
 * dedicated delete order.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;

import java.util.List;

public interface CalculationApplyRuleGroupRepository {

    CalculationApplyRuleGroup getCalculationApplyRuleGroup(CalculationApplyRuleGroupQueryOrder order);

    /**
     * Returns a list, so one rule id can match several groups.
     */
    List<CalculationApplyRuleGroup> getCalculationApplyRuleGroupByRuleId(CalculationApplyRuleGroupQueryOrder order);

    CalculationApplyRuleGroup createCalculationApplyRuleGroup(CalculationApplyRuleGroup applyRuleGroup);

    CalculationApplyRuleGroup updateCalculationApplyRuleGroup(CalculationApplyRuleGroup applyRuleGroup);

    Boolean deleteCalculationApplyRuleGroup(CalculationApplyRuleGroupDeleteOrder order);
}
