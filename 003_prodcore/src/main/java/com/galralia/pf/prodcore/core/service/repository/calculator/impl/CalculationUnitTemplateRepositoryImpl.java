/*
 * Stores and reads calculation unit templates, which are keyed by tenant institution and condition
 * code, converting through CalculationUnitTemplateConvertor. Both list queries pass the order's
 * activeYn flag to the DAO. One uses only the tenant, and the other also uses the distinction
 * code. Writes convert the model or delete order and record a change-history entry tagged
 * CR_CAL_UNIT_TMPLT_M. Only then do they run the DAO statement, treating exactly one affected row
 * as success.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalUnitTmpltMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalUnitTmpltMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationUnitTemplateConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationUnitTemplateRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationUnitTemplateRepositoryImpl implements CalculationUnitTemplateRepository {
    /**
     * Shared business-service logger; every method logs its argument at debug level before the DAO
     * call.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CrCalUnitTmpltMDAO crCalUnitTmpltMDAO;
    /**
     * Gets an insert, update or delete history entry from each write method, ahead of its DAO
     * statement.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public CalculationUnitTemplate getCalculationUnitTemplate(CalculationUnitTemplateQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateRepository.getCalculationUnitTemplate: " + order);
        // Single lookup by tenant institution and condition code; the DAO result is passed to the
        // convertor unchanged.
        CrCalUnitTmpltMDO crCalUnitTmpltMDO = crCalUnitTmpltMDAO.query(order.getTntInstId(), order.getCalculationUnitConditionCode());
        return CalculationUnitTemplateConvertor.convertCalculationUnitTemplateDO2Model(crCalUnitTmpltMDO);
    }

    @Override
    public List<CalculationUnitTemplate> getCalculationUnitTemplateList(CalculationUnitTemplateQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateRepository.getCalculationUnitTemplateList: " + order);
        // Filters by tenant and the order's activeYn value; the distinction code is not used in
        // this query.
        List<CrCalUnitTmpltMDO> crCalUnitTmpltMDOList = crCalUnitTmpltMDAO.queryByInstCd(order.getTntInstId(), order.getActiveYn());
        return CalculationUnitTemplateConvertor.convertCalculationUnitTemplateListDO2Model(crCalUnitTmpltMDOList);
    }

    @Override
    public List<CalculationUnitTemplate> getCalculationUnitTemplateByType(CalculationUnitTemplateQueryOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateRepository.getCalculationUnitTemplateByType: " + order);
        // Narrows the list to one distinction code, still within the tenant and the same activeYn
        // filter.
        List<CrCalUnitTmpltMDO> crCalUnitTmpltMDOList = crCalUnitTmpltMDAO.queryByType(order.getTntInstId(), order.getCalculationUnitDistinctionCode(), order.getActiveYn());
        return CalculationUnitTemplateConvertor.convertCalculationUnitTemplateListDO2Model(crCalUnitTmpltMDOList);
    }

    @Override
    public CalculationUnitTemplate createCalculationUnitTemplate(CalculationUnitTemplate in) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateRepository.createCalculationUnitTemplate: " + in);
        // No key is generated, so the condition code must already be set on the input for the
        // insert and its history entry.
        CrCalUnitTmpltMDO crCalUnitTmpltMDO = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateModel2DO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_UNIT_TMPLT_M, in, crCalUnitTmpltMDO));
        // Returns the input when exactly one row was inserted; any other count gives null.
        return crCalUnitTmpltMDAO.insert(crCalUnitTmpltMDO) == 1 ? in : null;
    }

    @Override
    public CalculationUnitTemplate updateCalculationUnitTemplate(CalculationUnitTemplate in) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateRepository.updateCalculationUnitTemplate: " + in);
        CrCalUnitTmpltMDO crCalUnitTmpltMDO = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateModel2DO(in);
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_UNIT_TMPLT_M, in, crCalUnitTmpltMDO));
        // Exactly one updated row returns the input; 0 rows or more than one give null.
        return crCalUnitTmpltMDAO.update(crCalUnitTmpltMDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteCalculationUnitTemplate(CalculationUnitTemplateDeleteOrder order) {
        LogUtils.debug(LOGGER, "CalculationUnitTemplateRepository.deleteCalculationUnitTemplate: " + order);
        // The delete order is converted to a data object, which is used both for the history entry
        // and as the delete argument.
        CrCalUnitTmpltMDO crCalUnitTmpltMDO = CalculationUnitTemplateConvertor.convertCalculationUnitTemplateDeleteOrder2DO(order);
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_CAL_UNIT_TMPLT_M, order, crCalUnitTmpltMDO));
        // True only when a single row was deleted; 0 or several give false.
        return crCalUnitTmpltMDAO.delete(crCalUnitTmpltMDO) == 1;
    }
}
