package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationUnit;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitCopyOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationUnitDeleteOrder;

/**
 * 计算单元Facade
 */
public interface CalculationUnitConfigFacade {
    /**
     * 创建计算单元
     *
     * @param calculationUnitModel 计算单元模型
     * @param operationContext     操作上下文
     * @return 操作结果
     */
    Result<CalculationUnit> createCalculationUnit(CalculationUnit calculationUnitModel, ProductOperationContext operationContext);

    /**
     * 更新计算单元
     *
     * @param calculationUnitModel 计算单元模型
     * @param operationContext     操作上下文
     * @return 操作结果
     */
    Result<CalculationUnit> updateCalculationUnit(CalculationUnit calculationUnitModel, ProductOperationContext operationContext);

    /**
     * 保存计算单元
     *
     * @param calculationUnitModel 计算单元模型
     * @param operationContext     操作上下文
     * @return 操作结果
     */
    Result<CalculationUnit> saveCalculationUnit(CalculationUnit calculationUnitModel, ProductOperationContext operationContext);

    /**
     * 拷贝计算单元
     *
     * @param calculationUnitCopyOrderModel 计算单元拷贝指令
     * @param operationContext              操作上下文
     * @return 操作结果
     */
    Result<CalculationUnit> copyCalculationUnit(CalculationUnitCopyOrder calculationUnitCopyOrderModel, ProductOperationContext operationContext);

    /**
     * 删除计算单元
     *
     * @param calculationUnitDeleteOrderModel 计算单元删除指令
     * @param operationContext                操作上下文
     * @return 删除结果
     */
    Result<Boolean> deleteCalculationUnit(CalculationUnitDeleteOrder calculationUnitDeleteOrderModel, ProductOperationContext operationContext);


}
