/*
 * Fetches a single determine condition for a query order as a ProdcoreQueryManager. check only
 * writes a debug log line, and query returns the repository's getDetermineCondition result
 * unchanged. The same repository call is what the create, update and delete managers use to test
 * whether a tenant and id already exist.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineConditionRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *<pre>
 * 判断条件查询manager
 * </pre>
 */
public class InterestCalculationDetermineConditionQueryManager
    extends ProdcoreQueryManager<DetermineConditionQueryOrder, DetermineCondition> {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationDetermineConditionRepository interestCalculationDetermineConditionRepository;

    @Override
    protected void check(DetermineConditionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionQueryManager: " + order);
    }

    /**
     * The other managers treat a null from this call as no match.
     */
    @Override
    protected DetermineCondition query(DetermineConditionQueryOrder order) {
        return interestCalculationDetermineConditionRepository.getDetermineCondition(order);
    }

}
