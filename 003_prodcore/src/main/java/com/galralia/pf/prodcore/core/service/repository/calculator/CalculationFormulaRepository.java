/*
 * Declares storage operations for calculation formulas. It provides single reads and three list
 * reads (all, active, and by unit) keyed by query order. Create, full update and partial update
 * return the model, and deletion is by a delete order.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaQueryOrder;

import java.util.List;

public interface CalculationFormulaRepository {

    CalculationFormula getCalculationFormula(CalculationFormulaQueryOrder order);

    List<CalculationFormula> getCalculationFormulaList(CalculationFormulaQueryOrder order);

    /**
     * A separate active-only list read beside the unfiltered list above. The filter is applied by
     * the implementation.
     */
    List<CalculationFormula> getActiveCalculationFormulaList(CalculationFormulaQueryOrder order);

    List<CalculationFormula> getCalculationFormulaByUnit(CalculationFormulaQueryOrder order);

    CalculationFormula createCalculationFormula(CalculationFormula calculationFormula);

    CalculationFormula updateCalculationFormula(CalculationFormula calculationFormula);

    /**
     * Partial update declared beside the full update. Which fields it writes is decided by the
     * implementation.
     */
    CalculationFormula updatePartial(CalculationFormula calculationFormula);

    Boolean deleteCalculationFormula(CalculationFormulaDeleteOrder order);
}
