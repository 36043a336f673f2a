/*
 * Declares storage operations for calculation determine conditions. Single reads are keyed by a
 * query order or a condition model, and the previous version is looked up by model. List reads are
 * by unit, history and base date, plus the last version. Create and update return the model,
 * closing the apply end date returns change records, and deletion is by order.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;
import com.galralia.pf.prodcore.core.model.system.ProductInfoChangeRecord;

import java.util.List;

public interface CalculationDetermineConditionRepository {

    CalculationDetermineCondition getCalculationDetermineCondition(CalculationDetermineConditionQueryOrder order);

    /**
     * Overload keyed by a condition model instead of a query order.
     */
    CalculationDetermineCondition getCalculationDetermineCondition(CalculationDetermineCondition calculationDetermineCondition);

    /**
     * Takes only a model. There is no order-based previous lookup.
     */
    CalculationDetermineCondition getPreviousCalculationDetermineCondition(CalculationDetermineCondition calculationDetermineCondition);

    /**
     * Returns a list, so one unit can match several conditions.
     */
    List<CalculationDetermineCondition> getCalculationDetermineConditionByUnit(CalculationDetermineConditionQueryOrder order);

    CalculationDetermineCondition getLastCalculationDetermineCondition(CalculationDetermineConditionQueryOrder order);

    List<CalculationDetermineCondition> getCalculationDetermineConditionHistory(CalculationDetermineConditionQueryOrder order);

    /**
     * List read selected by a base date carried in the query order.
     */
    List<CalculationDetermineCondition> getCalculationDetermineConditionByBaseDate(CalculationDetermineConditionQueryOrder order);

    CalculationDetermineCondition createCalculationDetermineCondition(CalculationDetermineCondition calculationDetermineCondition);

    CalculationDetermineCondition updateCalculationDetermineCondition(CalculationDetermineCondition calculationDetermineCondition);

    /**
     * Returns ProductInfoChangeRecord entries instead of the model, like the apply rule end-date
     * update.
     */
    List<ProductInfoChangeRecord> updateCalculationDetermineConditionApplyEndDate(CalculationDetermineCondition calculationDetermineCondition);

    Boolean deleteCalculationDetermineCondition(CalculationDetermineConditionDeleteOrder order);
}
