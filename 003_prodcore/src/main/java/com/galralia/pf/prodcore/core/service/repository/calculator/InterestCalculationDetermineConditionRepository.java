/*
 * Declares storage operations for interest-calculation DetermineCondition records. Two single
 * reads and a list read take a DetermineConditionQueryOrder, and there are create, update and
 * delete-by-order writes.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;

import java.util.List;

public interface InterestCalculationDetermineConditionRepository {
    DetermineCondition getDetermineCondition(DetermineConditionQueryOrder order);

    /**
     * This read takes the same DetermineConditionQueryOrder as getDetermineCondition, so the
     * caller picks the by-operation read by method, not by order type.
     */
    DetermineCondition getDetermineConditionByOperation(DetermineConditionQueryOrder order);

    List<DetermineCondition> getDetermineConditionList(DetermineConditionQueryOrder order);

    DetermineCondition createDetermineCondition(DetermineCondition model);

    DetermineCondition updateDetermineCondition(DetermineCondition model);

    Boolean deleteDetermineCondition(DetermineConditionDeleteOrder order);
}
