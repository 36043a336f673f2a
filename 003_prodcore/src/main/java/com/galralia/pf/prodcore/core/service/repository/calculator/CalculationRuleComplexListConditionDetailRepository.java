/*
 * Declares the storage contract for complex list condition detail records. Reads come as a single
 * lookup and a list lookup by query order, plus a list lookup keyed by a parent
 * CalculationRuleCondition. Writes are create, update, apply-end-date update and two delete forms,
 * each returning the record or a Boolean.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComplexListConditionDetailQueryOrder;

import java.util.List;

public interface CalculationRuleComplexListConditionDetailRepository {
    CalculationRuleComplexListConditionDetail getCalculationRuleComplexListConditionDetail(CalculationRuleComplexListConditionDetailQueryOrder order);

    List<CalculationRuleComplexListConditionDetail> getCalculationRuleComplexListConditionDetailList(CalculationRuleComplexListConditionDetailQueryOrder order);

    /**
     * This overload takes the parent condition model instead of a query order, so a caller holding
     * a loaded CalculationRuleCondition can fetch its details without building an order.
     */
    List<CalculationRuleComplexListConditionDetail> getCalculationRuleComplexListConditionDetailList(CalculationRuleCondition order);

    CalculationRuleComplexListConditionDetail createCalculationRuleComplexListConditionDetail(CalculationRuleComplexListConditionDetail model);

    CalculationRuleComplexListConditionDetail updateCalculationRuleComplexListConditionDetail(CalculationRuleComplexListConditionDetail model);

    CalculationRuleComplexListConditionDetail updateApplyEndDate(CalculationRuleComplexListConditionDetail model);

    Boolean deleteCalculationRuleComplexListConditionDetail(CalculationRuleComplexListConditionDetailDeleteOrder order);

    /**
     * This second delete overload takes the detail model itself rather than a delete order. Both
     * deletes return a boxed Boolean, so a caller that unboxes the result must allow for null.
     */
    Boolean deleteCalculationRuleComplexListConditionDetail(CalculationRuleComplexListConditionDetail model);
}
