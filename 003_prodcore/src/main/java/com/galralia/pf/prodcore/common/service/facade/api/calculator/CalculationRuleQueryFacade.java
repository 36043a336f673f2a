package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleHistory;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;

import java.util.List;

/**
 * 计算规则查询Facade
 */
public interface CalculationRuleQueryFacade {
    /**
     * 查询计算规则
     *
     * @param calculationRuleQueryOrderModel 计算规则查询指令
     * @return 查询结果（列表）
     */
    Result<List<CalculationRule>> queryCalculationRuleForList(CalculationRuleQueryOrder calculationRuleQueryOrderModel);


    /**
     * 校验计算规则
     *
     * @param calculationRuleValidateOrderModel 计算规则校验指令
     * @return 校验结果
     */
    Result<Boolean> validateCalculationRule(CalculationRuleValidateOrder calculationRuleValidateOrderModel);


    /**
     * 查询计算规则历史
     *
     * @param calculationRuleQueryOrderModel 计算规则历史查询条件
     * @return 历史数据集合
     */
    Result<List<CalculationRuleHistory>> queryCalculationRuleHistory(CalculationRuleQueryOrder calculationRuleQueryOrderModel);

}
