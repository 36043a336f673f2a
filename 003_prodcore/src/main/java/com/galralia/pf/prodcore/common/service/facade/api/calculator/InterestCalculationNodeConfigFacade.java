package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.Node;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.NodeSaveOrder;

/**
 * 산식 Node Facade
 *
 *
 */
public interface InterestCalculationNodeConfigFacade {

    /**
     * 산식 Node 데이터 등록
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Node> createNode(Node param, ProductOperationContext operationContext);

    /**
     * 산식 Node 데이터 수정
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Node> updateNode(Node param, ProductOperationContext operationContext);

    /**
     * 산식 Node 데이터 저장
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Boolean> saveNode(NodeSaveOrder param, ProductOperationContext operationContext);

    /**
     * 산식 Node 데이터 삭제
     * @param param
     * @param operationContext
     * @return
     */
    public Result<Boolean> deleteNode(NodeDeleteOrder param, ProductOperationContext operationContext);

}
