package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateDeleteOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateSaveOrder;

/**
 * 利息计算状态-维护操作接口
 *
 */
public interface InterestCalculationStateConfigFacade {

    /**
     * 新增利息计算状态
     *  @param order 利息计算状态
     *  @param context 产品服务操作上下文
     * @return 利息计算状态
     */
    Result<InterestCalculationState> createInterestCalculationState(InterestCalculationState order, ProductOperationContext context);

    /**
     * 更新利息计算状态
     *  @param order 利息计算状态
     *  @param context 产品服务操作上下文
     * @return 利息计算状态
     */
    Result<InterestCalculationState> updateInterestCalculationState(InterestCalculationState order, ProductOperationContext context);

    /**
     * 保存利息计算状态
     *  @param order 利息计算状态保存条件接口
     *  @param context 产品服务操作上下文
     * @return 是否保存成功
     */
    Result<Boolean> saveInterestCalculationState(InterestCalculationStateSaveOrder order, ProductOperationContext context);

    /**
     * 删除利息计算状态
     *  @param order 利息计算状态删除条件接口
     *  @param context 产品服务操作上下文
     * @return 删除状态
     */
    Result<Boolean> deleteInterestCalculationState(InterestCalculationStateDeleteOrder order, ProductOperationContext context);
}
