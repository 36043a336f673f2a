package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionDeleteOrder;

/**
 * 条件构成Facade
 */
public interface CalculationRuleConditionConfigFacade {
    /**
     * 创建计算规则条件
     *
     * @param calculationRuleCondition 计算规则条件模型
     * @param operationContext         操作上下文
     * @return 创建结果
     */
    Result<CalculationRuleCondition> createCalculationRuleCondition(CalculationRuleCondition calculationRuleCondition, ProductOperationContext operationContext);

    /**
     * 更新计算规则条件
     *
     * @param calculationRuleCondition 计算规则条件模型
     * @param operationContext         操作上下文
     * @return 更新结果
     */
    Result<CalculationRuleCondition> updateCalculationRuleCondition(CalculationRuleCondition calculationRuleCondition, ProductOperationContext operationContext);

    /**
     * 保存计算规则条件
     *
     * @param calculationRuleCondition 计算规则条件模型
     * @param operationContext         操作上下文
     * @return 保存结果
     */
    Result<CalculationRuleCondition> saveCalculationRuleCondition(CalculationRuleCondition calculationRuleCondition, ProductOperationContext operationContext);

    /**
     * 删除计算规则条件
     *
     * @param deleteOrderModel 计算规则条件删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationRuleCondition(CalculationRuleConditionDeleteOrder deleteOrderModel, ProductOperationContext operationContext);
}
