package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;

import java.util.List;

/**
 * 条件构成查询Facade
 */
public interface CalculationRuleConditionQueryFacade {
    /**
     * 获取规则条件
     *
     * @param calculationRuleConditionQueryOrderModel 规则条件查询条件
     * @return 处理结果
     */
    Result<CalculationRuleCondition> queryCalculationRuleCondition(CalculationRuleConditionQueryOrder calculationRuleConditionQueryOrderModel);

    /**
     * 获取规则条件历史
     *
     * @param calculationRuleConditionQueryOrderModel 规则条件查询条件
     * @return 处理结果
     */
    Result<List<CalculationRuleCondition>> queryCalculationRuleConditionHistory(CalculationRuleConditionQueryOrder calculationRuleConditionQueryOrderModel);


}
