package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeDeleteOrder;

/**
 * 利息计算计算方式-维护操作接口
 *
 */
public interface InterestCalculationTypeConfigFacade {

    /**
     * 新增利息计算计算方式
     *  @param order 利息计算计算方式
     *  @param context 产品服务操作上下文
     * @return 利息计算计算方式
     */
    Result<InterestCalculationType> createInterestCalculationType(InterestCalculationType order, ProductOperationContext context);

    /**
     * 更新利息计算计算方式
     *  @param order 利息计算计算方式
     *  @param context 产品服务操作上下文
     * @return 利息计算计算方式
     */
    Result<InterestCalculationType> updateInterestCalculationType(InterestCalculationType order, ProductOperationContext context);

    /**
     * 保存利息计算计算方式
     *  @param order 利息计算计算方式
     *  @param context 产品服务操作上下文
     * @return 利息计算计算方式
     */
    Result<InterestCalculationType> saveInterestCalculationType(InterestCalculationType order, ProductOperationContext context);

    /**
     * 删除利息计算计算方式
     *  @param order 利息计算计算方式删除条件接口
     * @param context 产品服务操作上下文
     * @return 删除状态
     */
    Result<Boolean> deleteInterestCalculationType(InterestCalculationTypeDeleteOrder order, ProductOperationContext context);


}
