/*
 * Exposes read-only calculation-rule operations: listing rules, validating a rule and listing a
 * rule's history. Every method builds an anonymous ProdcoreQueryCallBack bound to the final order
 * argument and passes it to the shared ProdcoreQueryTemplate, returning the result of its execute
 * as is. In each callback, checkParams logs the order at debug level and runs the common
 * validation, while process hands the same order to one of three managers.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRule;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleHistory;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleQueryOrder;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleValidateOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleHistoryQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleValidateManager;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CalculationRuleQueryFacadeImpl implements CalculationRuleQueryFacade {

    /**
     * Shared business-service logger; here it only receives debug output, with the order's string
     * form appended.
     */
    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    /**
     * Runs each callback and produces the Result returned to the caller; every method in this
     * class goes through it.
     */
    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    @Autowired
    private CalculationRuleListQueryManager calculationRuleListQueryManager;

    @Autowired
    private CalculationRuleValidateManager calculationRuleValidateManager;

    @Autowired
    private CalculationRuleHistoryQueryManager calculationRuleHistoryQueryManager;

    /**
     * Returns the rule list that the list manager produces for the given order; the order must be
     * final so the anonymous callback can capture it.
     */
    @Override
    public Result<List<CalculationRule>> queryCalculationRuleForList(final CalculationRuleQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationRule>>() {

            @Override
            public void checkParams() {
                // The concatenation calls order.toString() before LogUtils.debug is entered, and a
                // null order prints as "null" here rather than failing.
                LogUtils.debug(LOGGER, "CalculationRuleQueryFacade.queryCalculationRuleForList: " + order);
                //基础校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationRule> process() throws Throwable {
                return calculationRuleListQueryManager.doAction(order);
            }

        });
    }

    /**
     * The Boolean returned by the validate manager becomes the value of the Result.
     */
    @Override
    public Result<Boolean> validateCalculationRule(final CalculationRuleValidateOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<Boolean>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleQueryFacade.validateCalculationRule: " + order);
                //基础校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public Boolean process() throws Throwable {
                return calculationRuleValidateManager.doAction(order);
            }
        });
    }

    /**
     * Takes the same CalculationRuleQueryOrder type as the list query, but routes it to the
     * history manager and yields CalculationRuleHistory entries.
     */
    @Override
    public Result<List<CalculationRuleHistory>> queryCalculationRuleHistory(final CalculationRuleQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationRuleHistory>>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleQueryFacade.queryCalculationRuleHistory: " + order);
                //基础校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationRuleHistory> process() throws Throwable {
                return calculationRuleHistoryQueryManager.doAction(order);
            }

        });
    }

}
