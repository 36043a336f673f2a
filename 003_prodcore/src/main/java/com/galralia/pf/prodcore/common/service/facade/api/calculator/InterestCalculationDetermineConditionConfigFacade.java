package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionDeleteOrder;

/**
 * 利息计算决定条件顾问
 */

public interface InterestCalculationDetermineConditionConfigFacade {

    /**
     * 创建利息决定条件
     *
     * @param determineConditionModel 利息决定条件模型
     * @param operationContext        操作上下文
     * @return 创建结果
     */
    Result<DetermineCondition> createDetermineCondition(DetermineCondition determineConditionModel, ProductOperationContext operationContext);

    /**
     * 更新利息决定条件
     *
     * @param determineConditionModel 利息决定条件模型
     * @param operationContext        操作上下文
     * @return 更新结果
     */
    Result<DetermineCondition> updateDetermineCondition(DetermineCondition determineConditionModel, ProductOperationContext operationContext);

    /**
     * 保存利息决定条件
     *
     * @param determineConditionModel 利息决定条件模型
     * @param operationContext        操作上下文
     * @return 保存结果
     */
    Result<DetermineCondition> saveDetermineCondition(DetermineCondition determineConditionModel, ProductOperationContext operationContext);

    /**
     * 删除利息决定条件
     *
     * @param deleteOrderModel 利息决定条件删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteDetermineCondition(DetermineConditionDeleteOrder deleteOrderModel, ProductOperationContext operationContext);


}
