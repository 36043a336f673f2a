/*
 * Declares storage operations for CalculationUnit records. A single read, a plain list read and a
 * join list read each take a CalculationUnitQueryOrder, and there are create, update and
 * delete-by-order writes.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;

import java.util.List;

public interface CalculationUnitRepository {
    CalculationUnit getCalculationUnit(CalculationUnitQueryOrder queryOrder);

    List<CalculationUnit> getCalculationUnitList(CalculationUnitQueryOrder queryOrder);

    /**
     * This read shares its query order and element type with the plain list read, so the method
     * chosen, not the order, selects the join read.
     */
    List<CalculationUnit> getCalculationUnitJoinList(CalculationUnitQueryOrder queryOrder);

    CalculationUnit createCalculationUnit(CalculationUnit orderModel);

    CalculationUnit updateCalculationUnit(CalculationUnit orderModel);

    Boolean deleteCalculationUnit(CalculationUnitDeleteOrder orderModel);
}
