package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationConditionQueryOrder;

import java.util.List;

/**
 * 利息计算条件查询操作
 *
 */
public interface InterestCalculationConditionQueryFacade {
    /**
     * 获取利息计算条件清单
     *
     * @param order 利息计算条件查询接口
     * @return  利息计算条件列表
     */
    Result<List<InterestCalculationCondition>> queryInterestCalculationConditionForList(InterestCalculationConditionQueryOrder order);

}
