/*
 * Declares storage operations for ServiceCalculationUnitRelation records: two list reads, create
 * and update, and two deletes. Both the main delete and a deprecated by-unit delete take a
 * ServiceCalculationUnitRelationDeleteOrder. No single-record read is declared, so even a
 * one-record lookup goes through a list.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;

import java.util.List;

public interface ServiceCalculationUnitRelationRepository {
    List<ServiceCalculationUnitRelation> getServiceCalculationUnitRelationList(ServiceCalculationUnitRelationQueryOrder orderModel);

    /**
     * This read takes the same query order type as the plain list read, so the by-TxId read is
     * chosen by method name alone.
     */
    List<ServiceCalculationUnitRelation> getServiceCalculationUnitRelationListByTxId(ServiceCalculationUnitRelationQueryOrder orderModel);

    ServiceCalculationUnitRelation createServiceCalculationUnitRelation(ServiceCalculationUnitRelation orderModel);

    ServiceCalculationUnitRelation updateServiceCalculationUnitRelation(ServiceCalculationUnitRelation orderModel);

    Boolean deleteServiceCalculationUnitRelation(ServiceCalculationUnitRelationDeleteOrder orderModel);

    @Deprecated
    Boolean deleteServiceCalculationUnitRelationByUnit(ServiceCalculationUnitRelationDeleteOrder orderModel);
}
