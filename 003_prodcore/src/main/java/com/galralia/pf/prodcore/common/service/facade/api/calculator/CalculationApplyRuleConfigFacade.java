/*
 * Declares a single save operation for a calculation apply rule (运用规则). The caller passes the rule
 * with a ProductOperationContext and gets the saved rule back, wrapped in a Result.
 */
package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;

public interface CalculationApplyRuleConfigFacade {
    /**
     * 保存一个运用规则
     *
     * @param applyRule        计算运用规则
     * @param operationContext 操作上下文
     * @return 保存结果
     */
    Result<CalculationApplyRule> saveCalculationApplyRule(CalculationApplyRule applyRule, ProductOperationContext operationContext);
}
