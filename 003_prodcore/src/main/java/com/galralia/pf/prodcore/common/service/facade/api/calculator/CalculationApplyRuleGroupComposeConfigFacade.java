/*
 * Declares create and update operations for an apply rule group composition. Both take the
 * composition model and a ProductOperationContext, and both return the resulting composition
 * wrapped in a Result. The two methods have identical signatures and differ only in name, so the
 * caller must pick the right one explicitly.
 */
package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;

/**
 * 运用规则组构成Facade
 */
public interface CalculationApplyRuleGroupComposeConfigFacade {
    /**
     * 创建一个运用规则组构成
     *
     * @param groupCompose     计算运用规则组构成
     * @param operationContext 操作上下文
     * @return 创建结果
     */
    Result<CalculationApplyRuleGroupCompose> createCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupCompose groupCompose, ProductOperationContext operationContext);

    /**
     * The update counterpart of the create method above, with the same parameter and return types.
     */
    Result<CalculationApplyRuleGroupCompose> updateCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupCompose groupCompose, ProductOperationContext operationContext);

}
