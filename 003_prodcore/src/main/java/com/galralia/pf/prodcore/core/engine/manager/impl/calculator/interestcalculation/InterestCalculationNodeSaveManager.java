/*
 * Applies a batch of node changes by routing each node in the save order to the create, update or
 * delete manager according to its process code. Nodes are handled one at a time in list order
 * through each sub-manager's doAction, so each one passes through that manager's own check and
 * handle. An unknown code stops the loop with an exception, and nodes after it are not processed.
 * A null node list does nothing and returns true.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSaveOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이자산출 노드 저장
 */
public class InterestCalculationNodeSaveManager extends ProdcoreHandleManager<NodeSaveOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationNodeCreateManager interestCalculationNodeCreateManager;

    @Autowired
    private InterestCalculationNodeUpdateManager interestCalculationNodeUpdateManager;

    @Autowired
    private InterestCalculationNodeDeleteManager interestCalculationNodeDeleteManager;

    /**
     * doAction 의 parameter 유효성을 검증하는 method.
     *
     * @param order
     */
    @Override
    protected void check(NodeSaveOrder order, ProductOperationContext productOperationContext) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeSaveManager: " + order);
    }

    /**
     * 실제 business logic을 처리하는 method.
     *
     * @param order
     * @return
     */
    @Override
    protected Boolean handle(NodeSaveOrder order, ProductOperationContext productOperationContext) {
        for (Node node : CollectionUtils.emptyIfNull(order.getNodeList())) {
            String process = node.getProcess();

            // This runs before the process code is acted on, so the create and update managers
            // receive the node after CommonCoreArguments has been applied with the save order.
            CommonCoreArguments.setCommonArguments(node, order);

            if (StringUtils.equals(process, "C")) {
                interestCalculationNodeCreateManager.doAction(node, productOperationContext);
            } else if (StringUtils.equals(process, "U")) {
                interestCalculationNodeUpdateManager.doAction(node, productOperationContext);
            } else if (StringUtils.equals(process, "D")) {
                // The delete manager takes a NodeDeleteOrder rather than a Node, so a new order is
                // built from the node's id. CommonCoreArguments is then applied between this order
                // and the node, because the delete manager reads the tenant and project id from
                // the order.
                NodeDeleteOrder ord = new NodeDeleteOrder();
                ord.setId(node.getId());

                CommonCoreArguments.setCommonArguments(ord, node);

                interestCalculationNodeDeleteManager.doAction(ord, productOperationContext);
            } else {
                // A missing or unrecognised process code, for example "X", raises
                // ACTION_UNDEFINED_FOR_PROCESS with the code as its argument; StringUtils.equals
                // returns false for null, so a null code also lands here.
                throw new ProdcoreException(ErrorCodeEnum.ACTION_UNDEFINED_FOR_PROCESS, process);
            }
        }

        return true;
    }

}
