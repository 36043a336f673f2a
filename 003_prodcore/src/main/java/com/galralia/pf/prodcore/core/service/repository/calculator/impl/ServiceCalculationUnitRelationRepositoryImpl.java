/*
 * Stores and reads the relations between services and calculation units, with list lookups either
 * by calculation unit or by transaction id. Writes follow one order: convert the model or delete
 * order to a data object, save a change-history entry for the service-unit relation table, then
 * call the DAO. Single-row writes succeed only on exactly one affected row, while deleting by unit
 * succeeds when any row is removed.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrSrvcCalUnitRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrSrvcCalUnitRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.ServiceCalculationUnitRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.ServiceCalculationUnitRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.ServiceCalculationUnitRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.ServiceCalculationUnitRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The implementation of repository for service calculation unit relation.
 * <p>
 */
public class ServiceCalculationUnitRelationRepositoryImpl implements ServiceCalculationUnitRelationRepository {

    /**
     * Shared service logger; only the write methods here log their input.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Data access for the service calculation unit relation table.
     */
    @Autowired
    private CrSrvcCalUnitRDAO crSrvcCalUnitRDAO;

    /**
     * Receives a history record before each insert, update or delete.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public List<ServiceCalculationUnitRelation> getServiceCalculationUnitRelationList(ServiceCalculationUnitRelationQueryOrder order) {
        // Returns all relations of one calculation unit for the tenant; the order's transaction id
        // plays no part here.
        List<CrSrvcCalUnitRDO> crSrvcCalUnitRDOList = this.crSrvcCalUnitRDAO.queryByUnit(order.getTntInstId(),
                order.getCalculationUnitId());
        return ServiceCalculationUnitRelationConvertor.convertServiceCalculationUnitRelationListDO2Model(crSrvcCalUnitRDOList);
    }

    @Override
    public List<ServiceCalculationUnitRelation> getServiceCalculationUnitRelationListByTxId(ServiceCalculationUnitRelationQueryOrder order) {
        // Same kind of list, but selected by tenant and transaction id instead of calculation
        // unit.
        List<CrSrvcCalUnitRDO> crSrvcCalUnitRDOList = this.crSrvcCalUnitRDAO.queryByTxId(order.getTntInstId(),
                order.getTransactionId());
        return ServiceCalculationUnitRelationConvertor.convertServiceCalculationUnitRelationListDO2Model(crSrvcCalUnitRDOList);
    }

    @Override
    public ServiceCalculationUnitRelation createServiceCalculationUnitRelation(ServiceCalculationUnitRelation in) {
        LogUtils.debug(LOGGER, "ServiceCalculationUnitRelationRepository.createServiceCalculationUnitRelation: " + in);
        CrSrvcCalUnitRDO crSrvcCalUnitRDO = ServiceCalculationUnitRelationConvertor
                .convertServiceCalculationUnitRelationModel2DO(in);
        // History is saved before the insert, so it is recorded even if the insert does not report
        // one row.
        this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.CR_SRVC_CAL_UNIT_R, in, crSrvcCalUnitRDO));
        // Exactly one inserted row returns the caller's object; any other count returns null.
        return this.crSrvcCalUnitRDAO.insert(crSrvcCalUnitRDO) == 1 ? in : null;
    }

    @Override
    public ServiceCalculationUnitRelation updateServiceCalculationUnitRelation(ServiceCalculationUnitRelation in) {
        LogUtils.debug(LOGGER, "ServiceCalculationUnitRelationRepository.updateServiceCalculationUnitRelation: " + in);
        CrSrvcCalUnitRDO crSrvcCalUnitRDO = ServiceCalculationUnitRelationConvertor
                .convertServiceCalculationUnitRelationModel2DO(in);
        // As with create, the update history is written before the DAO update runs.
        this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.CR_SRVC_CAL_UNIT_R, in, crSrvcCalUnitRDO));
        // Null unless exactly one row was updated.
        return this.crSrvcCalUnitRDAO.update(crSrvcCalUnitRDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteServiceCalculationUnitRelation(ServiceCalculationUnitRelationDeleteOrder order) {
        LogUtils.debug(LOGGER, "ServiceCalculationUnitRelationRepository.deleteServiceCalculationUnitRelation: " + order);
        // Converted once so the history entry and the DAO delete share the data object.
        CrSrvcCalUnitRDO crSrvcCalUnitRDO = ServiceCalculationUnitRelationConvertor
                .convertServiceCalculationUnitRelationDeleteOrder2DO(order);
        this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                ProductTableEnum.CR_SRVC_CAL_UNIT_R, order, crSrvcCalUnitRDO));
        // True only for exactly one deleted row.
        return this.crSrvcCalUnitRDAO.delete(crSrvcCalUnitRDO) == 1;
    }

    @Override
    public Boolean deleteServiceCalculationUnitRelationByUnit(ServiceCalculationUnitRelationDeleteOrder order) {
        LogUtils.debug(LOGGER, "ServiceCalculationUnitRelationRepository.deleteServiceCalculationUnitRelationByUnit: " + order);
        // Uses the same converter as the single delete; the DAO's deleteByUnit decides which of
        // the data object's fields select the rows.
        CrSrvcCalUnitRDO crSrvcCalUnitRDO = ServiceCalculationUnitRelationConvertor
                .convertServiceCalculationUnitRelationDeleteOrder2DO(order);
        // One delete history entry is saved for the whole order, however many rows the DAO then
        // removes.
        this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                ProductTableEnum.CR_SRVC_CAL_UNIT_R, order, crSrvcCalUnitRDO));
        // Any positive count is success, so removing 3 rows gives true, while 0 gives false.
        return this.crSrvcCalUnitRDAO.deleteByUnit(crSrvcCalUnitRDO) > 0;
    }
}
