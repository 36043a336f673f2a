package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleDeleteOrder;

/**
 * 计算规则Facade
 */
public interface CalculationRuleConfigFacade {
    /**
     * 创建计算规则
     *
     * @param calculationRule  计算规则模型
     * @param operationContext 操作上下文
     * @return 创建结果
     */
    Result<CalculationRule> createCalculationRule(CalculationRule calculationRule, ProductOperationContext operationContext);

    /**
     * 更新计算规则
     *
     * @param calculationRule  计算规则模型
     * @param operationContext 操作上下文
     * @return 更新结果
     */
    Result<CalculationRule> updateCalculationRule(CalculationRule calculationRule, ProductOperationContext operationContext);

    /**
     * 保存计算规则
     *
     * @param calculationRule  计算规则模型
     * @param operationContext 操作上下文
     * @return 保存结果
     */
    Result<CalculationRule> saveCalculationRule(CalculationRule calculationRule, ProductOperationContext operationContext);

    /**
     * 删除计算规则
     *
     * @param deleteOrderModel 计算规则删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationRule(CalculationRuleDeleteOrder deleteOrderModel, ProductOperationContext operationContext);


}
