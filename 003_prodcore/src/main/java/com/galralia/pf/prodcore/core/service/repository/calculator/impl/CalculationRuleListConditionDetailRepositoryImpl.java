/*
 * Persists the list-condition details of calculation rules. Each method converts a facade model or
 * order into a CrRuleLstCndDDO with CalculationRuleListConditionDetailConvertor, passes it to
 * CrRuleLstCndDDAO and converts any result back. Every write (create, update, end-date update,
 * delete) first records a change-history entry tagged CR_RULE_LST_CND_D through
 * ChangeHistoryRepository. It then runs the DAO call and reports success only when exactly one row
 * was affected. The overloads that take a CalculationRuleCondition or a detail model convert their
 * argument and delegate, so they share the logging, history and row-count rules of the method they
 * call.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleLstCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleLstCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleListConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleListConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleListConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleListConditionDetailConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleListConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则列表条件明细repository实现
 */
public class CalculationRuleListConditionDetailRepositoryImpl implements CalculationRuleListConditionDetailRepository {

    /**
     * Shared business-service logger from LogUtils; every debug trace in this class goes to it.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * DAO for the list-condition detail table: single lookups use query, list lookups use
     * queryByCnd, and writes use insert, update, updateAplyEndDt and delete.
     */
    @Autowired
    private CrRuleLstCndDDAO      crRuleLstCndDDAO;

    /**
     * Receives a history entry before each write, in the same call that performs the write.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleListConditionDetail getCalculationRuleListConditionDetail(CalculationRuleListConditionDetailQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleListConditionDetailRepository.getCalculationRuleListConditionDetail: "
                               + order);
        // The query order becomes a DO that serves as the key for a single-row query; whatever
        // query returns is passed straight to the model converter, including the case where
        // nothing matched.
        CrRuleLstCndDDO in = CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailQueryOrder2DO(order);
        CrRuleLstCndDDO crRuleLstCndDDO = crRuleLstCndDDAO.query(in);
        return CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailDO2Model(crRuleLstCndDDO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CalculationRuleListConditionDetail> getCalculationRuleListConditionDetailList(CalculationRuleListConditionDetailQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleListConditionDetailRepository.getCalculationRuleListConditionDetailList: "
                               + order);
        CrRuleLstCndDDO in = CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailQueryOrder2DO(order);
        // Same key conversion as the single lookup, but queryByCnd returns all matching rows and
        // the whole list goes to the list converter.
        List<CrRuleLstCndDDO> crRuleLstCndDDOList = crRuleLstCndDDAO.queryByCnd(in);
        return CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailListDO2Model(crRuleLstCndDDOList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CalculationRuleListConditionDetail> getCalculationRuleListConditionDetailList(CalculationRuleCondition in) {

        // The rule condition is first mapped to a list-condition query order, so this overload
        // reuses the list lookup above, including its debug trace.
        return getCalculationRuleListConditionDetailList(CalculationRuleConditionConvertor.convertCalculationRuleCondition2ListConditionQueryOrder(in));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleListConditionDetail createCalculationRuleListConditionDetail(CalculationRuleListConditionDetail in) {

        LogUtils.debug(LOGGER, "CalculationRuleListConditionDetailRepository.createCalculationRuleListConditionDetail: "
                               + in);
        // The DO is built before the history call because the history entry is made from both the
        // model and this DO.
        CrRuleLstCndDDO crRuleLstCndDDO = CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailModel2DO(in);

        // History is saved before the insert, so the history call is made even when the insert
        // then affects no row.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_LST_CND_D, in, crRuleLstCndDDO));

        // The caller's model comes back only when the insert count is exactly 1; a count of 0 or
        // any other value yields null, so callers must check for null.
        return crRuleLstCndDDAO.insert(crRuleLstCndDDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleListConditionDetail updateCalculationRuleListConditionDetail(CalculationRuleListConditionDetail in) {

        LogUtils.debug(LOGGER, "CalculationRuleListConditionDetailRepository.updateCalculationRuleListConditionDetail: "
                               + in);
        CrRuleLstCndDDO crRuleLstCndDDO = CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailModel2DO(in);

        // Update history is recorded from the full model before the row changes, in the same order
        // as create.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_LST_CND_D, in, crRuleLstCndDDO));

        // Same one-row rule as create: 1 updated row returns the input, and 0 or several return
        // null.
        return crRuleLstCndDDAO.update(crRuleLstCndDDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleListConditionDetail updateApplyEndDate(CalculationRuleListConditionDetail in) {

        LogUtils.debug(LOGGER, "CalculationRuleListConditionDetailRepository.updateApplyEndDate: " + in);
        // The whole model is converted, but the DAO call below is the end-date update, not the
        // general update.
        CrRuleLstCndDDO crRuleLstCndDDO = CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailModel2DO(in);

        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_LST_CND_D, in, crRuleLstCndDDO));

        // Success means updateAplyEndDt touched exactly one row; otherwise null.
        return crRuleLstCndDDAO.updateAplyEndDt(crRuleLstCndDDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean deleteCalculationRuleListConditionDetail(CalculationRuleListConditionDetailDeleteOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleListConditionDetailRepository.deleteCalculationRuleListConditionDetail: "
                               + order);
        // Delete orders have their own converter; the resulting DO both keys the delete and feeds
        // the history entry.
        CrRuleLstCndDDO crRuleLstCndDDO = CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailDeleteOrder2DO(order);

        // The history entry is built from the delete order instead of a model, and it is saved
        // before the row is removed.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_RULE_LST_CND_D,
                order, crRuleLstCndDDO));

        // True only for exactly one deleted row; a missing row (count 0) gives false.
        return crRuleLstCndDDAO.delete(crRuleLstCndDDO) == 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean deleteCalculationRuleListConditionDetail(CalculationRuleListConditionDetail in) {

        // Model overload: converts the detail into a delete order and delegates, so history and
        // the one-row check run once, in the order-based method.
        return deleteCalculationRuleListConditionDetail(CalculationRuleListConditionDetailConvertor.convertCalculationRuleListConditionDetailModel2DeleteOrder(in));
    }
}
