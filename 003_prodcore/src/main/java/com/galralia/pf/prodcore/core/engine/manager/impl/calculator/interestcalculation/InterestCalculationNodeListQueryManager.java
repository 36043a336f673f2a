/*
 * Returns the interest-calculation nodes that match a query order by passing the order straight to
 * the node repository, with no filtering or checks of its own.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이자산출 노들 list 조회
 */
public class InterestCalculationNodeListQueryManager extends ProdcoreQueryManager<NodeQueryOrder, List<Node>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;


    @Autowired
    private InterestCalculationNodeRepository interestCalculationNodeRepository;

    /**
     * doQuery 의 parameter 유효성을 검증하는 method.
     *
     * @param queryOrder
     */
    @Override
    protected void check(NodeQueryOrder queryOrder) {
        // Only logs the order; no field is required, so an order with every criterion empty still
        // reaches query.
        LogUtils.debug(LOGGER, "InterestCalculationNodeListQueryManager: " + queryOrder);
    }

    /**
     * 실제 business logic을 처리하는 method.
     *
     * @param queryOrder
     * @return list
     */
    @Override
    protected List<Node> query(NodeQueryOrder queryOrder) {
        // Whatever the repository returns, including an empty list or null, goes back to the
        // caller unchanged.
        return interestCalculationNodeRepository.getNodeList(queryOrder);
    }

}
