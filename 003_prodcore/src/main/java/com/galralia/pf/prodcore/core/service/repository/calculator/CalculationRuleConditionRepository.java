/*
 * Declares the storage contract for CalculationRuleCondition records. Reads cover lookups by query
 * order or by condition model, last and previous lookups, a base-date lookup, history and list
 * reads, and a read of the complex condition compose entries for a condition. Writes are create,
 * update, an end-date write returning a ProductInfoChangeRecord, and two delete forms.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleComplexConditionCompose;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

public interface CalculationRuleConditionRepository {

    CalculationRuleCondition getCalculationRuleCondition(CalculationRuleConditionQueryOrder order);

    CalculationRuleCondition getCalculationRuleCondition(CalculationRuleCondition order);

    CalculationRuleCondition getLastCalculationRuleCondition(CalculationRuleConditionQueryOrder order);

    /**
     * The single lookup, the last lookup and the delete each come as a pair of overloads. One
     * takes an order object and the other a CalculationRuleCondition model, and the compiler picks
     * between them by argument type.
     */
    CalculationRuleCondition getLastCalculationRuleCondition(CalculationRuleCondition order);

    CalculationRuleCondition getPreviousCalculationRuleCondition(CalculationRuleCondition order);

    CalculationRuleCondition getCalculationRuleConditionOnBaseDate(CalculationRuleConditionQueryOrder order);

    List<CalculationRuleCondition> getCalculationRuleConditionHistory(CalculationRuleConditionQueryOrder orderModel);

    List<CalculationRuleCondition> getAllCalculationRuleConditionHistory(CalculationRuleConditionQueryOrder orderModel);

    List<CalculationRuleCondition> getCalculationRuleConditionList(CalculationRuleConditionQueryOrder order);

    CalculationRuleCondition createCalculationRuleCondition(CalculationRuleCondition orderModel);

    CalculationRuleCondition updateCalculationRuleCondition(CalculationRuleCondition orderModel);

    /**
     * An apply-end-date change on a condition returns a ProductInfoChangeRecord, not the updated
     * condition.
     */
    ProductInfoChangeRecord updateCalculationRuleConditionApplyEndDate(CalculationRuleCondition orderModel);

    Boolean deleteCalculationRuleCondition(CalculationRuleConditionDeleteOrder orderModel);

    Boolean deleteCalculationRuleCondition(CalculationRuleCondition orderModel);

    /**
     * 取所有複合條件元素。
     */
    List<CalculationRuleComplexConditionCompose> getComplexConditionCompose(CalculationRuleCondition orderModel);


}
