/*
 * Declares storage operations for complex range condition detail records in the same shape as the
 * complex list-detail contract. Reads are one-record and list lookups by query order, plus a list
 * lookup by parent CalculationRuleCondition. Writes are create, update, apply-end-date update and
 * two delete forms.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexRangeConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexRangeConditionDetailQueryOrder;

import java.util.List;

public interface CalculationRuleComplexRangeConditionDetailRepository {
    CalculationRuleComplexRangeConditionDetail getCalculationRuleComplexRangeConditionDetail(CalculationRuleComplexRangeConditionDetailQueryOrder order);

    /**
     * Here the list reads are named getList, not the longer names the sibling detail contracts
     * use. Which of the two overloads runs is chosen at compile time by the argument type.
     */
    List<CalculationRuleComplexRangeConditionDetail> getList(CalculationRuleComplexRangeConditionDetailQueryOrder order);

    List<CalculationRuleComplexRangeConditionDetail> getList(CalculationRuleCondition order);

    CalculationRuleComplexRangeConditionDetail createCalculationRuleComplexRangeConditionDetail(CalculationRuleComplexRangeConditionDetail orderModel);

    CalculationRuleComplexRangeConditionDetail updateCalculationRuleComplexRangeConditionDetail(CalculationRuleComplexRangeConditionDetail orderModel);

    CalculationRuleComplexRangeConditionDetail updateApplyEndDate(CalculationRuleComplexRangeConditionDetail orderModel);

    Boolean deleteCalculationRuleComplexRangeConditionDetail(CalculationRuleComplexRangeConditionDetailDeleteOrder orderModel);

    /**
     * Deleting by model lets a caller pass a record it already has instead of building a
     * CalculationRuleComplexRangeConditionDetailDeleteOrder.
     */
    Boolean deleteCalculationRuleComplexRangeConditionDetail(CalculationRuleComplexRangeConditionDetail order);
}
