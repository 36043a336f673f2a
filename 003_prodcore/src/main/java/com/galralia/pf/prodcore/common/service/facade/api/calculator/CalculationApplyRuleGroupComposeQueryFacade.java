package com.galralia.pf.prodcore.common.service.facade.api.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;

/**
 * 运用规则组构成查询Facade
 */
public interface CalculationApplyRuleGroupComposeQueryFacade {
    /**
     * 查询一个运用规则组构成
     *
     * @param queryOrderModel 计算运用规则组构成查询条件
     * @return 查询结果
     */
    Result<CalculationApplyRuleGroupCompose> queryCalculationApplyRuleGroupCompose(CalculationApplyRuleGroupComposeQueryOrder queryOrderModel);
}
