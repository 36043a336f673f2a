/*
 * Declares read-only lookups for apply rules. All three take the same
 * CalculationApplyRuleQueryOrder and return their data in a Result, either as one rule or as a
 * list.
 */
package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;

import java.util.List;

/**
 * 运用规则查询接口
 */
public interface CalculationApplyRuleQueryFacade {

    Result<CalculationApplyRule> queryCalculationApplyRule(CalculationApplyRuleQueryOrder queryCondition);

    /**
     * Takes the same query order type as the single lookup, but returns every matching rule as a
     * list.
     */
    Result<List<CalculationApplyRule>> queryCalculationApplyRuleList(CalculationApplyRuleQueryOrder queryCondition);

    /**
     * Returns history entries as CalculationApplyRule objects, reusing the rule model rather than
     * a separate history type.
     */
    Result<List<CalculationApplyRule>> queryCalculationApplyRuleHistory(CalculationApplyRuleQueryOrder queryOrder);
}
