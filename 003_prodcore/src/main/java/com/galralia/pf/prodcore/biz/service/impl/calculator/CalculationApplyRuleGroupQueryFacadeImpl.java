/*
 * Fetches one calculation apply rule group for a query order through the query template. The
 * callback logs the order, runs the common validator on it and returns what
 * CalculationApplyRuleGroupQueryManager gives for it, with no cast. No operation context, engine
 * call or project status lookup is involved.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreQueryTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupQueryFacade;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.service.facade.order.calculator.CalculationApplyRuleGroupQueryOrder;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.manager.impl.calculator.CalculationApplyRuleGroupQueryManager;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 规则组查询类
 * 
 */
public class CalculationApplyRuleGroupQueryFacadeImpl implements CalculationApplyRuleGroupQueryFacade {
    /**
     * This logger is shared with the other calculator facades through LogUtils.
     */
    protected static final Logger                      LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreQueryTemplate                      prodcoreQueryTemplate;                     // 模板方法

    /**
     * This single injected manager answers every call. There is no other lookup path.
     */
    @Autowired
    private CalculationApplyRuleGroupQueryManager      calculationApplyRuleGroupQueryManager;

    @Override
    public Result<CalculationApplyRuleGroup> queryCalculationApplyRuleGroup(
                                                                            final CalculationApplyRuleGroupQueryOrder order) {
        return prodcoreQueryTemplate
            .execute(new ProdcoreQueryCallBack<CalculationApplyRuleGroup>() {

                @Override
                public void checkParams() {
                    // The message is built before LogUtils is called, so the order's toString
                    // always runs.
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleGroupQueryFacade.queryCalculationApplyRuleGroup: "
                                    + order);
                    // Only the order is checked. The facade has no model object of its own.
                    CommonValidator.doCommonValidate(order);
                }

                // The manager returns the exact callback type, so nothing is cast here.
                @Override
                public CalculationApplyRuleGroup process() throws Throwable {
                    // A null result is returned unchanged.
                    return calculationApplyRuleGroupQueryManager
                        .doAction(order);
                }
            });
    }
}
