/*
 * Stores and reads the list-condition detail rows of determine conditions (table
 * CR_DTRMN_LST_CND_D) through CrDtrmnLstCndDDAO, with
 * CalculationDetermineListConditionDetailConvertor mapping facade models and orders to data
 * objects and back. Each write follows one order: it converts the input to a DO, records a
 * change-history entry through ChangeHistoryRepository, then runs the DAO statement and turns the
 * affected-row count into the result. Overloads that take a model or bare keys build the matching
 * query or delete order and delegate, so lookups and deletes share one path. The apply-end-date
 * update reads the stored row first, so the DO it writes carries the stored values with only the
 * end date taken from the input.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrDtrmnLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrDtrmnLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationDetermineListConditionDetailConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationDetermineListConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationDetermineListConditionDetailRepositoryImpl implements
        CalculationDetermineListConditionDetailRepository {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * DAO behind every read and write in this class.
     */
    @Autowired
    private CrDtrmnLstCndDDAO crDtrmnLstCndDDAO;

    /**
     * Receives one insert, update or delete history record before each write method calls the DAO.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    @Override
    public CalculationDetermineListConditionDetail getCalculationDetermineListConditionDetail(
            CalculationDetermineListConditionDetailQueryOrder order) {
        LogUtils.debug(LOGGER,
                "CalculationDetermineListConditionDetailRepository.getCalculationDetermineListConditionDetail: " + order);
        // The query order is turned into a DO that serves as the key for a single-row lookup. The
        // convertor maps the result back, so the convertor decides what a missing row yields.
        CrDtrmnLstCndDDO crDtrmnLstCndDDO = crDtrmnLstCndDDAO.query(CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailQueryOrder2DO(order));
        return CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailDO2Model(crDtrmnLstCndDDO);
    }

    @Override
    public CalculationDetermineListConditionDetail getCalculationDetermineListConditionDetail(
            CalculationDetermineListConditionDetail in) {
        // Only four key fields are copied: tenant institution id, judgement condition sequence
        // number, list code and apply start date. Any other field of in plays no part in the
        // lookup.
        CalculationDetermineListConditionDetailQueryOrder order = new CalculationDetermineListConditionDetailQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setJudgementConditionSequenceNumber(in.getJudgementConditionSequenceNumber());
        order.setListCode(in.getListCode());
        order.setApplyStartDate(in.getApplyStartDate());
        return this.getCalculationDetermineListConditionDetail(order);
    }

    @Override
    public List<CalculationDetermineListConditionDetail> getCalculationDetermineListConditionDetailForList(
            CalculationDetermineListConditionDetailQueryOrder order) {
        LogUtils.debug(LOGGER,
                "CalculationDetermineListConditionDetailRepository.getCalculationDetermineListConditionDetailForList: "
                        + order);
        // Uses the same order-to-DO mapping as the single lookup, but queryList returns every
        // matching row instead of one.
        List<CrDtrmnLstCndDDO> crDtrmnLstCndDDOList = crDtrmnLstCndDDAO
                .queryList(CalculationDetermineListConditionDetailConvertor
                        .calculationDetermineListConditionDetailQueryOrder2DO(order));
        return CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailListDO2Model(crDtrmnLstCndDDOList);
    }

    @Override
    public CalculationDetermineListConditionDetail createCalculationDetermineListConditionDetail(
            CalculationDetermineListConditionDetail in) {
        LogUtils.debug(LOGGER,
                "CalculationDetermineListConditionDetailRepository.createCalculationDetermineListConditionDetail: " + in);
        CrDtrmnLstCndDDO crDtrmnLstCndDDO = CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailModel2DO(in);
        // History is recorded before the insert and is built from both the caller's model and its
        // DO.
        changeHistoryRepository
                .saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_DTRMN_LST_CND_D, in,
                        crDtrmnLstCndDDO));
        // If exactly one row is inserted, the caller's object is returned unchanged. Any other
        // count returns null, so callers must check for null.
        return crDtrmnLstCndDDAO.insert(crDtrmnLstCndDDO) == 1 ? in : null;
    }

    @Override
    public CalculationDetermineListConditionDetail updateCalculationDetermineListConditionDetail(
            CalculationDetermineListConditionDetail in) {
        LogUtils.debug(LOGGER,
                "CalculationDetermineListConditionDetailRepository.updateCalculationDetermineListConditionDetail: " + in);
        CrDtrmnLstCndDDO crDtrmnLstCndDDO = CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailModel2DO(in);
        changeHistoryRepository
                .saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_DTRMN_LST_CND_D, in,
                        crDtrmnLstCndDDO));
        // Follows the same one-row rule as create: a key that matches no row gives a count of 0
        // and returns null.
        return crDtrmnLstCndDDAO.update(crDtrmnLstCndDDO) == 1 ? in : null;
    }

    @Override
    public CalculationDetermineListConditionDetail updateCalculationDetermineListConditionDetailApplyEndDate(
            CalculationDetermineListConditionDetail in) {
        LogUtils.debug(LOGGER,
                "CalculationDetermineListConditionDetailRepository.updateCalculationDetermineListConditionDetailApplyEndDate: "
                        + in);
        // The stored row is loaded by its four key fields. The DO built below therefore carries
        // the stored values, with only applyEndDate taken from in.
        CalculationDetermineListConditionDetail source = this.getCalculationDetermineListConditionDetail(in);
        source.setApplyEndDate(in.getApplyEndDate());
        CrDtrmnLstCndDDO crDtrmnLstCndDDO = CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailModel2DO(source);
        // The history entry pairs the caller's model in with the DO built from the stored row, not
        // with a DO built from in.
        changeHistoryRepository
                .saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_DTRMN_LST_CND_D, in,
                        crDtrmnLstCndDDO));
        // updateAplyEndDt writes from that DO, and any count other than 1 returns null.
        return crDtrmnLstCndDDAO.updateAplyEndDt(crDtrmnLstCndDDO) == 1 ? in : null;
    }

    @Override
    public Boolean deleteCalculationDetermineListConditionDetail(
            CalculationDetermineListConditionDetailDeleteOrder order) {
        LogUtils.debug(LOGGER,
                "CalculationDetermineListConditionDetailRepository.deleteCalculationDetermineListConditionDetail: " + order);
        CrDtrmnLstCndDDO crDtrmnLstCndDDO = CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailDeleteOrder2DO(order);
        changeHistoryRepository
                .saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_DTRMN_LST_CND_D, order,
                        crDtrmnLstCndDDO));
        // The single delete counts as success only when exactly one row was removed.
        return crDtrmnLstCndDDAO.delete(crDtrmnLstCndDDO) == 1;
    }

    @Override
    public Boolean deleteCalculationDetermineListConditionDetailGroup(
            CalculationDetermineListConditionDetailDeleteOrder order) {

        LogUtils.debug(LOGGER,
                "CalculationDetermineListConditionDetailRepository.deleteCalculationDetermineListConditionDetailGroup: "
                        + order);
        CrDtrmnLstCndDDO crDtrmnLstCndDDO = CalculationDetermineListConditionDetailConvertor
                .calculationDetermineListConditionDetailDeleteOrder2DO(order);
        changeHistoryRepository
                .saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_DTRMN_LST_CND_D, order,
                        crDtrmnLstCndDDO));
        // The group delete may remove several rows, so any positive count is success. For example,
        // 3 rows removed gives true and 0 gives false.
        return crDtrmnLstCndDDAO.deleteBySeqNbr(crDtrmnLstCndDDO) > 0;
    }

    @Override
    public Boolean deleteCalculationDetermineListConditionDetailGroup(String tntInstId, int seqNum,
                                                                      String applyStartDate) {
        // Only tenant, sequence number and apply start date are set on the order. No list code is
        // set before it is handed to the group delete.
        CalculationDetermineListConditionDetailDeleteOrder order = new CalculationDetermineListConditionDetailDeleteOrder();
        order.setTntInstId(tntInstId);
        order.setJudgementConditionSequenceNumber(seqNum);
        order.setApplyStartDate(applyStartDate);
        return this.deleteCalculationDetermineListConditionDetailGroup(order);
    }


}
