/*
 * Declares storage operations for calculation compose element template values. It offers single,
 * last and list reads by query order, plus create, full update and partial update that return the
 * model. There is a single delete and a deprecated delete-all, and both take the same delete order
 * type.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;

import java.util.List;

public interface CalculationComposeElementTemplateValueRepository {

    CalculationComposeElementTemplateValue getCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueQueryOrder order);

    /**
     * Single-result read of the last value for the order, alongside the plain single read above.
     */
    CalculationComposeElementTemplateValue getLastCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueQueryOrder order);

    List<CalculationComposeElementTemplateValue> getCalculationComposeElementTemplateValueList(CalculationComposeElementTemplateValueQueryOrder order);

    CalculationComposeElementTemplateValue createCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValue elementTemplateValue);

    CalculationComposeElementTemplateValue updateCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValue elementTemplateValue);

    /**
     * Partial update declared alongside the full update. Which fields it writes is decided by the
     * implementation.
     */
    CalculationComposeElementTemplateValue updatePartial(CalculationComposeElementTemplateValue elementTemplateValue);

    Boolean deleteCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueDeleteOrder order);

    @Deprecated
    Boolean deleteAllCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueDeleteOrder order);
}
