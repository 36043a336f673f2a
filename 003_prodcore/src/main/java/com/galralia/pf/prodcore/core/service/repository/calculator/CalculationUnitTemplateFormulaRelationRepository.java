/*
 * Declares storage operations for relations between calculation unit templates and formulas. Reads
 * are one-record, list and by-formula lookups, and writes are create and update. A delete by
 * CalculationUnitTemplateFormulaRelationDeleteOrder sits beside a deprecated delete-all variant
 * that takes the same order type.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;

import java.util.List;

public interface CalculationUnitTemplateFormulaRelationRepository {
    CalculationUnitTemplateFormulaRelation getCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelationQueryOrder orderModel);

    List<CalculationUnitTemplateFormulaRelation> getCalculationUnitTemplateFormulaRelationList(CalculationUnitTemplateFormulaRelationQueryOrder orderModel);

    /**
     * The by-formula read uses the same query order type as the list read, so the method name, not
     * the order class, decides which filter applies.
     */
    List<CalculationUnitTemplateFormulaRelation> getCalculationUnitTemplateFormulaRelationByFormula(CalculationUnitTemplateFormulaRelationQueryOrder orderModel);

    CalculationUnitTemplateFormulaRelation createCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelation orderModel);

    CalculationUnitTemplateFormulaRelation updateCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelation orderModel);

    Boolean deleteCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelationDeleteOrder orderModel);

    @Deprecated
    Boolean deleteAllCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelationDeleteOrder orderModel);
}
