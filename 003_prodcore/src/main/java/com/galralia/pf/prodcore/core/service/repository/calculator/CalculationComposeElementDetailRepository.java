/*
 * Declares storage operations for calculation compose element details. It covers single and list
 * reads by query order, create and update that return the model, and two deletes that share the
 * same delete order type.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementDetailQueryOrder;

import java.util.List;

public interface CalculationComposeElementDetailRepository {

    CalculationComposeElementDetail getCalculationComposeElementDetail(CalculationComposeElementDetailQueryOrder order);

    List<CalculationComposeElementDetail> getCalculationComposeElementDetailList(CalculationComposeElementDetailQueryOrder order);

    CalculationComposeElementDetail createCalculationComposeElementDetail(CalculationComposeElementDetail elementDetail);

    CalculationComposeElementDetail updateCalculationComposeElementDetail(CalculationComposeElementDetail elementDetail);

    /**
     * Single-entry delete. The method below takes the same order type for the delete-all variant.
     */
    Boolean deleteCalculationComposeElementDetail(CalculationComposeElementDetailDeleteOrder order);

    Boolean deleteAllCalculationComposeElementDetail(CalculationComposeElementDetailDeleteOrder order);
}
