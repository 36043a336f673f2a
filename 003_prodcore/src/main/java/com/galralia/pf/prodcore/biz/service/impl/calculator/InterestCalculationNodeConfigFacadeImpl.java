/*
 * Routes create, update, delete and save requests for interest-calculation nodes through
 * ProdcoreHandleTemplate, one anonymous callback per request. Each checkParams logs and validates
 * the incoming object, then stores the engine's project status on that same object. Each process
 * passes the object to ProdcoreEngine.doAction with INTEREST_CALCULATION_NODE and one action type,
 * casting the result. Create and update work on a Node and return one. Delete and save take
 * dedicated orders and return Boolean.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.InterestCalculationNodeConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSaveOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计息节点配置维护
 */
public class InterestCalculationNodeConfigFacadeImpl implements InterestCalculationNodeConfigFacade {

    /**
     * Static and protected, so subclasses share this business-service log.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Supplies the Result each public method returns.
     */
    @Autowired
    private ProdcoreHandleTemplate prodcoreHandleTemplate;

    /**
     * Used for both the project status lookup and the action itself, so both steps go to the same
     * engine instance.
     */
    @Autowired
    private ProdcoreEngine prodcoreEngine;

    /**
     * Parameters are final for capture by the anonymous callback. The caller's Node is changed in
     * place when its project status is set.
     */
    @Override
    public Result<Node> createNode(final Node in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Node>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationNodeConfigFacade.createNode: " + in);
                // Runs before the status lookup in this method, so a validation exception prevents
                // the lookup and the write to the input.
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            // A non-Node engine result makes this cast throw ClassCastException inside process.
            @Override
            public Node process() throws Throwable {
                // 引擎处理
                return (Node) prodcoreEngine.doAction(in, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_NODE, ProdcoreHandleActionType.CREATE);
            }

        });
    }

    /**
     * Same steps as createNode; only the UPDATE action type reaching the engine differs.
     */
    @Override
    public Result<Node> updateNode(final Node in, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Node>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationNodeConfigFacade.updateNode: " + in);
                CommonValidator.doCommonValidate(in);
                // 匹配项目所处阶段
                in.setProjectStatus(prodcoreEngine.checkProjectStatus(in.getTntInstId(), in.getProjectId()));
            }

            @Override
            public Node process() throws Throwable {
                // 引擎处理
                return (Node) prodcoreEngine.doAction(in, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_NODE, ProdcoreHandleActionType.UPDATE);
            }

        });
    }

    /**
     * Uses NodeDeleteOrder, so ids are read from and the status is written to the order. The
     * engine result is cast to Boolean.
     */
    @Override
    public Result<Boolean> deleteNode(final NodeDeleteOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationNodeConfigFacade.deleteNode: " + order);
                CommonValidator.doCommonValidate(order);
                // 匹配项目所处阶段
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            @Override
            public Boolean process() throws Throwable {
                // 引擎处理
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_NODE, ProdcoreHandleActionType.DELETE);
            }
        });
    }

    /**
     * Unlike the save operations in the section and determine-condition facades, this save takes a
     * NodeSaveOrder and yields Boolean rather than the saved model.
     */
    @Override
    public Result<Boolean> saveNode(final NodeSaveOrder order, final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate.execute(new ProdcoreHandleCallBack<Boolean>() {

            @Override
            public void checkParams() {
                // 参数校验
                LogUtils.debug(LOGGER, "InterestCalculationNodeConfigFacade.saveNode: " + order);
                CommonValidator.doCommonValidate(order);
                // 匹配项目所处阶段
                order.setProjectStatus(prodcoreEngine.checkProjectStatus(order.getTntInstId(), order.getProjectId()));
            }

            // The SAVE action receives the order, not a Node, so what gets persisted is decided by
            // the engine from the order's contents.
            @Override
            public Boolean process() throws Throwable {
                // 引擎处理
                return (Boolean) prodcoreEngine.doAction(order, productOperationContext,
                        ProdcoreHandleObjType.INTEREST_CALCULATION_NODE, ProdcoreHandleActionType.SAVE);
            }

        });
    }

}
