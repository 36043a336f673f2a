/*
 * Copy manager for calculation apply rules, built on the handle-manager base with a copy order as
 * input and a list of rules as output. Its check step only writes the order to the business debug
 * log and rejects nothing, so every order passes validation.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleCopyOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreHandleManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算适用规则复制Manager
 *
 */
public class CalculationApplyRuleCopyManager extends ProdcoreHandleManager<CalculationApplyRuleCopyOrder, List<CalculationApplyRule>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationApplyRuleRepository calculationApplyRuleRepository;

    @Autowired
    private CalculationDetermineConditionCopyManager calculationDetermineConditionCopyManager;

    /**
     * No field is validated here; the order's string form goes to the debug log, so the order's
     * toString decides what is logged.
     */
    @Override
    protected void check(CalculationApplyRuleCopyOrder calculationApplyRuleCopyOrder, ProductOperationContext context) {

        LogUtils.debug(LOGGER, "CalculationApplyRuleCopyManager: " + calculationApplyRuleCopyOrder);

    }

    @Override
    protected List<CalculationApplyRule> handle(CalculationApplyRuleCopyOrder in, ProductOperationContext context) {
        return null;

    }

}
