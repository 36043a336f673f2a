package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationType;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationTypeQueryOrder;

import java.util.List;

/**
 * 利息计算计算方式查询操作
 *
 */
public interface InterestCalculationTypeQueryFacade {
    /**
     * 获取利息计算方式清单
     *
     * @param order 利息计算方式查询接口
     * @return  利息计算方式列表
     */
    Result<List<InterestCalculationType>> queryInterestCalculationTypeForList(InterestCalculationTypeQueryOrder order);

}
