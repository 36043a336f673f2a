/*
 * Declares storage operations for calculation compose element templates. Single reads are keyed
 * either by a query order or by a template model, and list reads by order. Create, full update and
 * an apply-end-date-only update each return the resulting model, and deletion is by order.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateQueryOrder;

import java.util.List;

public interface CalculationComposeElementTemplateRepository {

    CalculationComposeElementTemplate getCalculationComposeElementTemplate(CalculationComposeElementTemplateQueryOrder order);

    /**
     * Same single lookup keyed by a template model instead of a query order.
     */
    CalculationComposeElementTemplate getCalculationComposeElementTemplate(CalculationComposeElementTemplate calculationComposeElementTemplate);

    List<CalculationComposeElementTemplate> getCalculationComposeElementTemplateList(CalculationComposeElementTemplateQueryOrder order);

    CalculationComposeElementTemplate createCalculationComposeElementTemplate(CalculationComposeElementTemplate calculationComposeElementTemplate);

    CalculationComposeElementTemplate updateCalculationComposeElementTemplate(CalculationComposeElementTemplate calculationComposeElementTemplate);

    /**
     * Separate from the full update above, and returns the model rather than the change-record
     * list the apply rule end-date update returns.
     */
    CalculationComposeElementTemplate updateApplyEndDate(CalculationComposeElementTemplate calculationComposeElementTemplate);

    Boolean deleteCalculationComposeElementTemplate(CalculationComposeElementTemplateDeleteOrder order);
}
