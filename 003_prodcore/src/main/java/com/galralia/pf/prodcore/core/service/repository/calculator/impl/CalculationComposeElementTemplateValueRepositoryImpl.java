/*
 * Reads and writes compose element template values through CrCalCmpsElmntTmpltValMDAO, converting
 * between data objects and facade models with CalculationComposeElementTemplateValueConvertor. A
 * value is identified by tenant id, calculation unit condition code, compose element condition
 * code, value computation method distinction code and template sequence number; lookups fill these
 * into a data object that serves as the DAO query key. Creation can first draw a sequence number
 * from NumberingRepository, which must happen before conversion so the data object and history
 * entry carry it. Every write records a change-history entry tagged
 * ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M before running its DAO statement.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalCmpsElmntTmpltValMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalCmpsElmntTmpltValMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationComposeElementTemplateValueConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationComposeElementTemplateValueRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * CalculationComposeElementTemplateValueRepository implement
 *
 */
public class CalculationComposeElementTemplateValueRepositoryImpl implements CalculationComposeElementTemplateValueRepository {
    /**
     * Shared business-service logger; each method logs its input at debug level first.
     */
    protected static final Logger                    LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * DAO for template value rows; its lookups take a partly filled data object as the key.
     */
    @Autowired
    private CrCalCmpsElmntTmpltValMDAO               crCalCmpsElmntTmpltValMDAO;

    /**
     * Receives the history entries that every write records ahead of its DAO call.
     */
    @Autowired
    private ChangeHistoryRepository                  changeHistoryRepository;

    /**
     * Issues generated keys; used only by create, when the incoming template sequence number is 0.
     */
    @Autowired
    private NumberingRepository                      numberingRepository;

    /**
     * get CalculationComposeElementTemplateValue
     */
    @Override
    public CalculationComposeElementTemplateValue getCalculationComposeElementTemplateValue(
                                                                                            CalculationComposeElementTemplateValueQueryOrder order) {

        // The order's toString is built for this message even when debug output is off.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.getCalculationComposeElementTemplateValue: "
                               + order);

        // A fresh data object is used only as the query key; the five fields set below together
        // pick out one row.
        CrCalCmpsElmntTmpltValMDO in = new CrCalCmpsElmntTmpltValMDO();
        in.setTntInstId(order.getTntInstId());
        in.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
        in.setCmpsElmntCndCd(order.getComposeElementConditionCode());
        in.setValCmptnMthdDscd(order.getValueComputationMethodDistinctionCode());
        // The template sequence number is what separates this exact lookup from
        // getLastCalculationComposeElementTemplateValue.
        in.setTmpltSeqNbr(order.getTemplateSequenceNumber());
        // The DAO receives the key object rather than separate arguments.
        CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = crCalCmpsElmntTmpltValMDAO.query(in);

