/*
 * Lists calculation apply rules matching a query order. check only logs the order, so any order,
 * even one with every field empty, is forwarded to the repository's list lookup, whose result is
 * returned directly.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定规则单位qureyManager
 *
 */
public class CalculationApplyRuleListQueryManager extends ProdcoreQueryManager<CalculationApplyRuleQueryOrder,List<CalculationApplyRule>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationApplyRuleRepository calculationApplyRuleRepository;

    @Override
    protected void check(CalculationApplyRuleQueryOrder calculationApplyRuleQuery) {
        // Nothing is rejected here; unlike the history query, an empty applyRuleId is allowed.
        LogUtils.debug(LOGGER, "CalculationApplyRuleListQueryManager: " + calculationApplyRuleQuery);

    }

    @Override
    protected List<CalculationApplyRule> query(CalculationApplyRuleQueryOrder calculationApplyRuleQuery) {

        // Filtering depends entirely on how the repository reads the order's fields; this method
        // adds none.
        List<CalculationApplyRule> calculationApplyRuleList
                = calculationApplyRuleRepository.getCalculationApplyRuleList(calculationApplyRuleQuery);
        return calculationApplyRuleList;

    }
}
