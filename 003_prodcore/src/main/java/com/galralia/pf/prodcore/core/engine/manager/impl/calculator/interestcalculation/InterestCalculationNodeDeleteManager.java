/*
 * Deletes one interest-calculation node together with the rows that depend on it. check rejects an
 * order whose id is empty or that matches no stored node for the tenant. handle then re-reads that
 * node and removes the determine rule that points to it as the next node. It also removes the
 * node's section relations when the node is a leaf, and finally deletes the node itself through
 * the order. The project id from the order is copied onto the loaded node so that each dependent
 * delete carries it.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.NodeSectionRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeSectionRelationRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이자산출 노드 삭제
 */
public class InterestCalculationNodeDeleteManager extends ProdcoreHandleManager<NodeDeleteOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationNodeRepository interestCalculationNodeRepository;

    @Autowired
    private InterestCalculationNodeSectionRelationRepository interestCalculationNodeSectionRelationRepository;

    @Autowired
    private InterestCalculationDetermineRuleRepository interestCalculationDetermineRuleRepository;


    /**
     * doAction 의 parameter 유효성을 검증하는 method.
     *
     * @param order
     */
    @Override
    protected void check(NodeDeleteOrder order, ProductOperationContext productOperationContext) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeDeleteManager: " + order);

        // An empty id and an id with no stored node for the order's tenant both raise
        // DELETE_TARGET_NOT_EXIST, so handle can expect getDeleteTarget to find a node.
        if (isNewRecord(order)) {
            throw new ProdcoreException(ErrorCodeEnum.DELETE_TARGET_NOT_EXIST);
        }
    }

    /**
     * 실제 business logic을 처리하는 method.
     *
     * @param order
     * @return
     */
    @Override
    protected Boolean handle(NodeDeleteOrder order, ProductOperationContext productOperationContext) {
        Node target = getDeleteTarget(order);
        // The node read from the repository does not take its project id from the order, so it is
        // set here, before deleteDetermineRule and deleteNodeSectionRelation copy it onto the rule
        // and relation rows they delete.
        target.setProjectId(order.getProjectId());

        // Dependent rows are removed before the node so that no rule or relation is left
        // referencing a deleted node id; the rule lookup runs for every node, leaf or not.
        deleteDetermineRule(target);

        if (target.isLeafNode()) {
            deleteNodeSectionRelation(target);
        }

        // The node delete is driven by the order's id and tenant rather than by the loaded node,
        // and its Boolean result is what this manager returns.
        return interestCalculationNodeRepository.deleteNode(order);
    }

    private void deleteNodeSectionRelation(Node node) {
        // Relations are matched on tenant, node id and the node's apply start date, so rows for
        // the same node under another start date are not removed; a null list is treated as empty.
        List<NodeSectionRelation> relationList = getRelationList(node);

        for (NodeSectionRelation relation : CollectionUtils.emptyIfNull(relationList)) {
            relation.setProjectId(node.getProjectId());
            interestCalculationNodeSectionRelationRepository.deleteNodeSectionRelation(relation);
        }
    }

    private void deleteDetermineRule(Node node) {
        // At most one rule is handled: the single rule whose next node is this node, which is the
        // edge leading into it; nothing is deleted when the repository returns null.
        DetermineRule rule = getDetermineRule(node);

        if (rule != null) {
            rule.setProjectId(node.getProjectId());
            interestCalculationDetermineRuleRepository.deleteDetermineRule(rule);
        }
    }

    private List<NodeSectionRelation> getRelationList(Node node) {
        NodeSectionRelationQueryOrder order = new NodeSectionRelationQueryOrder();
        order.setTntInstId(node.getTntInstId());
        order.setNodeId(node.getId());
        order.setApplyStartDate(node.getApplyStartDate());

        return interestCalculationNodeSectionRelationRepository.getNodeSectionRelationList(order);
    }

    private DetermineRule getDetermineRule(Node node) {
        DetermineRuleQueryOrder order = new DetermineRuleQueryOrder();
        order.setTntInstId(node.getTntInstId());
        order.setNextNodeId(node.getId());
        order.setApplyStartDate(node.getApplyStartDate());

        return interestCalculationDetermineRuleRepository.getDetermineRuleByNextNode(order);
    }

    /**
     * Looks the node up by tenant and id only; isNewRecord and handle both use this lookup.
     */
    private Node getDeleteTarget(NodeDeleteOrder order) {
        NodeQueryOrder queryOrder = new NodeQueryOrder();
        queryOrder.setTntInstId(order.getTntInstId());
        queryOrder.setId(order.getId());

        return interestCalculationNodeRepository.getNode(queryOrder);
    }


    private boolean isNewRecord(NodeDeleteOrder order) {
        return StringUtils.isEmpty(order.getId())
                || (getDeleteTarget(order) == null);
    }

}
