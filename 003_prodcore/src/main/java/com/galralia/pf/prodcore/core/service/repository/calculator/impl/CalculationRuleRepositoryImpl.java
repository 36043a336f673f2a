/*
 * Persists calculation-rule master rows: CalculationRuleConvertor turns models and orders into
 * CrCalRuleMDO for CrCalRuleMDAO, and results are converted back. Creation fills a missing rule id
 * from NumberingRepository before conversion. The end-date update first reloads the stored rule
 * and copies only the new end date onto it. Each write saves a CR_CAL_RULE_M change-history entry
 * before the DAO call and treats exactly one affected row as success.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrCalRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrCalRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.NumberingCodeEnum;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.CalculationRuleConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;
import com.galralia.pf.prodcore.core.service.sequence.NumberingRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则主表repository实现
 */
public class CalculationRuleRepositoryImpl implements CalculationRuleRepository {

    /**
     * Shared business-service logger; each public method writes a debug trace to it before
     * touching the DAO.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /**
     * DAO for the rule master table; single lookups use query and list lookups use queryByUnit.
     */
    @Autowired
    private CrCalRuleMDAO         crCalRuleMDAO;

    /**
     * Supplies generated rule ids when createCalculationRule is called without one.
     */
    @Autowired
    private NumberingRepository   numberingRepository;

    /**
     * Receives history entries for insert, update, end-date update and delete, each before the DAO
     * write.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRule getCalculationRule(CalculationRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleRepository.getCalculationRule: " + order);
        // The order is converted and queried in one expression; the query result is converted even
        // when it is empty.
        CrCalRuleMDO crCalRuleMDO = crCalRuleMDAO.query(CalculationRuleConvertor.convertCalculationRuleQueryOrder2DO(order));
        return CalculationRuleConvertor.convertCalculationRuleDO2Model(crCalRuleMDO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRule getCalculationRule(CalculationRule in) {

        // Only the tenant id and rule id are copied into the query order; no other field of in
        // affects the lookup.
        CalculationRuleQueryOrder order = new CalculationRuleQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setCalculationRuleId(in.getCalculationRuleId());
        return this.getCalculationRule(order);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRule getPreviousProductCondition(CalculationRule in) {

        LogUtils.debug(LOGGER, "CalculationRuleRepository.getCalculationRule: " + in);
        // Unlike the model overload of getCalculationRule, the whole model is converted and used
        // as the query key, not just the tenant id and rule id.
        CrCalRuleMDO crCalRuleMDO = crCalRuleMDAO.query(CalculationRuleConvertor.convertCalculationRuleModel2DO(in));
        return CalculationRuleConvertor.convertCalculationRuleDO2Model(crCalRuleMDO);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public List<CalculationRule> getCalculationRuleList(CalculationRuleQueryOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleRepository.getCalculationRuleList: " + order);
        // List lookups go through queryByUnit, with the order converted by the same converter as
        // the single lookup.
        List<CrCalRuleMDO> crCalRuleMDOList = crCalRuleMDAO.queryByUnit(CalculationRuleConvertor.convertCalculationRuleQueryOrder2DO(order));
        return CalculationRuleConvertor.convertCalculationRuleListDO2Model(crCalRuleMDOList);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRule createCalculationRule(CalculationRule in) {

        LogUtils.debug(LOGGER, "CalculationRuleRepository.createCalculationRule: " + in);
        // StringUtils.isEmpty is true only for null or "", so an id of null or "" gets a generated
        // one, while a blank " " is kept and inserted as it is.
        if (StringUtils.isEmpty(in.getCalculationRuleId())) {
            //自动获取流水号
            String newId = numberingRepository.getGeneratedKey(in.getTntInstId(), NumberingCodeEnum.CALCULATION_RULE, in);
            // The id is written back onto in, so the returned model carries the generated id.
            in.setCalculationRuleId(newId);
        }
        // Conversion runs after the id is settled; converting earlier would leave both the DO and
        // the history entry without the generated id.
        CrCalRuleMDO crCalRuleMDO = CalculationRuleConvertor.convertCalculationRuleModel2DO(in);
        changeHistoryRepository.saveInsertHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_RULE_M, in, crCalRuleMDO));

        // Returns in, now with its id, only when exactly one row was inserted; otherwise null.
        return crCalRuleMDAO.insert(crCalRuleMDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRule updateCalculationRule(CalculationRule in) {

        LogUtils.debug(LOGGER, "CalculationRuleRepository.updateCalculationRule: " + in);
        CrCalRuleMDO crCalRuleMDO = CalculationRuleConvertor.convertCalculationRuleModel2DO(in);
        // Update history is saved before the DAO update, from the caller's model and its DO.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_RULE_M, in, crCalRuleMDO));

        // One updated row returns the input model; any other count returns null.
        return crCalRuleMDAO.update(crCalRuleMDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public CalculationRule updateCalculationRuleApplyEndDate(CalculationRule in) {

        LogUtils.debug(LOGGER, "CalculationRuleRepository.updateCalculationRuleApplyEndDate: " + in);
        // Reloads the stored rule by tenant id and rule id, so the DO written below keeps the
        // stored values of every field except the end date.
        CalculationRule source = this.getCalculationRule(in);
        // Only the end date is taken from the caller; all other fields of in are left out of the
        // write.
        source.setApplyEndDate(in.getApplyEndDate());

        CrCalRuleMDO crCalRuleMDO = CalculationRuleConvertor.convertCalculationRuleModel2DO(source);
        // History pairs the caller's model in with the DO built from the reloaded rule.
        changeHistoryRepository.saveUpdateHistory(ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_CAL_RULE_M, in, crCalRuleMDO));

        // Returns the caller's model, not the reloaded one, when exactly one row changed;
        // otherwise null.
        return crCalRuleMDAO.updateAplyEndDt(crCalRuleMDO) == 1 ? in : null;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public Boolean deleteCalculationRule(CalculationRuleDeleteOrder order) {

        LogUtils.debug(LOGGER, "CalculationRuleRepository.deleteCalculationRule: " + order);
        CrCalRuleMDO crCalRuleMDO = CalculationRuleConvertor.convertCalculationRuleDeleteOrder2DO(order);
        // The delete order is converted once, and that DO feeds both the history entry and the
        // delete that follows.
        changeHistoryRepository.saveDeleteHistory(ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_CAL_RULE_M, order, crCalRuleMDO));

        // True only when exactly one rule row was deleted; 0 rows gives false.
        return crCalRuleMDAO.delete(crCalRuleMDO) == 1;
    }

}
