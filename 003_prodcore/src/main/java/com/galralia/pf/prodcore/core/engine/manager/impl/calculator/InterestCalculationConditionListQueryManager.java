/*
 * Lists the interest calculation conditions that match a query order. check only logs the order
 * and rejects nothing, so every order reaches the repository, including one with no criteria set.
 * query hands the order straight to the repository list call and returns its list as it is.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationConditionRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 获取利息计算条件列表的Manager,根据传入的查询条件查询利息计算条件
 *
 */
public class InterestCalculationConditionListQueryManager extends ProdcoreQueryManager<InterestCalculationConditionQueryOrder, List<InterestCalculationCondition>> {

    /**
     * logger
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * 利息计算条件-Repository
     */
    @Autowired
    private InterestCalculationConditionRepository interestCalculationConditionRepository;


    /**
     * {@inheritDoc}
     */
    @Override
    protected void check(InterestCalculationConditionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationConditionListQueryManager: " + order);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected List<InterestCalculationCondition> query(InterestCalculationConditionQueryOrder order) {
        // Filtering, and what comes back when nothing matches, are left entirely to the
        // repository. No copy, sort or filter is applied here.
        return interestCalculationConditionRepository.getInterestCalculationConditionList(order);
    }
}
