/*
 * Stores and reads calculation units for a tenant institution, converting between the facade model
 * and the table data object through CalculationUnitConvertor. Reads go to one of two DAOs, and the
 * result is handed to the convertor. Writes turn the model or delete order into a data object.
 * They then save an insert, update or delete entry through ChangeHistoryRepository, and only after
 * that run the DAO statement. Creation fills in a missing unit id from NumberingRepository before
 * anything is converted. Each write reports success only when exactly one row was affected.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitMDO;
import com.galralia.pf.prodcore.common.dal.custom.daointerface.CrCalUnitMJoinDAO;
import com.galralia.pf.prodcore.common.dal.custom.dataobject.CrCalUnitMJoinDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationUnitConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitRepositoryImpl implements CalculationUnitRepository {
    /**
     * Shared business-service logger; every method logs its input at debug level before calling
     * any DAO.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CrCalUnitMDAO crCalUnitMDAO;
    @Autowired
    private CrCalUnitMJoinDAO crCalUnitMJoinDAO;
    @Autowired
    private NumberingRepository numberingRepository;
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public CalculationUnit getCalculationUnit(CalculationUnitQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitRepository.getCalculationUnit: " + order);
        // Single lookup by tenant institution and unit id; whatever the DAO returns goes to the
        // convertor as is.
        CrCalUnitMDO crCalUnitMDO = crCalUnitMDAO.query(order.getTntInstId(), order.getCalculationUnitId());
        return CalculationUnitConvertor.convertCalculationUnitDO2Model(crCalUnitMDO);
    }

    @Override
    public List<CalculationUnit> getCalculationUnitList(CalculationUnitQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitRepository.getCalculationUnitList: " + order);
        // Only the tenant institution id of the order is used, so this lists every unit of that
        // institution.
        List<CrCalUnitMDO> crCalUnitMDOList = crCalUnitMDAO.queryByInstCd(order.getTntInstId());
        return CalculationUnitConvertor.convertCalculationUnitListDO2Model(crCalUnitMDOList);
    }

    @Override
    public List<CalculationUnit> getCalculationUnitJoinList(CalculationUnitQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitRepository.getCalculationUnitJoinList: " + order);
        // Same tenant-only filter, but read through the join DAO, so rows arrive as
        // CrCalUnitMJoinDO and need the join-specific list converter.
        List<CrCalUnitMJoinDO> crCalUnitMJoinDOList = crCalUnitMJoinDAO.queryByInstCd(order.getTntInstId());
        return CalculationUnitConvertor.convertCalculationUnitJoinListDO2Model(crCalUnitMJoinDOList);
    }

    @Override
    public CalculationUnit createCalculationUnit(CalculationUnit in) {
        LogUtils.debug(LOGGER, "CalculationUnitRepository.createCalculationUnit: " + in);

        // A key is generated only when the id is null or empty (StringUtils.isEmpty); a supplied
        // id is kept. The new id is written back onto the caller's object, so conversion must come
        // after this step for the data object and the history entry to carry it.
        if (StringUtils.isEmpty(in.getCalculationUnitId())) {
            String newId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.CALCULATION_UNIT, in);
            in.setCalculationUnitId(newId);
        }

        CrCalUnitMDO crCalUnitMDO = CalculationUnitConvertor.convertCalculationUnitModel2DO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_UNIT_M, in, crCalUnitMDO));
        // Returns the same input object, now holding its id, when exactly one row was inserted;
        // any other count, such as 0, gives null.
        return crCalUnitMDAO.insert(crCalUnitMDO) == 1 ? in : null;
    }

    @Override
    public CalculationUnit updateCalculationUnit(CalculationUnit in) {
        LogUtils.debug(LOGGER, "CalculationUnitRepository.updateCalculationUnit: " + in);
        CrCalUnitMDO crCalUnitMDO = CalculationUnitConvertor.convertCalculationUnitModel2DO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_UNIT_M, in, crCalUnitMDO));
        // Exactly one updated row returns the input; 0 rows or more than one give null.
        return crCalUnitMDAO.update(crCalUnitMDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteCalculationUnit(CalculationUnitDeleteOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitRepository.deleteCalculationUnit: " + order);
        // Deletion starts from the order, not a model; the converted object is both the history
        // payload and the argument of the DAO delete.
        CrCalUnitMDO crCalUnitMDO = CalculationUnitConvertor.convertCalculationUnitDeleteOrder2DO(order);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_CAL_UNIT_M, order, crCalUnitMDO));
        // True only when one row was deleted; 0 or several give false.
        return crCalUnitMDAO.delete(crCalUnitMDO) == 1;
    }

}
