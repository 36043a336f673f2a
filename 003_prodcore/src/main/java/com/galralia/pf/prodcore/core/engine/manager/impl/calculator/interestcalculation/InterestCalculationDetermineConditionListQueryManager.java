/*
 * Lists determine conditions matching a query order as a ProdcoreQueryManager. check only logs the
 * order at debug level, and query hands it straight to the repository and returns the resulting
 * list. No filter is validated here, so whatever fields the order carries go to the repository as
 * given.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineConditionRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 *<pre>
 * 判断条件list查询manager
 * </pre>
 */
public class InterestCalculationDetermineConditionListQueryManager
    extends ProdcoreQueryManager<DetermineConditionQueryOrder, List<DetermineCondition>> {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationDetermineConditionRepository interestCalculationDetermineConditionRepository;

    @Override
    protected void check(DetermineConditionQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationDetermineConditionListQueryManager: " + order);
    }

    /**
     * The result, including any empty outcome, comes unchanged from getDetermineConditionList.
     */
    @Override
    protected List<DetermineCondition> query(DetermineConditionQueryOrder order) {
        return interestCalculationDetermineConditionRepository.getDetermineConditionList(order);
    }

}
