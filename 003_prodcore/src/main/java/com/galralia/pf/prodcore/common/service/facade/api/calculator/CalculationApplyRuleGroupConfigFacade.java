package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;

/**
 * 计算运用规则组Facade
 */
public interface CalculationApplyRuleGroupConfigFacade {
    /**
     * 保存一个运用规则组
     *
     * @param applyRuleGroup   计算运用规则组
     * @param operationContext 操作上下文
     * @return 保存结果
     */
    Result<CalculationApplyRuleGroup> saveCalculationApplyRuleGroup(CalculationApplyRuleGroup applyRuleGroup, ProductOperationContext operationContext);
}
