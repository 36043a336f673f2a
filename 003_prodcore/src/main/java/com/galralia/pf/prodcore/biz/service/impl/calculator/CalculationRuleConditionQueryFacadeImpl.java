/*
 * Serves two lookups of calculation rule conditions: a single condition and its history as a list.
 * Both wrap the same CalculationRuleConditionQueryOrder in an anonymous ProdcoreQueryCallBack for
 * ProdcoreQueryTemplate, where checkParams logs and validates the order and process hands it to
 * one manager. Unlike the config facades, nothing is written back to the order before the manager
 * runs.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationRuleConditionQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationRuleCondition;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationRuleConditionQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleConditionListQueryManager;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationRuleConditionQueryManager;

import java.util.List;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 计算规则条件查询Facade实现类
 *
 */
public class CalculationRuleConditionQueryFacadeImpl implements CalculationRuleConditionQueryFacade {

    protected static final Logger LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreQueryTemplate prodcoreQueryTemplate;

    /**
     * Two managers over the same order type; the method called, not the order's contents, picks
     * between the single lookup and the history.
     */
    @Autowired
    private CalculationRuleConditionQueryManager calculationRuleConditionQueryManager;
    @Autowired
    private CalculationRuleConditionListQueryManager calculationRuleConditionListQueryManager;

    @Override
    public Result<CalculationRuleCondition> queryCalculationRuleCondition(final CalculationRuleConditionQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<CalculationRuleCondition>() {

            @Override
            public void checkParams() {
                // The message is built eagerly by concatenation, so order.toString() runs even
                // with debug logging off.
                LogUtils.debug(LOGGER, "CalculationRuleConditionQueryFacade.queryCalculationRuleCondition: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public CalculationRuleCondition process() throws Throwable {
                return calculationRuleConditionQueryManager.doAction(order);
            }
        });
    }

    /**
     * History is served by the list manager, so its result is a List of the same model type the
     * single query returns.
     */
    @Override
    public Result<List<CalculationRuleCondition>> queryCalculationRuleConditionHistory(final CalculationRuleConditionQueryOrder order) {
        return prodcoreQueryTemplate.execute(new ProdcoreQueryCallBack<List<CalculationRuleCondition>>() {

            @Override
            public void checkParams() {
                LogUtils.debug(LOGGER, "CalculationRuleConditionQueryFacade.queryCalculationRuleConditionHistory: " + order);
                // 公共参数校验
                CommonValidator.doCommonValidate(order);
            }

            @Override
            public List<CalculationRuleCondition> process() throws Throwable {
                // The manager's List is returned unchanged; an empty or null list is not turned
                // into an error here.
                return calculationRuleConditionListQueryManager.doAction(order);
            }
        });
    }

}
