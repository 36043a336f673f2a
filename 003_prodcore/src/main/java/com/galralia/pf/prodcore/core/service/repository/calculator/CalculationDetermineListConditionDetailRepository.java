/*
 * Declares storage operations for determine-list condition details. Single reads are keyed by
 * order or model, and list reads by order. Create, update and apply-end-date update return the
 * model. Deletion works on one detail or a whole group, the latter either by delete order or by
 * tenant, sequence number and start date.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailQueryOrder;

import java.util.List;

public interface CalculationDetermineListConditionDetailRepository {

    CalculationDetermineListConditionDetail getCalculationDetermineListConditionDetail(CalculationDetermineListConditionDetailQueryOrder order);

    /**
     * Overload keyed by a detail model instead of a query order.
     */
    CalculationDetermineListConditionDetail getCalculationDetermineListConditionDetail(CalculationDetermineListConditionDetail detail);

    List<CalculationDetermineListConditionDetail> getCalculationDetermineListConditionDetailForList(CalculationDetermineListConditionDetailQueryOrder order);

    CalculationDetermineListConditionDetail createCalculationDetermineListConditionDetail(CalculationDetermineListConditionDetail detail);

    CalculationDetermineListConditionDetail updateCalculationDetermineListConditionDetail(CalculationDetermineListConditionDetail detail);

    /**
     * End-date update that returns the model, unlike the change-record lists from the condition
     * and apply rule end-date updates.
     */
    CalculationDetermineListConditionDetail updateCalculationDetermineListConditionDetailApplyEndDate(CalculationDetermineListConditionDetail detail);

    Boolean deleteCalculationDetermineListConditionDetail(CalculationDetermineListConditionDetailDeleteOrder order);

    /**
     * Group delete by delete order. The overload below takes the keys as separate arguments.
     */
    Boolean deleteCalculationDetermineListConditionDetailGroup(CalculationDetermineListConditionDetailDeleteOrder order);

    /**
     * Takes the apply start date as a String and the sequence number as an int, whereas the
     * benefit repository passes start dates as Date.
     */
    Boolean deleteCalculationDetermineListConditionDetailGroup(String tntInstId, int seqNum, String applyStartDate);
}
