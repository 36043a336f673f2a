/*
 * Declares plain storage operations for interest-calculation Node records: a single read and a
 * list read by NodeQueryOrder, create and update by model, and a delete by NodeDeleteOrder that
 * returns a Boolean.
 */
package com.galralia.pf.prodcore.core.service.repository.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;

import java.util.List;

public interface InterestCalculationNodeRepository {
    Node getNode(NodeQueryOrder order);

    List<Node> getNodeList(NodeQueryOrder order);

    Node createNode(Node model);

    Node updateNode(Node model);

    Boolean deleteNode(NodeDeleteOrder order);
}
