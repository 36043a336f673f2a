package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionDeleteOrder;

/**
 * 利息计算条件-维护操作接口
 *
 */
public interface InterestCalculationConditionConfigFacade {

    /**
     * 新增利息计算条件
     *
     * @param order 利息计算条件
     * @return 利息计算条件
     */
    Result<InterestCalculationCondition> createInterestCalculationCondition(InterestCalculationCondition order, ProductOperationContext context);

    /**
     * 更新利息计算条件
     *
     * @param order 利息计算条件
     * @return 利息计算条件
     */
    Result<InterestCalculationCondition> updateInterestCalculationCondition(InterestCalculationCondition order, ProductOperationContext context);

    /**
     * 保存利息计算条件
     *
     * @param order 利息计算条件
     * @return 利息计算条件
     */
    Result<InterestCalculationCondition> saveInterestCalculationCondition(InterestCalculationCondition order, ProductOperationContext context);

    /**
     * 删除利息计算条件
     *
     * @param order 利息计算条件删除条件接口
     * @return 是否删除成功
     */
    Result<Boolean> deleteInterestCalculationCondition(InterestCalculationConditionDeleteOrder order, ProductOperationContext context);
}
