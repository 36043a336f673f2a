/*
 * Serves read-only node lookups in three forms, single, list and tree, each wrapped in a
 * ProdcoreQueryTemplate callback. checkParams only applies CommonValidator to the NodeQueryOrder;
 * nothing is logged and no project status is stamped. process delegates to one dedicated manager
 * per form rather than to ProdcoreEngine. All three forms accept the same order type, so one order
 * can be sent to any of them.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationNodeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeQueryOrder;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation.InterestCalculationNodeListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation.InterestCalculationNodeQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.interestcalculation.InterestCalculationNodeTreeQueryManager;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计息节点查询
 */
public class InterestCalculationNodeQueryFacadeImpl implements InterestCalculationNodeQueryFacade {

    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Backs queryNode.
     */
    @Autowired
    private InterestCalculationNodeQueryManager interestCalculationNodeQueryManager;

    /**
     * Backs queryNodeForList.
     */
    @Autowired
    private InterestCalculationNodeListQueryManager interestCalculationNodeListQueryManager;

    /**
     * Backs queryNodeForTree; its result type is a single Node, not a list.
     */
    @Autowired
    private InterestCalculationNodeTreeQueryManager interestCalculationNodeTreeQueryManager;

    /**
     * The order reaches the manager unchanged after validation.
     */
    @Override
    public Result<Node> queryNode(final NodeQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Node>() {

            @Override
            public void checkParams() {
                // 参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public Node process() throws Throwable {
                // 查询
                return interestCalculationNodeQueryManager.doAction(order);
            }
        });
    }

    /**
     * Same validation as queryNode; differs only in the manager and the List result.
     */
    @Override
    public Result<List<Node>> queryNodeForList(final NodeQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<Node>>() {

            @Override
            public void checkParams() {
                // 参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<Node> process() throws Throwable {
                // 查询
                return interestCalculationNodeListQueryManager.doAction(order);
            }
        });
    }

    /**
     * Returns one Node, like queryNode, but from the tree manager, so callers choose between the
     * two by method rather than by result type.
     */
    @Override
    public Result<Node> queryNodeForTree(final NodeQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Node>() {

            @Override
            public void checkParams() {
                // 参数校验
                CommonValidator.doCommonValidate(order);
            }

            // The order is not altered before the manager sees it, so the tree query uses the same
            // fields the single and list queries use.
            @Override
            public Node process() throws Throwable {
                // 查询
                return interestCalculationNodeTreeQueryManager.doAction(order);
            }
        });
    }

}
