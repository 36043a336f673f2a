/*
 * Answers three kinds of calculation apply rule query through the query template: a single rule, a
 * list of rules and a rule history. All three take the same CalculationApplyRuleQueryOrder, log it
 * under their own prefix and run the common validator on it. They differ only in the manager that
 * their process step calls. One order value can therefore be sent to any of the three methods, and
 * the result differs in shape (one rule or a list) and in which manager builds it. No operation
 * context, engine or project status is used.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRule;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationApplyRuleHistoryQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationApplyRuleListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationApplyRuleQueryManager;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationApplyRuleQueryFacadeImpl implements
                                                CalculationApplyRuleQueryFacade {
    /**
     * This is the business service logger from LogUtils, shared with the other calculator facades.
     */
    protected static final Logger                            LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreQueryTemplate                            prodcoreQueryTemplate; // 模板方法

    /**
     * This manager builds the single-rule answer for queryCalculationApplyRule.
     */
    @Autowired
    private CalculationApplyRuleQueryManager                 calculationApplyRuleQueryManager;

    /**
     * This manager builds the list answer for queryCalculationApplyRuleList.
     */
    @Autowired
    private CalculationApplyRuleListQueryManager             calculationApplyRuleListQueryManager;

    /**
     * This manager builds the history answer for queryCalculationApplyRuleHistory.
     */
    @Autowired
    private CalculationApplyRuleHistoryQueryManager          calculationApplyRuleHistoryQueryManager;

    /**
     * The order is final because the anonymous callback reads it.
     */
    @Override
    public Result<CalculationApplyRule> queryCalculationApplyRule(
                                                                  final CalculationApplyRuleQueryOrder order) {
        return prodcoreQueryTemplate
            .execute(new ProdcoreQueryCallBack<CalculationApplyRule>() {

                @Override
                public void checkParams() {
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleQueryFacade.queryCalculationApplyRule: "
                                    + order);
                    // This is the same validation as the list and history methods, so an order
                    // that passes here also passes there.
                    CommonValidator.doCommonValidate(order);
                }

                @Override
                public CalculationApplyRule process() throws Throwable {
                    // The manager returns the callback's type directly, so no cast is needed.
                    return calculationApplyRuleQueryManager
                        .doAction(order);
                }
            });
    }

    /**
     * This uses the same order type as the single query, but the callback and Result wrap a List
     * of rules.
     */
    @Override
    public Result<List<CalculationApplyRule>> queryCalculationApplyRuleList(
                                                                            final CalculationApplyRuleQueryOrder order) {
        return prodcoreQueryTemplate
            .execute(new ProdcoreQueryCallBack<List<CalculationApplyRule>>() {

                @Override
                public void checkParams() {
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleQueryFacade.queryCalculationApplyRuleList: "
                                    + order);
                    // Validation is identical to the single-rule path. Only the log prefix
                    // differs.
                    CommonValidator.doCommonValidate(order);
                }

                @Override
                public List<CalculationApplyRule> process() throws Throwable {
                    // The list comes straight from the list manager. It is neither sorted nor
                    // filtered here.
                    return calculationApplyRuleListQueryManager
                        .doAction(order);
                }
            });
    }

    /**
     * This is the history variant. Its prefix and manager are the only differences from the list
     * method.
     */
    @Override
    public Result<List<CalculationApplyRule>> queryCalculationApplyRuleHistory(
                                                                               final CalculationApplyRuleQueryOrder order) {
        return prodcoreQueryTemplate
            .execute(new ProdcoreQueryCallBack<List<CalculationApplyRule>>() {

                @Override
                public void checkParams() {
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleQueryFacade.queryCalculationApplyRuleHistory: "
                                    + order);
                    // The order goes through the same common validator as the other two queries.
                    CommonValidator.doCommonValidate(order);
                }

                @Override
                public List<CalculationApplyRule> process() throws Throwable {
                    // The history list is returned as the manager produced it, with no reordering.
                    return calculationApplyRuleHistoryQueryManager
                        .doAction(order);
                }
            });
    }

}
