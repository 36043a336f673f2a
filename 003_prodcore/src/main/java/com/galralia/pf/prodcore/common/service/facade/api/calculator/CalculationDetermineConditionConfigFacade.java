package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionSaveOrder;

/**
 * 决定条件绑定Facade
 */
public interface CalculationDetermineConditionConfigFacade {
    /**
     * 创建决定条件
     *
     * @param calculationDetermineCondition 计算决定条件模型
     * @param operationContext              操作上下文
     * @return 创建结果
     */
    Result<CalculationDetermineCondition> createCalculationDetermineCondition(CalculationDetermineCondition calculationDetermineCondition, ProductOperationContext operationContext);

    /**
     * 更新决定条件
     *
     * @param calculationDetermineCondition 计算决定条件模型
     * @param operationContext              操作上下文
     * @return 更新结果
     */
    Result<CalculationDetermineCondition> updateCalculationDetermineCondition(CalculationDetermineCondition calculationDetermineCondition, ProductOperationContext operationContext);

    /**
     * 保存决定条件
     *
     * @param calculationDetermineConditionSaveOrder 决定条件保存指令
     * @param operationContext                       操作上下文
     * @return 保存结果
     */
    Result<CalculationDetermineCondition> saveCalculationDetermineCondition(CalculationDetermineConditionSaveOrder calculationDetermineConditionSaveOrder, ProductOperationContext operationContext
    );

    /**
     * 删除决定条件
     *
     * @param deleteOrder      计算决定条件删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationDetermineCondition(CalculationDetermineConditionDeleteOrder deleteOrder, ProductOperationContext operationContext);
}
