package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.InterestCalculationState;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.InterestCalculationStateQueryOrder;

import java.util.Date;
import java.util.List;

/**
 * 利息计算状态查询操作
 *
 */
public interface InterestCalculationStateQueryFacade {

    /**
     * 获取利息计算状态列表
     *
     * @param order 利息计算状态查询条件接口
     * @return 利息计算状态列表
     */
    Result<List<InterestCalculationState>> queryInterestCalculationStateForList(InterestCalculationStateQueryOrder order);

    /**
     * 获取利息计算状态各历史版本日期列表
     *
     * @param order 利息计算状态查询条件接口
     * @return 利息计算状态历史版本日期列表
     */
    Result<List<Date>> queryInterestCalculationStateHistorySummaryForList(InterestCalculationStateQueryOrder order);


}
