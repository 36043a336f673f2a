/*
 * Declares storage operations for range condition detail records. Where the list-detail contracts
 * return lists, this one returns a single detail. It offers reads by query order or by parent
 * condition, create, update, apply-end-date update and two delete forms.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleRangeConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleRangeConditionDetailQueryOrder;

public interface CalculationRuleRangeConditionDetailRepository {
    CalculationRuleRangeConditionDetail getCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetailQueryOrder model);

    /**
     * A lookup by CalculationRuleCondition yields one detail object rather than a List, so through
     * this method each condition reads back a single range detail.
     */
    CalculationRuleRangeConditionDetail getCalculationRuleRangeConditionDetail(CalculationRuleCondition model);

    CalculationRuleRangeConditionDetail createCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetail model);

    CalculationRuleRangeConditionDetail updateCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetail model);

    CalculationRuleRangeConditionDetail updateApplyEndDate(CalculationRuleRangeConditionDetail model);

    Boolean deleteCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetailDeleteOrder deleteOrder);

    Boolean deleteCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetail model);
}
