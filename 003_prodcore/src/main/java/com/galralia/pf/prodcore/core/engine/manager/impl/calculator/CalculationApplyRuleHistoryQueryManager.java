/*
 * Returns the history of one calculation apply rule as a list. check insists on applyRuleId and,
 * when it is null or empty, throws ARGUMENT_NULL rather than the SOME_FIELD_ILLEGAL used by the
 * group managers. query passes the whole order to the repository's history lookup and returns its
 * list unchanged.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;

import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定规则单位qureyManager
 *
 */
public class CalculationApplyRuleHistoryQueryManager extends ProdcoreQueryManager<CalculationApplyRuleQueryOrder,List<CalculationApplyRule>> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationApplyRuleRepository calculationApplyRuleRepository;

    @Override
    protected void check(CalculationApplyRuleQueryOrder calculationApplyRuleQuery) {
        LogUtils.debug(LOGGER, "CalculationApplyRuleHistoryQueryManager: " + calculationApplyRuleQuery);

        // 入参基本校验
        if (StringUtils.isEmpty(calculationApplyRuleQuery.getApplyRuleId())) {
            // Thrown only for an empty applyRuleId; the other order fields are neither checked nor
            // cleared, so they reach the repository as sent.
            throw new ProdcoreException(ErrorCodeEnum.ARGUMENT_NULL);
        }

    }

    @Override
    protected List<CalculationApplyRule> query(CalculationApplyRuleQueryOrder calculationApplyRuleQuery) {

        // The list from getCalculationApplyRuleHistory is returned as is, with no sorting or
        // filtering here.
        List<CalculationApplyRule> calculationApplyRuleList
                = calculationApplyRuleRepository.getCalculationApplyRuleHistory(calculationApplyRuleQuery);
        return calculationApplyRuleList;

    }
}
