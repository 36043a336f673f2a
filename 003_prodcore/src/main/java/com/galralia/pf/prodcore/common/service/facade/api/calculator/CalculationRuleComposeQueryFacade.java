package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleComposeQueryOrder;

import java.util.List;

/**
 * 计算规则构成查询Facade
 */
public interface CalculationRuleComposeQueryFacade {
    /**
     * 获取单个规则构成
     *
     * @param calculationRuleComposeQueryOrderModel 规则构成查询条件
     * @return 处理结果
     */
    Result<CalculationRuleCompose> queryCalculationRuleCompose(CalculationRuleComposeQueryOrder calculationRuleComposeQueryOrderModel);

    /**
     * 获取规则构成列表
     *
     * @param calculationRuleComposeQueryOrderModel 规则构成查询条件
     * @return 处理结果
     */
    Result<List<CalculationRuleCompose>> queryCalculationRuleComposeForList(CalculationRuleComposeQueryOrder calculationRuleComposeQueryOrderModel);

    /**
     * 获取规则构成树
     *
     * @param calculationRuleComposeQueryOrderModel 规则构成查询条件
     * @return 处理结果
     */
    Result<CalculationRuleCompose> queryCalculationRuleComposeForTree(CalculationRuleComposeQueryOrder calculationRuleComposeQueryOrderModel);

    /**
     * 获取规则构成模板列表
     *
     * @param calculationRuleComposeQueryOrderModel 规则构成查询条件
     * @return 处理结果
     */
    Result<List<CalculationRuleCompose>> queryCalculationRuleComposeTemplateForList(CalculationRuleComposeQueryOrder calculationRuleComposeQueryOrderModel);

    /**
     * 获取规则构成模板树
     *
     * @param calculationRuleComposeTemplateQueryOrderModel 规则构成查询条件
     * @return 处理结果
     */
    Result<CalculationRuleCompose> queryCalculationRuleComposeTemplateForTree(CalculationRuleComposeQueryOrder calculationRuleComposeTemplateQueryOrderModel);
}
