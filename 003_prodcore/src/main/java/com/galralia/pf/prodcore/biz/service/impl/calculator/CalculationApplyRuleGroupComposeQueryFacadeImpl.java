/*
 * Looks up one calculation apply rule group compose for a query order through the query template.
 * The callback logs and validates the order. Its process step returns whatever
 * CalculationApplyRuleGroupComposeQueryManager yields for that order, with no cast and no change.
 * Unlike the config facades, this path uses no operation context, engine or project status.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupComposeQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroupCompose;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupComposeQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationApplyRuleGroupComposeQueryManager;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 应用于规则组的计算组件组合查询类
 * 
 */
public class CalculationApplyRuleGroupComposeQueryFacadeImpl implements
                                                           CalculationApplyRuleGroupComposeQueryFacade {
    /**
     * This logger is shared with the other calculator facades through LogUtils.
     */
    protected static final Logger                            LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreQueryTemplate                            prodcoreQueryTemplate; // 模板方法

    /**
     * This injected manager is the only data source this facade uses. Each call is routed to it.
     */
    @Autowired
    private CalculationApplyRuleGroupComposeQueryManager     calculationApplyRuleGroupComposeQueryManager;

    @Override
    public Result<CalculationApplyRuleGroupCompose> queryCalculationApplyRuleGroupCompose(
                                                                                          final CalculationApplyRuleGroupComposeQueryOrder order) {
        return prodcoreQueryTemplate
            .execute(new ProdcoreQueryCallBack<CalculationApplyRuleGroupCompose>() {

                @Override
                public void checkParams() {
                    // The order's toString is appended to the prefix even when debug output is
                    // off, because the concatenation happens before the call.
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleGroupComposeQueryFacade.queryCalculationApplyRuleGroupCompose: "
                                    + order);
                    // Only the order is validated here. There is no input model to receive a
                    // project status.
                    CommonValidator.doCommonValidate(order);
                }

                // The manager's return type already matches the callback type, so no cast can fail
                // here.
                @Override
                public CalculationApplyRuleGroupCompose process()
                                                                 throws Throwable {
                    // The manager gets the order alone.
                    return calculationApplyRuleGroupComposeQueryManager
                        .doAction(order);
                }
            });
    }
}
