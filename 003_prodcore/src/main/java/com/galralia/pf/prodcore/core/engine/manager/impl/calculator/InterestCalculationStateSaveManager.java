/*
 * Saves a whole interest calculation decision tree by walking it level by level and applying each
 * node's own change flag. Each node is converted to an InterestCalculationState and stamped with
 * the order's tenant, project and last modifier. It is then handed to the create, update or delete
 * manager according to its process code C, U or D. Children are numbered by position before they
 * are visited, so each child already carries its sequence when it is converted.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationDecisionTreeNode;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.engine.util.CommonCoreArguments;
import com.galralia.pf.prodcore.core.service.convertor.calculator.InterestCalculationStateConvertor;

import java.util.ArrayDeque;
import java.util.Deque;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 利息计算逻辑树-保存
 */
public class InterestCalculationStateSaveManager
        extends ProdcoreHandleManager<InterestCalculationStateSaveOrder, Boolean> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;
    @Autowired
    private InterestCalculationStateCreateManager interestCalculationStateCreateManager;

    @Autowired
    private InterestCalculationStateUpdateManager interestCalculationStateUpdateManager;
    @Autowired
    private InterestCalculationStateDeleteManager interestCalculationStateDeleteManager;

    @Override
    protected void check(InterestCalculationStateSaveOrder order, ProductOperationContext context) {
        LogUtils.debug(LOGGER, "InterestCalculationStateSaveManager: " + order);
    }

    @Override
    protected Boolean handle(InterestCalculationStateSaveOrder order,
            ProductOperationContext context) {
        // 取得原始的树结构
        InterestCalculationDecisionTreeNode root = order.getRoot();

        InterestCalculationState state = null;

        // 如果树结构为空直接返回true
        if (root != null) {
            // 非递归方式广度遍历利息计算逻辑树
            Deque<InterestCalculationDecisionTreeNode> stack = new ArrayDeque<InterestCalculationDecisionTreeNode>();
            // push is used only on the empty deque, and add is used after that. push puts at the
            // head, add appends at the tail and pop takes from the head, so the deque acts as a
            // queue and parents are processed before their children.
            stack.push(root);

            while (!stack.isEmpty()) {
                InterestCalculationDecisionTreeNode node = stack.pop();
                if (node.getChildren() != null) {
                    // Numbering restarts at 0 for each parent: a node with three children gives
                    // them 0, 1 and 2 in list order. The root's sequence is not set here.
                    int sequence = 0;
                    for (InterestCalculationDecisionTreeNode child : node.getChildren()) {
                        child.setSequence(sequence++);
                        stack.add(child);
                    }
                }
                // 利息计算逻辑树-转到利息计算逻辑表
                state = InterestCalculationStateConvertor.convertInterestCalculationDecisionTreeNodeToState(node);

                // 取得公共项目
                state.setTntInstId(order.getTntInstId());
                state.setProjectId(order.getProjectId());
                state.setLastModifier(order.getLastModifier());

                // 根据保存的处理标识进行增删改处理
                if (StringUtils.equals(state.getProcess(), "C")) {
                    // 新增模式下调用创建服务
                    this.interestCalculationStateCreateManager.doAction(state, context);
                } else if (StringUtils.equals(state.getProcess(), "U")) {
                    // 修改模式下调用修改服务
                    this.interestCalculationStateUpdateManager.doAction(state, context);
                } else if (StringUtils.equals(state.getProcess(), "D")) {
                    // 删除模式下调用删除服务
                    InterestCalculationStateDeleteOrder o = new InterestCalculationStateDeleteOrder();

                    // The delete order takes its common arguments from the save order and its keys
                    // from the converted node, so the delete manager's required-field check sees
                    // this node's id and apply start date.
                    CommonCoreArguments.setCommonArguments(o, order);
                    o.setId(state.getId());
                    o.setApplyStartDate(state.getApplyStartDate());
                    this.interestCalculationStateDeleteManager.doAction(o, context);
                }
            }
        }

        // true is returned for a null root and whatever the sub-managers return, since their
        // results are ignored; an exception from any doAction call propagates out of handle.
        return Boolean.valueOf(true);
    }
}
