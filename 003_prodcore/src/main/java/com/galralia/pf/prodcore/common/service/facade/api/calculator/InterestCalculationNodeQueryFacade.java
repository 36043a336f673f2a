package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;

import java.util.List;

/**
 * 산식 Node Facade
 *
 *
 */
public interface InterestCalculationNodeQueryFacade {

    /**
     * 산식 Node 데이터 조회(Entity)
     * @param order
     * @return
     */
    public Result<Node> queryNode(NodeQueryOrder order);

    /**
     * 산식 Node 데이터 조회(하위 Element)
     * @param order
     * @return
     */
    public Result<List<Node>> queryNodeForList(NodeQueryOrder order);

    /**
     * 산식 Node 데이터 조회(트리구조)
     * @param order
     * @return
     */
    public Result<Node> queryNodeForTree(NodeQueryOrder order);

}
