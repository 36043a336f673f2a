package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationFormula;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationFormulaDeleteOrder;

/**
 * 计算式Facade
 */
public interface CalculationFormulaConfigFacade {
    /**
     * 创建计算式
     *
     * @param calculationFormulaModel 计算式模型
     * @param operationContext        操作上下文
     * @return 创建结果
     */
    Result<CalculationFormula> createCalculationFormula(CalculationFormula calculationFormulaModel, ProductOperationContext operationContext);

    /**
     * 更新计算式
     *
     * @param calculationFormulaModel 计算式模型
     * @param operationContext        操作上下文
     * @return 更新结果
     */
    Result<CalculationFormula> updateCalculationFormula(CalculationFormula calculationFormulaModel, ProductOperationContext operationContext);

    /**
     * 删除计算式
     *
     * @param deleteOrderModel 计算式删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationFormula(CalculationFormulaDeleteOrder deleteOrderModel, ProductOperationContext operationContext);

    /**
     * 保存计算式
     *
     * @param calculationFormulaModel 计算式模型
     * @param operationContext        操作上下文
     * @return 保存结果
     */
    Result<CalculationFormula> saveCalculationFormula(CalculationFormula calculationFormulaModel, ProductOperationContext operationContext);
}
