/*
 * Persists the range-condition details of calculation rules with the same round trip as the
 * list-condition repository: model or order, then CrRuleRngCndDDO, then CrRuleRngCndDDAO. Every
 * lookup here returns a single detail. That includes the overload taking a
 * CalculationRuleCondition, which maps it to a range query order and calls the order-based lookup.
 * Each write records a CR_RULE_RNG_CND_D change-history entry before calling the DAO and succeeds
 * only when exactly one row is affected. The model-based delete converts to a delete order and
 * reuses the order-based delete.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrRuleRngCndDDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrRuleRngCndDDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleRangeConditionDetail;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleRangeConditionDetailDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleRangeConditionDetailQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConditionConvertor;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleRangeConditionDetailConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRangeConditionDetailRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则范围条件明细repository实现
 */
public class CalculationRuleRangeConditionDetailRepositoryImpl implements CalculationRuleRangeConditionDetailRepository {

    /**
     * Same shared business-service logger used for the debug traces of each method.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * DAO for the range-condition detail table; only single-row query is used for reads here, with
     * no list lookup.
     */
    @Autowired
    private CrRuleRngCndDDAO  crRuleRngCndDDAO;

    /**
     * Gets insert, update and delete history entries, each saved before the matching DAO write.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleRangeConditionDetail getCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetailQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleRangeConditionDetailRepository.getCalculationRuleRangeConditionDetail: "
                               + order);
        // The query order is converted into the DO used as the lookup key; the query result goes
        // to the converter as it is, even when no row matched.
        CrRuleRngCndDDO in = CalculationRuleRangeConditionDetailConvertor.convertCalculationRuleRangeConditionDetailQueryOrder2DO(order);
        CrRuleRngCndDDO crRuleRngCndDDO = crRuleRngCndDDAO.query(in);
        return CalculationRuleRangeConditionDetailConvertor.convertCalculationRuleRangeConditionDetailDO2Model(crRuleRngCndDDO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleRangeConditionDetail getCalculationRuleRangeConditionDetail(CalculationRuleCondition in) {

        // Unlike the list-condition repository, a rule condition here resolves to one range
        // detail: it is mapped to a range query order and passed to the single lookup above.
        return getCalculationRuleRangeConditionDetail(CalculationRuleConditionConvertor.convertCalculationRuleCondition2RangeConditionQueryOrder(in));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleRangeConditionDetail createCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetail in) {

        LogUtils.debug(LOGGER, "CalculationRuleRangeConditionDetailRepository.createCalculationRuleRangeConditionDetail: "
                               + in);
        // Conversion comes first because both the history entry and the insert use this DO.
        CrRuleRngCndDDO crRuleRngCndDDO = CalculationRuleRangeConditionDetailConvertor.convertCalculationRuleRangeConditionDetailModel2DO(in);

        // Insert history is saved ahead of the insert, so it is recorded even if no row is then
        // inserted.
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_RNG_CND_D, in, crRuleRngCndDDO));

        // Returns the input model when exactly one row was inserted and null for any other count.
        return crRuleRngCndDDAO.insert(crRuleRngCndDDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleRangeConditionDetail updateCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetail in) {

        LogUtils.debug(LOGGER, "CalculationRuleRangeConditionDetailRepository.updateCalculationRuleRangeConditionDetail: "
                               + in);
        CrRuleRngCndDDO crRuleRngCndDDO = CalculationRuleRangeConditionDetailConvertor.convertCalculationRuleRangeConditionDetailModel2DO(in);

        // Update history pairs the model with its DO and is saved before the row is changed.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_RNG_CND_D, in, crRuleRngCndDDO));

        // One updated row returns the input; 0 or more than 1 returns null.
        return crRuleRngCndDDAO.update(crRuleRngCndDDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRuleRangeConditionDetail updateApplyEndDate(CalculationRuleRangeConditionDetail in) {

        LogUtils.debug(LOGGER, "CalculationRuleRangeConditionDetailRepository.updateApplyEndDate: " + in);
        // The full model is converted, though only the end-date DAO update uses it below.
        CrRuleRngCndDDO crRuleRngCndDDO = CalculationRuleRangeConditionDetailConvertor.convertCalculationRuleRangeConditionDetailModel2DO(in);

        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_RULE_RNG_CND_D, in, crRuleRngCndDDO));

        // updateAplyEndDt must affect exactly one row for the input to come back; otherwise the
        // result is null.
        return crRuleRngCndDDAO.updateAplyEndDt(crRuleRngCndDDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean deleteCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetailDeleteOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleRangeConditionDetailRepository.deleteCalculationRuleRangeConditionDetail: "
                               + order);
        // The delete order is converted to a DO that keys both the delete and the history entry.
        CrRuleRngCndDDO crRuleRngCndDDO = CalculationRuleRangeConditionDetailConvertor.convertCalculationRuleRangeConditionDetailDeleteOrder2DO(order);

        // History for a delete is built from the order, not a model, and is saved before the row
        // is removed.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_RULE_RNG_CND_D,
                order, crRuleRngCndDDO));

        // A count of exactly 1 gives true; 0 deleted rows, such as a key that matched nothing,
        // gives false.
        return crRuleRngCndDDAO.delete(crRuleRngCndDDO) == 1;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean deleteCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetail in) {

        // Converts the model into a delete order and delegates, so the history and row-count logic
        // live in one place.
        return deleteCalculationRuleRangeConditionDetail(CalculationRuleRangeConditionDetailConvertor.convertCalculationRuleRangeConditionDetailModel2DeleteOrder(in));
    }
}
