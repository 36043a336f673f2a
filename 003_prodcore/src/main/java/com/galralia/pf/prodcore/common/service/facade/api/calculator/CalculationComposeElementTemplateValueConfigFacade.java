package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplateValue;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateValueDeleteOrder;

/**
 * 计算构成要素模板值保存
 */
public interface CalculationComposeElementTemplateValueConfigFacade {
    /**
     * 创建计算构成要素模板值
     *
     * @param calculationComposeElementTemplateValue 计算构成要素模板值
     * @param operationContext                       操作上下文
     * @return 创建结果
     */
    Result<CalculationComposeElementTemplateValue> createCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValue calculationComposeElementTemplateValue, ProductOperationContext operationContext);

    /**
     * 更新计算构成要素模板值
     *
     * @param calculationComposeElementTemplateValue 计算构成要素模板值
     * @param operationContext                       操作上下文
     * @return 更新结果
     */
    Result<CalculationComposeElementTemplateValue> updateCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValue calculationComposeElementTemplateValue, ProductOperationContext operationContext);

    /**
     * 删除计算构成要素模板值
     *
     * @param deleteOrderModel 计算构成要素模板值删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValueDeleteOrder deleteOrderModel, ProductOperationContext operationContext);

    /**
     * 保存计算构成要素模板值
     *
     * @param calculationComposeElementTemplateValue 计算构成要素模板值
     * @param operationContext                       操作上下文
     * @return 保存结果
     */
    Result<CalculationComposeElementTemplateValue> saveCalculationComposeElementTemplateValue(CalculationComposeElementTemplateValue calculationComposeElementTemplateValue, ProductOperationContext operationContext);
}
