package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.interestcalculation.DetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.interestcalculation.DetermineConditionQueryOrder;

import java.util.List;

/**
 * 산식사용조건 Facade
 *
 *
 */
public interface InterestCalculationDetermineConditionQueryFacade {

    /**
     * 산식사용조건 조회
     * @param order
     * @return
     */
    public Result<DetermineCondition> queryDetermineCondition(DetermineConditionQueryOrder order);

    /**
     * 산식사용조건 목록 조회
     * @param order
     * @return
     */
    public Result<List<DetermineCondition>> queryDetermineConditionForList(DetermineConditionQueryOrder order);

}
