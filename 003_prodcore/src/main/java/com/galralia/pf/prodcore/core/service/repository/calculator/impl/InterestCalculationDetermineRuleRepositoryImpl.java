/*
 * Stores and reads the determine rules used in interest calculation, keyed by tenant, node,
 * determine condition and apply start date. Read methods differ only in which keys they pass to
 * the rule DAO: a single rule by full key or by next node, lists by node and start date, by base
 * date with or without a node, or the full history of one node and condition pair. Writes convert
 * the model or order to a data object with DetermineRuleConvertor, record a change-history entry,
 * then call the DAO. Success means exactly one affected row. Unlike conditions and nodes, rules
 * get no generated id. The model-based delete converts its input into a delete order and hands it
 * to the order-based delete, so both overloads share one history and delete path.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator.impl;

import com.galralia.pf.prodcore.common.dal.calcnconfig.daointerface.CrIntCalDtrmnRuleMDAO;
import com.galralia.pf.prodcore.common.dal.calcnconfig.dataobject.CrIntCalDtrmnRuleMDO;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.model.enums.ProductTableEnum;
import com.galralia.pf.prodcore.core.service.convertor.calculator.interestcalculation.DetermineRuleConvertor;
import com.galralia.pf.prodcore.core.service.convertor.system.ChangeHistoryConverter;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.system.ChangeHistoryRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * InterestCalculationDetermineRule用Repository Impl实现.
 * <p>
 */
public class InterestCalculationDetermineRuleRepositoryImpl implements InterestCalculationDetermineRuleRepository {

    /** LOGGER. */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    /** InterestCalculationDetermineRuleDAO. */
    @Autowired
    private CrIntCalDtrmnRuleMDAO crIntCalDtrmnRuleMDAO;
    /**
     * changeHistoryRepository.
     */
    @Autowired
    private ChangeHistoryRepository changeHistoryRepository;

    /**
     * 获取判断规则检索.
     * @param order 判断规则检索Order类
     * @return 判断规则
     */
    @Override
    public DetermineRule getDetermineRule(DetermineRuleQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.getDetermineRule: " + order);
        // The full key of a rule is tenant, node, determine condition and apply start date; all
        // four come from the order.
        CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO = crIntCalDtrmnRuleMDAO.query(order.getTntInstId(), order.getNodeId(),
                order.getDetermineConditionId(), order.getApplyStartDate());

        return DetermineRuleConvertor.convertDetermineRuleDO2Model(crIntCalDtrmnRuleMDO);
    }

    /**
     * 获取判断规则一览检索.
     * @param order 判断规则检索Order类
     * @return 判断规则一览
     */
    @Override
    public List<DetermineRule> getDetermineRuleList(DetermineRuleQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.getDetermineRuleList: " + order);
        // Same keys as the single lookup minus the condition id, so this gives every condition's
        // rule for the node at that apply start date.
        List<CrIntCalDtrmnRuleMDO> crIntCalDtrmnRuleMDOList = crIntCalDtrmnRuleMDAO.queryList(order.getTntInstId(), order.getNodeId(),
                order.getApplyStartDate());
        return DetermineRuleConvertor.convertDetermineRuleListDO2Model(crIntCalDtrmnRuleMDOList);
    }

    /**
     * 根据基准日获取判断规则检索.
     * @param order 判断规则检索Order类
     * @return 判断规则
     */
    @Override
    public List<DetermineRule> getDetermineRuleByBaseDate(DetermineRuleQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.getDetermineRuleByBaseDate: " + order);
        // Selects by base date instead of apply start date, so which rows match a given day is
        // decided by the DAO query; a list is returned even though the Javadoc names a single
        // rule.
        List<CrIntCalDtrmnRuleMDO> crIntCalDtrmnRuleMDOList = crIntCalDtrmnRuleMDAO.queryByBaseDt(order.getTntInstId(), order.getNodeId(),
                order.getBaseDate());
        return DetermineRuleConvertor.convertDetermineRuleListDO2Model(crIntCalDtrmnRuleMDOList);
    }

    /**
     * 根据基准日获取判断规则检索.
     * @param order 判断规则检索Order类
     * @return 判断规则
     */
    @Override
    public List<DetermineRule> getDetermineRuleListByBaseDate(DetermineRuleQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.getDetermineRuleListByBaseDate: " + order);
        // No node id is passed here, so the base-date search covers all nodes of the tenant.
        List<CrIntCalDtrmnRuleMDO> crIntCalDtrmnRuleMDOList = crIntCalDtrmnRuleMDAO.queryListByBaseDt(order.getTntInstId(), order.getBaseDate());
        return DetermineRuleConvertor.convertDetermineRuleListDO2Model(crIntCalDtrmnRuleMDOList);
    }

