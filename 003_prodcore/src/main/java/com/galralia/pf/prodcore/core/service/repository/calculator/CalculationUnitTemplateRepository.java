/*
 * Declares storage operations for CalculationUnitTemplate records. A single read, a list read and
 * a by-type read each take a CalculationUnitTemplateQueryOrder, and there are create, update and
 * delete-by-order writes.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;

import java.util.List;

public interface CalculationUnitTemplateRepository {
    CalculationUnitTemplate getCalculationUnitTemplate(CalculationUnitTemplateQueryOrder orderModel);

    List<CalculationUnitTemplate> getCalculationUnitTemplateList(CalculationUnitTemplateQueryOrder orderModel);

    /**
     * Despite the single-read style of its name, this returns a List, so callers must expect any
     * number of templates, including none.
     */
    List<CalculationUnitTemplate> getCalculationUnitTemplateByType(CalculationUnitTemplateQueryOrder orderModel);

    CalculationUnitTemplate createCalculationUnitTemplate(CalculationUnitTemplate orderModel);

    CalculationUnitTemplate updateCalculationUnitTemplate(CalculationUnitTemplate orderModel);

    Boolean deleteCalculationUnitTemplate(CalculationUnitTemplateDeleteOrder orderModel);
}
