package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationComposeElementTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationComposeElementTemplateDeleteOrder;

/**
 * 计算构成要素模板顾问
 */
public interface CalculationComposeElementTemplateConfigFacade {
    /**
     * 创建计算构成要素模板
     *
     * @param calculationComposeElementTemplateModel 计算构成要素模板模型
     * @param operationContext                       操作上下文
     * @return 创建结果
     */
    Result<CalculationComposeElementTemplate> createCalculationComposeElementTemplate(CalculationComposeElementTemplate calculationComposeElementTemplateModel, ProductOperationContext operationContext);

    /**
     * 更新计算构成要素模板
     *
     * @param calculationComposeElementTemplateModel 计算构成要素模板模型
     * @param operationContext                       操作上下文
     * @return 更新结果
     */
    Result<CalculationComposeElementTemplate> updateCalculationComposeElementTemplate(CalculationComposeElementTemplate calculationComposeElementTemplateModel, ProductOperationContext operationContext);

    /**
     * 删除计算构成要素模板
     *
     * @param deleteOrderModel 计算构成要素模板删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationComposeElementTemplate(CalculationComposeElementTemplateDeleteOrder deleteOrderModel, ProductOperationContext operationContext);

    /**
     * 保存计算构成要素模板
     *
     * @param calculationComposeElementTemplateModel 计算构成要素模板模型
     * @param operationContext                       操作上下文
     * @return 保存结果
     */
    Result<CalculationComposeElementTemplate> saveCalculationComposeElementTemplate(CalculationComposeElementTemplate calculationComposeElementTemplateModel, ProductOperationContext operationContext);
}