    /**
     * 根据节点和判断条件获取判断规则履历检索.
     * @param order 判断规则检索Order类
     * @return 判断规则
     */
    @Override
    public List<DetermineRule> getDetermineRuleHistory(DetermineRuleQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.getDetermineRuleHistory: " + order);
        // No date is passed, so every dated row of this node and condition pair comes back, which
        // is what makes it a history.
        List<CrIntCalDtrmnRuleMDO> crIntCalDtrmnRuleMDOList = crIntCalDtrmnRuleMDAO.queryHistory(order.getTntInstId(), order.getNodeId(),
                order.getDetermineConditionId());
        return DetermineRuleConvertor.convertDetermineRuleListDO2Model(crIntCalDtrmnRuleMDOList);
    }

    /**
     * 根据下一节点获取判断规则检索.
     * @param order 判断规则检索Order类
     * @return 判断规则
     */
    @Override
    public DetermineRule getDetermineRuleByNextNode(DetermineRuleQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.getDetermineRuleByNextNode: " + order);
        // The node key read from the order is its next-node id, not its node id, combined with the
        // apply start date.
        CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO = crIntCalDtrmnRuleMDAO.queryByNxtNode(order.getTntInstId(), order.getNextNodeId(),
                order.getApplyStartDate());
        return DetermineRuleConvertor.convertDetermineRuleDO2Model(crIntCalDtrmnRuleMDO);
    }

    /**
     * 判断作成.
     * @param in 判断作成Model类
     * @return 判断规则
     */
    @Override
    public DetermineRule createDetermineRule(DetermineRule in) {
        // No numbering step: the convertor builds the key from the model's own node, condition and
        // date fields, so the caller must set them.
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.createDetermineRule: " + in);
        // 判断规则作成转换
        CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO = DetermineRuleConvertor.convertDetermineRuleModel2DO(in);
        // 新追加履历登录
        changeHistoryRepository.saveInsertHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_DTRMN_RULE_M, in, crIntCalDtrmnRuleMDO));

        // The history entry is written before the insert runs, and the caller's model is returned
        // only for a count of exactly one, otherwise null.
        return crIntCalDtrmnRuleMDAO.insert(crIntCalDtrmnRuleMDO) == 1 ? in : null;
    }

    /**
     * 判断更新.
     * @param in 判断更新Model类
     * @return 判断规则
     */
    @Override
    public DetermineRule updateDetermineRule(DetermineRule in) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.updateDetermineRule: " + in);
        // 判断规则转换
        CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO = DetermineRuleConvertor.convertDetermineRuleModel2DO(in);
        // 更新履历登录
        changeHistoryRepository.saveUpdateHistory(
                ChangeHistoryConverter.convertAbstractModel2ChangeModel(ProductTableEnum.CR_INT_CAL_DTRMN_RULE_M, in, crIntCalDtrmnRuleMDO));

        // The row to change is found by the key fields in the model; any count other than one
        // returns null.
        return crIntCalDtrmnRuleMDAO.update(crIntCalDtrmnRuleMDO) == 1 ? in : null;
    }

    /**
     * 判断删除.
     * @param order 判断删除Order类
     * @return 删除结果
     */
    @Override
    public Boolean deleteDetermineRule(DetermineRuleDeleteOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineRuleRepository.deleteDetermineRule: " + order);
        // 判断规则转换
        CrIntCalDtrmnRuleMDO crIntCalDtrmnRuleMDO = DetermineRuleConvertor.convertDetermineRuleDeleteOrder2DO(order);
        // 登录删除履历后，删除指定情报
        changeHistoryRepository.saveDeleteHistory(
                ChangeHistoryConverter.convertAbstractOrder2ChangeModel(ProductTableEnum.CR_INT_CAL_DTRMN_RULE_M, order, crIntCalDtrmnRuleMDO));
        // The history entry comes from the delete order, converted with
        // convertAbstractOrder2ChangeModel, before the row is removed; true only for exactly one
        // deleted row.
        return crIntCalDtrmnRuleMDAO.delete(crIntCalDtrmnRuleMDO) == 1;
    }

    /**
     * @param in 判断规则
     * @return 删除结果
     */
    @Override
    public Boolean deleteDetermineRule(DetermineRule in) {
        // Converting the model to a delete order and delegating means this overload writes the
        // same delete history and applies the same one-row check as the order-based delete, and
        // its debug line is the one logged there.
        return this.deleteDetermineRule(DetermineRuleConvertor.convertDetermineRuleModel2DeleteOrder(in));
    }
}
