/*
 * Fetches one calculation apply rule, picking the repository lookup from the query order's
 * contents. check only logs, so all routing and rejection happen in query. An apply rule ID wins
 * first. Otherwise the rule apply target distinction code selects a lookup by unit, by transaction
 * ID or by discount formula. Any other code throws SOME_FIELD_ILLEGAL.
 */
package com.galralia.pf.prodcore.core.engine.manager.impl.calculator;

import com.galralia.pf.prodcore.common.service.facade.enums.RuleApplyTargetDistinctionCodeEnum;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.ProdcoreQueryManager;
import com.galralia.pf.prodcore.core.model.enums.ErrorCodeEnum;
import com.galralia.pf.prodcore.core.model.exception.ProdcoreException;
import com.galralia.pf.prodcore.core.service.repository.calculator.CalculationApplyRuleRepository;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 判定规则单位qureyManager
 *
 */
public class CalculationApplyRuleQueryManager extends ProdcoreQueryManager<CalculationApplyRuleQueryOrder,CalculationApplyRule> {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private CalculationApplyRuleRepository calculationApplyRuleRepository;

    @Override
    protected void check(CalculationApplyRuleQueryOrder calculationApplyRuleQuery) {
        LogUtils.debug(LOGGER, "CalculationApplyRuleQueryManager: " + calculationApplyRuleQuery);

    }

    @Override
    protected CalculationApplyRule query(CalculationApplyRuleQueryOrder calculationApplyRuleQuery) {

        // The code is read once up front and compared with StringUtils.equals, which does not
        // throw on null.
        String ruleApplyTargetDistinctionCode = calculationApplyRuleQuery.getRuleApplyTargetDistinctionCode();

        CalculationApplyRule calculationApplyRule;

        // 判断查询接口的入参
        if (StringUtils.isNotEmpty(calculationApplyRuleQuery.getApplyRuleId())) {// 如果判定规则主数据ID不为空，则查询最后更新记录
            // This branch ignores the distinction code: an order with applyRuleId "R1" and the
            // TRANSACTION_FEE code still uses getLastCalculationApplyRule.
            calculationApplyRule = calculationApplyRuleRepository.getLastCalculationApplyRule(calculationApplyRuleQuery);
        } else if (StringUtils.equals(ruleApplyTargetDistinctionCode, RuleApplyTargetDistinctionCodeEnum.CALCULATOR_RULE.getCode())
                || StringUtils.equals(ruleApplyTargetDistinctionCode, RuleApplyTargetDistinctionCodeEnum.JUDGMENT_CND.getCode())) {// 如果判定规则为计算器单位或判定条件单位

            // Calculator-rule and judgment-condition codes share one lookup by unit.
            calculationApplyRule = calculationApplyRuleRepository.getCalculationApplyRuleByUnit(calculationApplyRuleQuery);
        } else if (StringUtils.equals(ruleApplyTargetDistinctionCode, RuleApplyTargetDistinctionCodeEnum.TRANSACTION_FEE.getCode())) {// 如果判定规则为交易类型单位
            calculationApplyRule = calculationApplyRuleRepository.getCalculationApplyRuleByTxId(calculationApplyRuleQuery);
        } else if (StringUtils.equals(ruleApplyTargetDistinctionCode, RuleApplyTargetDistinctionCodeEnum.FEE_DISCOUNT_FORMULA.getCode())) {// 如果判定规则为费用折扣公式单位
            calculationApplyRule = calculationApplyRuleRepository.getCalculationDiscountFormula(calculationApplyRuleQuery);
        } else {
            // Reached when applyRuleId is empty and the code matches none of the four enum codes,
            // so an order that carries neither field is rejected here.
            throw new ProdcoreException(ErrorCodeEnum.SOME_FIELD_ILLEGAL);
        }

        // Each non-throwing branch assigns the variable, so it is always set by the time it is
        // returned.
        return calculationApplyRule;

    }
}
