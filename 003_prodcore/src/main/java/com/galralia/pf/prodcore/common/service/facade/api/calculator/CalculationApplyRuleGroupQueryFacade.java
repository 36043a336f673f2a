package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;

/**
 * 计算运用规则组Facade
 */
public interface CalculationApplyRuleGroupQueryFacade {


    /**
     * 查询一个运用规则组
     *
     * @param queryOrder 计算运用规则组查询
     * @return 计算运用规则组
     */
    Result<CalculationApplyRuleGroup> queryCalculationApplyRuleGroup(CalculationApplyRuleGroupQueryOrder queryOrder);
}
