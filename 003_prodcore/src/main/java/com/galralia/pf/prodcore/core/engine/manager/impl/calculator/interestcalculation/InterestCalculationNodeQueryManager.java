/*
 * Reads a single interest-calculation node for a query order by delegating to the node repository,
 * with no validation beyond logging the order.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeRepository;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이자산출 노드 조회
 */
public class InterestCalculationNodeQueryManager extends ProdcoreQueryManager<NodeQueryOrder, Node> {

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
        // Nothing is rejected here, so an order that lacks an id or a tenant is still passed to
        // the repository.
        LogUtils.debug(LOGGER, "InterestCalculationNodeQueryManager: " + queryOrder);
    }

    /**
     * 실제 business logic을 처리하는 method.
     *
     * @param queryOrder
     * @return node
     */
    @Override
    protected Node query(NodeQueryOrder queryOrder) {
        // The repository's node is returned as is; a null result, which the delete and update
        // managers treat as not found, is passed through unchanged.
        return interestCalculationNodeRepository.getNode(queryOrder);
    }

}
