/*
 * Stores and reads interest calculation sections keyed by tenant and section id, converting
 * between facade models and data objects. On creation, a generated id is filled in when the model
 * has none. Create, update and delete then convert their input, save a change-history entry for
 * the section table and only then run the DAO write. Writes report success only when exactly one
 * row was affected.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalSctnMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalSctnMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Section;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.SectionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation.SectionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationSectionRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The implementation of repository for interest calculation section.
 * <p>
 */
public class InterestCalculationSectionRepositoryImpl implements InterestCalculationSectionRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Data access for the section table used by every method here.
     */
    @Autowired
    private CrIntCalSctnMDAO crIntCalSctnMDAO;

    /**
     * Supplies a generated key when a section is created without an id.
     */
    @Autowired
    private NumberingRepository numberingRepository;

    /**
     * Receives the insert, update or delete history record ahead of each DAO write.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public Section getSection(SectionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationSectionRepository.getSection: " + order);
        // Single lookup by tenant and section id.
        CrIntCalSctnMDO crIntCalSctnMDO = this.crIntCalSctnMDAO.query(order.getTntInstId(), order.getId());
        return SectionConvertor.convertSectionDO2Model(crIntCalSctnMDO);
    }

    @Override
    public List<Section> getSectionList(SectionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationSectionRepository.getSectionList: " + order);
        // Only the tenant filters this list, so it holds every section of that tenant.
        List<CrIntCalSctnMDO> crIntCalSctnMDOList = this.crIntCalSctnMDAO.queryList(order.getTntInstId());
        return SectionConvertor.convertSectionListDO2Model(crIntCalSctnMDOList);
    }

    @Override
    public Section createSection(Section in) {
        LogUtils.debug(LOGGER, "InterestCalculationSectionRepository.createSection: " + in);
        // If original interestCalculationSectionId is empty, generate a new one
        if (StringUtils.isEmpty(in.getId())) {
            // isEmpty treats both null and "" as missing, while a given id such as "S1" is kept.
            // The id is set on the input model before conversion so the data object and the
            // history entry both carry it, and the caller's object is changed in place.
            String newId = this.numberingRepository.getGeneratedKey(in.getTntInstId(),
                    NumberingCodeEnum.INTEREST_CALCULATION_SECTION, in);
            in.setId(newId);
        }
        CrIntCalSctnMDO crIntCalSctnMDO = SectionConvertor.convertSectionModel2DO(in);
        this.changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.CR_INT_CAL_SCTN_M, in, crIntCalSctnMDO));
        // On exactly one inserted row the same model, now holding its id, is returned; otherwise
        // null, though a generated id stays set on the caller's model.
        return this.crIntCalSctnMDAO.insert(crIntCalSctnMDO) == 1 ? in : null;
    }

    @Override
    public Section updateSection(Section in) {
        LogUtils.debug(LOGGER, "InterestCalculationSectionRepository.updateSection: " + in);
        CrIntCalSctnMDO crIntCalSctnMDO = SectionConvertor.convertSectionModel2DO(in);
        this.changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
                ProductTableEnum.CR_INT_CAL_SCTN_M, in, crIntCalSctnMDO));
        // Null when the update did not affect exactly one row; the history entry above is already
        // saved by then.
        return this.crIntCalSctnMDAO.update(crIntCalSctnMDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteSection(SectionDeleteOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationSectionRepository.deleteSection: " + order);
        // Converted once so the history entry and the DAO delete share one data object.
        CrIntCalSctnMDO crIntCalSctnMDO = SectionConvertor.convertSectionDeleteOrder2DO(order);
        this.changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
                ProductTableEnum.CR_INT_CAL_SCTN_M, order, crIntCalSctnMDO));
        // True only when exactly one row was deleted.
        return this.crIntCalSctnMDAO.delete(crIntCalSctnMDO) == 1;
    }
}
