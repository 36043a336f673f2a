package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnitTemplate;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitTemplateDeleteOrder;

/**
 * 计算单元模板(流水计算模板)Facade
 */
public interface CalculationUnitTemplateConfigFacade {
    /**
     * 计算单元模板（流水计算模板）创建
     *
     * @param unitTemplateModel 计算单元模板模型
     * @param operationContext  操作上下文
     * @return 操作结果
     */
    Result<CalculationUnitTemplate> createCalculationUnitTemplate(CalculationUnitTemplate unitTemplateModel, ProductOperationContext operationContext);

    /**
     * 计算单元模板（流水计算模板）更新
     *
     * @param unitTemplateModel 计算单元模板模型
     * @param operationContext  操作上下文
     * @return 操作结果
     */
    Result<CalculationUnitTemplate> updateCalculationUnitTemplate(CalculationUnitTemplate unitTemplateModel, ProductOperationContext operationContext);

    /**
     * 计算单元模板（流水计算模板）删除
     *
     * @param deleteOrderModel 计算单元模板删除指令
     * @param operationContext 操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationUnitTemplate(CalculationUnitTemplateDeleteOrder deleteOrderModel, ProductOperationContext operationContext);

    /**
     * 保存计算单元模板（流水计算模板）
     *
     * @param unitTemplateModel 计算单元模板模型
     * @param operationContext  操作上下文
     * @return 保存结果
     */
    Result<CalculationUnitTemplate> saveCalculationUnitTemplate(CalculationUnitTemplate unitTemplateModel, ProductOperationContext operationContext);
}
