package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeDeleteOrder;

/**
 * 规则构成Facade
 */
public interface CalculationRuleComposeConfigFacade {
    /**
     * 创建规则构成
     *
     * @param calculationRuleCompose 规则构成模型
     * @param operationContext       操作上下文
     * @return 创建结果
     */
    Result<CalculationRuleCompose> createCalculationRuleCompose(CalculationRuleCompose calculationRuleCompose, ProductOperationContext operationContext);

    /**
     * 更新规则构成
     *
     * @param calculationRuleCompose 规则构成模型
     * @param operationContext       操作上下文
     * @return 更新结果
     */
    Result<CalculationRuleCompose> updateCalculationRuleCompose(CalculationRuleCompose calculationRuleCompose, ProductOperationContext operationContext);

    /**
     * 保存规则构成
     *
     * @param calculationRuleCompose 规则构成模型
     * @param operationContext       操作上下文
     * @return 保存结果
     */
    Result<CalculationRuleCompose> saveCalculationRuleCompose(CalculationRuleCompose calculationRuleCompose, ProductOperationContext operationContext);

    /**
     * 删除规则构成
     *
     * @param deleteOrderModel 计算规则构成删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationRuleCompose(CalculationRuleComposeDeleteOrder deleteOrderModel, ProductOperationContext operationContext);
}
