/*
 * Returns the list of dates the repository reports for the interest calculation states that match
 * the query order, passing it back unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationStateRepository;

import java.util.Date;
import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 利息计算逻辑-历史版本列表查询
 */
public class InterestCalculationStateHistorySummaryListQueryManager extends
ProdcoreQueryManager<InterestCalculationStateQueryOrder, List<Date>> {
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationStateRepository interestCalculationStateRepository;

    /**
     * No validation is done here; check only logs the order, so any combination of fields,
     * including none set, reaches the repository.
     */
    @Override
    protected void check(InterestCalculationStateQueryOrder order) {
        LogUtils.debug(LOGGER, "InterestCalculationStateHistorySummaryListQueryManager: " + order);
        
    }

    /**
     * Whatever the repository returns, null included, is handed back as it is, with no sorting or
     * filtering.
     */
    @Override
    protected List<Date> query(InterestCalculationStateQueryOrder order) {
        // 列表查询
        List<Date> dateList = interestCalculationStateRepository.getInterestCalculationStateHistorySummary(order);
        
        return dateList;
    }

}
