/*
 * Keeps the links between a calculation unit condition code and a formula, per tenant institution.
 * Lookups always use the tenant id. They add both keys for a single record, only the condition
 * code, or only the formula id. Every DAO result passes through
 * CalculationUnitTemplateFormulaRelationConvertor. Each write converts its input and saves a
 * change-history entry tagged CR_CAL_UNIT_TMPLT_FORMULA_R through ChangeHistoryRepository. Only
 * then does it issue the DAO statement and map the affected-row count to the return value. Two
 * deletes are offered: one expects exactly one row, while deleteAll accepts any positive count.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitTmpltFormulaRDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltFormulaRDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplateFormulaRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateFormulaRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationUnitTemplateFormulaRelationConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateFormulaRelationRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateFormulaRelationRepositoryImpl implements CalculationUnitTemplateFormulaRelationRepository {
    /**
     * Shared business-service logger; each method logs its order or model at debug level first.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CrCalUnitTmpltFormulaRDAO crCalUnitTmpltFormulaRDAO;
    /**
     * Receives one history entry per write call, always before the DAO statement that makes the
     * change.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public CalculationUnitTemplateFormulaRelation getCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelationQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelation: " + order);
        // One relation is identified by tenant institution, condition code and formula id
        // together.
        CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO = crCalUnitTmpltFormulaRDAO.query(order.getTntInstId(), order.getCalculationUnitConditionCode(), order.getFormulaId());
        return CalculationUnitTemplateFormulaRelationConvertor.convertCalculationUnitTemplateFormulaRelationDO2Model(crCalUnitTmpltFormulaRDO);
    }

    @Override
    public List<CalculationUnitTemplateFormulaRelation> getCalculationUnitTemplateFormulaRelationList(CalculationUnitTemplateFormulaRelationQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelationList: " + order);
        // Lists every formula linked to one condition code in the tenant; the formula id of the
        // order is not used here.
        List<CrCalUnitTmpltFormulaRDO> crCalUnitTmpltFormulaRDOList = crCalUnitTmpltFormulaRDAO.queryByUnit(order.getTntInstId(), order.getCalculationUnitConditionCode());
        return CalculationUnitTemplateFormulaRelationConvertor.convertCalculationUnitTemplateFormulaRelationListDO2Model(crCalUnitTmpltFormulaRDOList);
    }

    @Override
    public List<CalculationUnitTemplateFormulaRelation> getCalculationUnitTemplateFormulaRelationByFormula(CalculationUnitTemplateFormulaRelationQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationRepository.getCalculationUnitTemplateFormulaRelationByFormula: " + order);
        // Reverse direction: every condition code linked to one formula. The order's condition
        // code is ignored, and the same list converter is reused.
        List<CrCalUnitTmpltFormulaRDO> crCalUnitTmpltFormulaRDOList = crCalUnitTmpltFormulaRDAO.queryByFormula(order.getTntInstId(), order.getFormulaId());
        return CalculationUnitTemplateFormulaRelationConvertor.convertCalculationUnitTemplateFormulaRelationListDO2Model(crCalUnitTmpltFormulaRDOList);
    }

    @Override
    public CalculationUnitTemplateFormulaRelation createCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelation in) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationRepository.createCalculationUnitTemplateFormulaRelation: " + in);
        // No key is generated here, so the condition code and formula id must already be set on
        // the input before the insert.
        CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO = CalculationUnitTemplateFormulaRelationConvertor.convertCalculationUnitTemplateFormulaRelationModel2DO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_UNIT_TMPLT_FORMULA_R, in, crCalUnitTmpltFormulaRDO));
        // Returns the input when exactly one row was inserted; any other count gives null.
        return crCalUnitTmpltFormulaRDAO.insert(crCalUnitTmpltFormulaRDO) == 1 ? in : null;
    }

    @Override
    public CalculationUnitTemplateFormulaRelation updateCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelation in) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationRepository.updateCalculationUnitTemplateFormulaRelation: " + in);
        CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO = CalculationUnitTemplateFormulaRelationConvertor.convertCalculationUnitTemplateFormulaRelationModel2DO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_UNIT_TMPLT_FORMULA_R, in, crCalUnitTmpltFormulaRDO));
        // Exactly one updated row returns the input; 0 or several give null.
        return crCalUnitTmpltFormulaRDAO.update(crCalUnitTmpltFormulaRDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelationDeleteOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationRepository.deleteCalculationUnitTemplateFormulaRelation: " + order);
        // The order is converted to a data object, which serves both as the history payload and as
        // the delete argument.
        CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO = CalculationUnitTemplateFormulaRelationConvertor.convertCalculationUnitTemplateFormulaRelationDeleteOrder2DO(order);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_CAL_UNIT_TMPLT_FORMULA_R, order, crCalUnitTmpltFormulaRDO));
        // True only for one deleted row; 0 or several give false.
        return crCalUnitTmpltFormulaRDAO.delete(crCalUnitTmpltFormulaRDO) == 1;
    }

    @Override
    public Boolean deleteAllCalculationUnitTemplateFormulaRelation(CalculationUnitTemplateFormulaRelationDeleteOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateFormulaRelationRepository.deleteCalculationUnitTemplateFormulaRelation: " + order);
        // Uses the same order conversion as the single delete and writes one history entry for the
        // call, even though the DAO may remove several rows.
        CrCalUnitTmpltFormulaRDO crCalUnitTmpltFormulaRDO = CalculationUnitTemplateFormulaRelationConvertor.convertCalculationUnitTemplateFormulaRelationDeleteOrder2DO(order);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_CAL_UNIT_TMPLT_FORMULA_R, order, crCalUnitTmpltFormulaRDO));
        // Any positive count counts as success, so 3 deleted rows give true and 0 gives false,
        // unlike the single delete, which needs exactly 1.
        return crCalUnitTmpltFormulaRDAO.deleteAll(crCalUnitTmpltFormulaRDO) > 0 ? true : false;
    }
}
