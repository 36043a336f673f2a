/*
 * Creates an interest-calculation node and the records that wire it into the calculation tree.
 * check rejects a non-empty id that already names a stored node and, outside emergency contexts,
 * requires apply start and end dates. handle stores the node as inactive. It then uses the node
 * returned by the repository to add a determine rule from its parent when it has one and, for a
 * leaf, one node-section relation per listed section. Every created record copies the node's
 * common arguments and apply dates and starts inactive.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation;

import com.galralia.pf.prodcore.common.service.facade.enums.ProductBooleanEnum;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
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
 *<pre>
 * 计息计算节点创建manager
 * </pre>
 */
public class InterestCalculationNodeCreateManager
    extends ProdcoreHandleManager<Node, Node> {

    /**
     * 日志
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Three repositories, one for each record type written by handle: nodes, node-section
     * relations and determine rules.
     */
    @Autowired
    private InterestCalculationNodeRepository interestCalculationNodeRepository;
    @Autowired
    private InterestCalculationNodeSectionRelationRepository interestCalculationNodeSectionRelationRepository;
    @Autowired
    private InterestCalculationDetermineRuleRepository interestCalculationDetermineRuleRepository;

    @Override
    protected void check(Node in, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationNodeCreateManager: " + in);
        // 检查数据库中不存在同样的节点
        if (!isNewRecord(in)) {
            throw new ProdcoreException(ErrorCodeEnum.INTEREST_CALCULATION_NODE_ALREADY_EXISTS);
        }

        // 验证输入参数
        if (!context.isEmergency()) {
            validateInput(in);
        }
    }

    @Override
    protected Node handle(Node in, ProductOperationContext context) {

        // 设为未启用状态
        in.setActiveYn(ProductBooleanEnum.NO.getCode());

        // 生成节点
        Node node = interestCalculationNodeRepository.createNode(in);

        // 如果父节点编号存在，同时生成判断规则
        if (node.getParentId() != null) {
            // The parent link and the leaf relations are built from the repository's returned
            // node, so they pick up whatever id it carries. A root node, with a null parent, gets
            // no rule.
            this.createDetermineRule(node);
        }

        // 如果是终端节点，同时生成节点阶段关系
        if (node.isLeafNode()) {
            // A node can be both a child and a leaf, in which case both the rule and the section
            // relations are written.
            this.createNodeSectionRelation(node);
        }

        return node;
    }

    /**
     * Walks sectionList in order, treating null as empty, and numbers the relations 0, 1, 2 and so
     * on. For example, sections [S1, S2] give two relations with inquirySequence 0 and 1. An empty
     * list creates nothing, even for a leaf.
     */
    private void createNodeSectionRelation(Node node) {
        int seq = 0;
        for (String sectionId : CollectionUtils.emptyIfNull(node.getSectionList())) {
            NodeSectionRelation relation = new NodeSectionRelation();
            // 设置通用参数
            CommonCoreArguments.setCommonArguments(relation, node);

            // 设置计息计算节点编号
            relation.setNodeId(node.getId());
            // 设置阶段编号
            relation.setSectionId(sectionId);
            // 设置适用开始日
            relation.setApplyStartDate(node.getApplyStartDate());
            // 设置适用完了日
            relation.setApplyEndDate(node.getApplyEndDate());
            // 设为未启用状态
            relation.setActiveYn(ProductBooleanEnum.NO.getCode());
            // 设置阶段查询顺序
            relation.setInquirySequence(seq++);

            // 创建节点阶段关系
            interestCalculationNodeSectionRelationRepository.createNodeSectionRelation(relation);
        }
    }

    /**
     * The rule is keyed by the parent's id and names this node as next node together with the
     * node's conditionId. The child's own inquirySequence is copied onto the rule.
     */
    private void createDetermineRule(Node node) {
        DetermineRule rule = new DetermineRule();
        // 设置通用参数
        CommonCoreArguments.setCommonArguments(rule, node);

        // 设置节点编号
        rule.setNodeId(node.getParentId());

        // 设置判断条件编号
        rule.setDetermineConditionId(node.getConditionId());

        // 设置后继节点编号
        rule.setNextNodeId(node.getId());
        // 设置适用开始日
        rule.setApplyStartDate(node.getApplyStartDate());
        // 设置适用完了日
        rule.setApplyEndDate(node.getApplyEndDate());
        // 设为未启用状态
        rule.setActiveYn(ProductBooleanEnum.NO.getCode());

        // 设置查询顺序
        rule.setInquirySequence(node.getInquirySequence());

        // 创建判断规则
        interestCalculationDetermineRuleRepository.createDetermineRule(rule);
    }

    /**
     * True for an empty id, without a lookup, or when no node exists for this tenant and id.
     */
    private boolean isNewRecord(Node in) {
        NodeQueryOrder order = new NodeQueryOrder();
        order.setTntInstId(in.getTntInstId());
        order.setId(in.getId());
        return StringUtils.isEmpty(in.getId()) || interestCalculationNodeRepository.getNode(order) == null;
    }

    /**
     * Both dates are checked as strings and reported together; for example, neither set gives
     * [applyStartDate, applyEndDate]. No ordering between the two dates is checked.
     */
    private void validateInput(Node in) {
        List<String> required = new ArrayList<String>();
        // 必须輸入 适用开始日
        if (StringUtils.isEmpty(in.getApplyStartDate())) {
            required.add("applyStartDate");
        }

        // 必须輸入 适用结束日
        if (StringUtils.isEmpty(in.getApplyEndDate())) {
            required.add("applyEndDate");
        }

        if (!required.isEmpty()) {
            throw new ProdcoreException(ErrorCodeEnum.NOT_ENOUGH_INFORMATION, new Object[] { required.toString() });
        }
    }

}