        // The DAO result, possibly no match, is passed to the convertor without a check here.
        return CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueDO2Model(crCalCmpsElmntTmpltValMDO);
    }

    /**
     * get last CalculationComposeElementTemplateValue
     */
    @Override
    public CalculationComposeElementTemplateValue getLastCalculationComposeElementTemplateValue(
                                                                                                CalculationComposeElementTemplateValueQueryOrder order) {

        // Same key as the exact lookup but without the template sequence number; the choice of row
        // is left to the DAO's queryLast.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.getLastCalculationComposeElementTemplateValue: "
                               + order);

        // Only four key fields are set, so the sequence number in the key object stays at its
        // default.
        CrCalCmpsElmntTmpltValMDO in = new CrCalCmpsElmntTmpltValMDO();
        in.setTntInstId(order.getTntInstId());
        in.setCalcnUnitCndCd(order.getCalculationUnitConditionCode());
        in.setCmpsElmntCndCd(order.getComposeElementConditionCode());
        in.setValCmptnMthdDscd(order.getValueComputationMethodDistinctionCode());
        // Which row counts as last is decided by queryLast, not by this method.
        CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = crCalCmpsElmntTmpltValMDAO.queryLast(in);

        // A missing match is handed to the convertor like any other result.
        return CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueDO2Model(crCalCmpsElmntTmpltValMDO);
    }

    /**
     * Lists all values under one calculation unit of a tenant.
     */
    @Override
    public List<CalculationComposeElementTemplateValue> getCalculationComposeElementTemplateValueList(
                                                                                                      CalculationComposeElementTemplateValueQueryOrder order) {

        // Only the tenant id and calculation unit condition code from the order are used below.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.getCalculationComposeElementTemplateValueList: "
                               + order);

        // queryByUnit ignores the compose element, method and sequence fields, so one call can
        // span several compose elements.
        List<CrCalCmpsElmntTmpltValMDO> crCalCmpsElmntTmpltValMDOList = crCalCmpsElmntTmpltValMDAO.queryByUnit(
            order.getTntInstId(), order.getCalculationUnitConditionCode());

        // Converts the whole DO list in one call.
        return CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueListDO2Model(crCalCmpsElmntTmpltValMDOList);
    }

    /** 
     * create CalculationComposeElementTemplateValue
     */
    @Override
    public CalculationComposeElementTemplateValue createCalculationComposeElementTemplateValue(
                                                                                               CalculationComposeElementTemplateValue in) {

        // The caller's model is changed in place when a sequence number is generated, so the
        // returned model carries it.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.createCalculationComposeElementTemplateValue: "
                               + in);

        // assign a generated sequence number when none is given
        if (in.getTemplateSequenceNumber() == 0) {
            // The generated key comes back as a string and is parsed to an int; a non-numeric key
            // would throw NumberFormatException before anything is written.
            int newId = Integer.parseInt(numberingRepository.getGeneratedKey(in.getTntInstId(),
                NumberingCodeEnum.CALCULATION_COMPOSE_ELEMENT_TEMPLATE_VALUE, in));

            // Set on the model before conversion, so the data object, the history entry and the
            // returned model all hold the new number; a non-zero number from the caller is kept as
            // given.
            in.setTemplateSequenceNumber(newId);
        }

        // Conversion runs after numbering, so the data object includes the final sequence number.
        CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueModel2DO(in);

        // save history
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M, in, crCalCmpsElmntTmpltValMDO));

        // Exactly one inserted row returns the input model with its sequence number; any other
        // count returns null.
        return (crCalCmpsElmntTmpltValMDAO.insert(crCalCmpsElmntTmpltValMDO) == 1 ? in : null);
    }

    /** 
     * update CalculationComposeElementTemplateValue
     */
    @Override
    public CalculationComposeElementTemplateValue updateCalculationComposeElementTemplateValue(
                                                                                               CalculationComposeElementTemplateValue in) {

        // Full update of one template value row, keyed by the fields mapped from the model.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.updateCalculationComposeElementTemplateValue: "
                               + in);

        // Every mapped field of the input model goes into the data object sent to the DAO.
        CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueModel2DO(in);

        // save history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M, in, crCalCmpsElmntTmpltValMDO));

        // Null when the update did not affect exactly one row.
        return (crCalCmpsElmntTmpltValMDAO.update(crCalCmpsElmntTmpltValMDO) == 1 ? in : null);
    }

    /**
     * Same conversion and history as the full update, but the write goes through the DAO's
     * updatePartial statement.
     */
    @Override
    public CalculationComposeElementTemplateValue updatePartial(CalculationComposeElementTemplateValue in) {

        // History is recorded as an ordinary update; the entry does not mark the write as partial.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.updatePartial: " + in);

        // The whole model is converted; which columns actually change is left to updatePartial.
        CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueModel2DO(in);

        // save history
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M, in, crCalCmpsElmntTmpltValMDO));

        // Exactly one affected row returns the input model, otherwise null.
        return (crCalCmpsElmntTmpltValMDAO.updatePartial(crCalCmpsElmntTmpltValMDO) == 1 ? in : null);
    }

    /** 
     * delete CalculationComposeElementTemplateValue
     */
    @Override
    public Boolean deleteCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueDeleteOrder order) {

        // Removes one template value identified by the key fields in the delete order.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.deleteCalculationComposeElementTemplateValue: "
                               + order);

        // The delete order is converted into the data object that the DAO deletes.
        CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueDeleteOrder2DO(order);

        // save history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M, order, crCalCmpsElmntTmpltValMDO));

        // True only for exactly one deleted row; a missing row gives false.
        return (crCalCmpsElmntTmpltValMDAO.delete(crCalCmpsElmntTmpltValMDO) == 1);
    }

    /** 
     * deleteAll CalculationComposeElementTemplateValue
     */
    @Override
    public Boolean deleteAllCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueDeleteOrder order) {

        // Bulk delete in one DAO call, so only a single history entry is recorded for all rows
        // removed.
        LogUtils.debug(LOGGER, "CalculationComposeElementTemplateValueRepository.deleteAllCalculationComposeElementTemplateValue: "
                               + order);

        // The same order-to-DO conversion as the single delete; deleteByUnit decides which of its
        // fields select the rows.
        CrCalCmpsElmntTmpltValMDO crCalCmpsElmntTmpltValMDO = CalculationComposeElementTemplateValueConvertor
            .convertCalculationComposeElementTemplateValueDeleteOrder2DO(order);

        // save history
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(
            ProductTableEnum.CR_CAL_CMPS_ELMNT_TMPLT_VAL_M, order, crCalCmpsElmntTmpltValMDO));

        // True when at least one row was deleted; deleting nothing returns false, for example an
        // order matching 0 rows gives 0 > 0, which is false.
        return (crCalCmpsElmntTmpltValMDAO.deleteByUnit(crCalCmpsElmntTmpltValMDO) > 0);
    }
}
