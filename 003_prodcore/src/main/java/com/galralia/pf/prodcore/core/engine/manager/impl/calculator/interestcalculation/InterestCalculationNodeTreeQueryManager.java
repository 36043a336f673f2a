/*
 * Builds an interest-calculation decision tree for one query order and base date. query loads the
 * matching nodes into an id map and picks the root. It then loads all section relations and
 * determine rules for the tenant and base date, each grouped by node id. makeTree walks from the
 * root, following each rule to its next node and attaching section ids to leaf nodes. The order's
 * depth limits how far non-leaf nodes are expanded. The returned nodes are the repository's
 * objects, changed in place with parent ids, condition ids, children and section lists.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.NodeSectionRelation;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSectionRelationQueryOrder;
import com.galralia.pf.prodcore.common.util.CollectionUtils;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationDetermineRuleRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeRepository;
import com.galralia.pf.prodcore.core.service.repository.calculator.InterestCalculationNodeSectionRelationRepository;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 이자산출 노드 Tree 조회
 */
public class InterestCalculationNodeTreeQueryManager extends ProdcoreQueryManager<NodeQueryOrder, Node> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private InterestCalculationNodeRepository interestCalculationNodeRepository;

    @Autowired
    private InterestCalculationNodeSectionRelationRepository interestCalculationNodeSectionRelationRepository;

    @Autowired
    private InterestCalculationDetermineRuleRepository interestCalculationDetermineRuleRepository;

    /**
     * doQuery 의 parameter 유효성을 검증하는 method.
     *
     * @param queryOrder
     */
    @Override
    protected void check(NodeQueryOrder queryOrder) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeTreeQueryManager: " + queryOrder);
    }

    /**
     * 실제 business logic을 처리하는 method.
     *
     * @param queryOrder
     * @return
     */
    @Override
    protected Node query(NodeQueryOrder queryOrder) {
        Map.Entry<Node, Map<String, Node>> nodeInfo = getNodeMap(queryOrder);

        Node root = nodeInfo.getKey();
        // When no loaded node is flagged as root there is no tree, so null is returned before any
        // relations or rules are fetched.
        if (root == null) return null;

        Map<String, Node> nodeMap = nodeInfo.getValue();

        // Relations and rules are fetched once for the whole tenant and base date and then looked
        // up per node, so the recursion issues no queries of its own.
        Map<String, List<NodeSectionRelation>> relationMap = getNodeSectionRelationMap(
                queryOrder.getTntInstId(), queryOrder.getBaseDate());

        Map<String, List<DetermineRule>> determineRuleMap = getDetermineRuleMap(
                queryOrder.getTntInstId(), queryOrder.getBaseDate());

        // A null depth becomes 0; cnt starts at 1 and only grows, so it never equals 0 and the
        // tree is expanded to full height. With depth 2, the root (cnt 1) gets children, but those
        // children (cnt 2) are not expanded further.
        return makeTree(root, null, nodeMap, relationMap, determineRuleMap, 1, (queryOrder.getDepth() == null) ? 0 : queryOrder.getDepth());
    }

    /**
     * cnt is the level of node, 1 for the root, and expansion stops at the level equal to depth,
     * though leaf nodes at that level still get their section list. A node reached through two
     * rules is the same map object, so its parent id ends up as the last parent visited.
     */
    private Node makeTree(Node node, Node parent, Map<String, Node> nodeMap,
                          Map<String, List<NodeSectionRelation>> relationMap,
                          Map<String, List<DetermineRule>> determineRuleMap, int cnt, int depth) {

        if (parent != null) {
            node.setParentId(parent.getId());
        }

        if (node.isLeafNode()) {
            // Section ids keep the order in which the repository returned the relations; a leaf
            // with no relations keeps its section list untouched.
            List<NodeSectionRelation> relationList = relationMap.get(node.getId());
            if (relationList != null) {
                List<String> sectionList = new ArrayList<>();
                for (NodeSectionRelation relation : relationList) {
                    sectionList.add(relation.getSectionId());
                }
                node.setSectionList(sectionList);
            }
        } else if (cnt != depth) {
            List<DetermineRule> ruleList = determineRuleMap.get(node.getId());
            if (ruleList != null) {
                List<Node> children = new ArrayList<>();
                for (DetermineRule rule : ruleList) {
                    System.out.println("TEST: " + node + rule);
                    // Each rule's next node is looked up in nodeMap and built one level deeper,
                    // then the rule's determine condition id is stored on that child; the order of
                    // rules from the repository decides the order of children.
                    Node next = makeTree(nodeMap.get(rule.getNextNodeId()), node, nodeMap, relationMap,
                            determineRuleMap, cnt + 1, depth);
                    next.setConditionId(rule.getDetermineConditionId());
                    children.add(next);
                }
                node.setChildren(children);
            }
        }

        return node;
    }

    private Map.Entry<Node, Map<String, Node>> getNodeMap(NodeQueryOrder queryOrder) {
        List<Node> nodeList = interestCalculationNodeRepository.getNodeList(queryOrder);

        Map<String, Node> map = new HashMap<>();
        Node root = null;
        // If several nodes are flagged as root, the last one in the list wins; a null list gives
        // an empty map and no root.
        for (Node node : CollectionUtils.emptyIfNull(nodeList)) {
            map.put(node.getId(), node);
            if (node.isRootNode()) {
                root = node;
            }
        }

        return new AbstractMap.SimpleEntry<>(root, map);
    }

    private Map<String, List<NodeSectionRelation>> getNodeSectionRelationMap(String tntId, String baseDate) {
        NodeSectionRelationQueryOrder order = new NodeSectionRelationQueryOrder();
        order.setTntInstId(tntId);
        order.setBaseDate(baseDate);

        List<NodeSectionRelation> relationList =
                interestCalculationNodeSectionRelationRepository.getNodeSectionRelationListByBaseDate(order);
        Map<String, List<NodeSectionRelation>> map = new HashMap<>();

        for (NodeSectionRelation relation : CollectionUtils.emptyIfNull(relationList)) {
            // Groups relations by node id in repository order; the first relation for an id
            // creates a mutable list so that later ones can be appended.
            List<NodeSectionRelation> relations = map.get(relation.getNodeId());
            if (relations == null) {
                map.put(relation.getNodeId(),
                        new ArrayList<>(Arrays.asList(relation)));
            } else {
                relations.add(relation);
            }
        }

        return map;
    }

    private Map<String, List<DetermineRule>> getDetermineRuleMap(String tntId, String baseDate) {
        DetermineRuleQueryOrder order = new DetermineRuleQueryOrder();
        order.setTntInstId(tntId);
        order.setBaseDate(baseDate);

        List<DetermineRule> ruleList =
                interestCalculationDetermineRuleRepository.getDetermineRuleListByBaseDate(order);
        Map<String, List<DetermineRule>> map = new HashMap<>();

        for (DetermineRule rule : CollectionUtils.emptyIfNull(ruleList)) {
            // Rules are grouped by their starting node (getNodeId), the parent side of each edge,
            // which is the key makeTree looks up to find a node's children.
            List<DetermineRule> rules = map.get(rule.getNodeId());
            if (rules == null) {
                map.put(rule.getNodeId(),
                        new ArrayList<>(Arrays.asList(rule)));
            } else {
                rules.add(rule);
            }
        }

        return map;
    }
}
