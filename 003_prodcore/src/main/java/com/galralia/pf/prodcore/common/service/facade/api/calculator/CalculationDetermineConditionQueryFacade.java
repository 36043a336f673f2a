package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationDetermineCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationDetermineConditionQueryOrder;

import java.util.List;

/**
 * 决定条件绑定查询Facade
 */
public interface CalculationDetermineConditionQueryFacade {
    /**
     * 获取单个决定条件绑定
     *
     * @param calculationDetermineConditionQueryOrderModel 决定条件绑定查询条件模型
     * @return 处理结果
     */
    Result<CalculationDetermineCondition> queryCalculationDetermineCondition(CalculationDetermineConditionQueryOrder calculationDetermineConditionQueryOrderModel);

    /**
     * 按计算单元获取决定条件绑定列表
     *
     * @param queryOrderModel 决定条件绑定查询条件
     * @return 处理结果
     */
    Result<List<CalculationDetermineCondition>> queryCalculationDetermineConditionByUnit(CalculationDetermineConditionQueryOrder queryOrderModel);

}
