/*
 * Updates one existing interest-calculation node and rewrites the rows that tie it into the tree.
 * check requires the node to exist for its tenant and, unless the operation context is an
 * emergency, requires apply start and end dates. handle sets the node's active flag to the NO code
 * and stores it. Using the node the repository returns, it updates the determine rule from the
 * node's parent when a parent id is present, and writes one section relation per section id when
 * the node is a leaf.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.NodeSectionRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeSectionRelationRepository;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이자산출 노드 변경
 */
public class InterestCalculationNodeUpdateManager extends ProdcoreHandleManager<Node, Node> {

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
     * @param node
     */
    @Override
    protected void check(Node node, ProductOperationContext productOperationContext) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeUpdateManager: " + node);

        // An empty id or an id with no stored node for the tenant raises UPDATE_TARGET_NOT_EXIST
        // before any input rule is checked.
        if (isNewRecord(node)) {
            throw new ProdcoreException(ErrorCodeEnum.UPDATE_TARGET_NOT_EXIST);
        }

        // Emergency operations skip the date checks, so they can save a node without apply dates.
        if (!productOperationContext.isEmergency()) {
            validateInput(node);
        }
    }

    /**
     * 실제 business logic을 처리하는 method.
     *
     * @param node
     * @return
     */
    @Override
    protected Node handle(Node node, ProductOperationContext productOperationContext) {
        // The node and every rule and relation written by this manager carry the NO code in their
        // active flag.
        node.setActiveYn(ProductBooleanEnum.NO.getCode());

        Node in = interestCalculationNodeRepository.updateNode(node);

        // The rule and relation updates read from the node the repository returns rather than from
        // the input, so any values the repository sets on it are the ones written.
        if (in.getParentId() != null) {
            updateDetermineRule(in);
        }

        if (in.isLeafNode()) {
            updateNodeSectionRelation(in);
        }

        return in;
    }

    private void updateNodeSectionRelation(Node node) {
        int seq = 0;

        // Sequence numbers follow the section list order starting at 0, so sections [A, B] give
        // relations with sequence 0 and 1; a null section list writes nothing.
        for (String sectionId : CollectionUtils.emptyIfNull(node.getSectionList())) {
            NodeSectionRelation relation = new NodeSectionRelation();
            CommonCoreArguments.setCommonArguments(relation, node);

            relation.setNodeId(node.getId());
            relation.setSectionId(sectionId);
            relation.setApplyStartDate(node.getApplyStartDate());
            relation.setApplyEndDate(node.getApplyEndDate());
            relation.setActiveYn(ProductBooleanEnum.NO.getCode());
            relation.setInquirySequence(seq++);

            interestCalculationNodeSectionRelationRepository.updateNodeSectionRelation(relation);
        }
    }

    private void updateDetermineRule(Node node) {
        DetermineRule rule = new DetermineRule();
        CommonCoreArguments.setCommonArguments(rule, node);

        // The rule is keyed as the edge from parent to this node: the parent is its start node and
        // this node is its next node, carrying the node's condition id and inquiry sequence.
        rule.setNodeId(node.getParentId());
        rule.setDetermineConditionId(node.getConditionId());
        rule.setNextNodeId(node.getId());
        rule.setApplyStartDate(node.getApplyStartDate());
        rule.setApplyEndDate(node.getApplyEndDate());
        rule.setActiveYn(ProductBooleanEnum.NO.getCode());
        rule.setInquirySequence(node.getInquirySequence());

        interestCalculationDetermineRuleRepository.updateDetermineRule(rule);
    }

    private boolean isNewRecord(Node node) {
        NodeQueryOrder order = new NodeQueryOrder();
        order.setTntInstId(node.getTntInstId());
        order.setId(node.getId());

        return StringUtils.isEmpty(node.getId())
                || (interestCalculationNodeRepository.getNode(order) == null);
    }

    private void validateInput(Node node) {
        // Every missing field is collected before throwing so that both names are reported
        // together; with neither date set, the message argument is "[applyStartDate,
        // applyEndDate]".
        List<String> required = new ArrayList<>();

        if (StringUtils.isEmpty(node.getApplyStartDate())) {
            required.add("applyStartDate");
        }

        if (StringUtils.isEmpty(node.getApplyEndDate())) {
            required.add("applyEndDate");
        }

        if (!required.isEmpty()) {
            throw new ProdcoreException(ErrorCodeEnum.NOT_ENOUGH_INFORMATION, required.toString());
        }
    }

}
