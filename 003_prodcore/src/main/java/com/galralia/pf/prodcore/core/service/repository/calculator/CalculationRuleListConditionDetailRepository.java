/*
 * Declares storage operations for list condition detail records. Reads are a single read and a
 * list read by query order, plus a list read by parent CalculationRuleCondition. Writes are
 * create, update, apply-end-date update and two delete forms.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleListConditionDetailQueryOrder;

import java.util.List;

public interface CalculationRuleListConditionDetailRepository {
    CalculationRuleListConditionDetail getCalculationRuleListConditionDetail(CalculationRuleListConditionDetailQueryOrder model);

    List<CalculationRuleListConditionDetail> getCalculationRuleListConditionDetailList(CalculationRuleListConditionDetailQueryOrder model);

    /**
     * A caller holding a loaded condition model can fetch its list details directly, without
     * building a query order.
     */
    List<CalculationRuleListConditionDetail> getCalculationRuleListConditionDetailList(CalculationRuleCondition model);

    CalculationRuleListConditionDetail createCalculationRuleListConditionDetail(CalculationRuleListConditionDetail model);

    CalculationRuleListConditionDetail updateCalculationRuleListConditionDetail(CalculationRuleListConditionDetail model);

    CalculationRuleListConditionDetail updateApplyEndDate(CalculationRuleListConditionDetail model);

    Boolean deleteCalculationRuleListConditionDetail(CalculationRuleListConditionDetailDeleteOrder deleteOrder);

    /**
     * This delete takes the detail record itself; the other overload takes a
     * CalculationRuleListConditionDetailDeleteOrder.
     */
    Boolean deleteCalculationRuleListConditionDetail(CalculationRuleListConditionDetail model);
}
