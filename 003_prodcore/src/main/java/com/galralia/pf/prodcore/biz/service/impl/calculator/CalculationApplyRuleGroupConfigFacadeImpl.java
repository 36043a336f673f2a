/*
 * Saves a calculation apply rule group through the handling template and the product engine. The
 * callback's checkParams step logs the group, validates it and writes onto it the project status
 * that the engine returns for its tenant and project id. The process step passes the same group
 * and the operation context to the engine under CALCULATION_APPLY_RULE_GROUP and SAVE. The Result
 * is whatever the template builds from that callback.
 */
package com.galralia.pf.prodcore.biz.service.impl.calculator;

import com.galralia.common.error.Result;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleCallBack;
import com.galralia.pf.prodcore.biz.service.template.ProdcoreHandleTemplate;
import com.galralia.pf.prodcore.biz.service.util.CommonValidator;
import com.galralia.pf.prodcore.common.service.facade.api.calculator.CalculationApplyRuleGroupConfigFacade;
import com.galralia.pf.prodcore.common.service.facade.context.ProductOperationContext;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleActionType;
import com.galralia.pf.prodcore.common.service.facade.enums.ProdcoreHandleObjType;
import com.galralia.pf.prodcore.common.service.facade.model.calculator.CalculationApplyRuleGroup;
import com.galralia.pf.prodcore.common.util.LogUtils;
import com.galralia.pf.prodcore.core.engine.base.ProdcoreEngine;

import org.slf4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * 规则组配置
 *
 */
public class CalculationApplyRuleGroupConfigFacadeImpl implements
                                                       CalculationApplyRuleGroupConfigFacade {
    /**
     * This is the business service logger from LogUtils, the same one the other calculator facades
     * use.
     */
    protected static final Logger   LOGGER = LogUtils.BIZ_SERVICE_LOGGER;

    @Autowired
    private ProdcoreHandleTemplate  prodcoreHandleTemplate;

    /**
     * The engine is called twice per save: once for the status lookup and once for the save
     * itself.
     */
    @Autowired
    private ProdcoreEngine          prodcoreEngine;

    @Override
    public Result<CalculationApplyRuleGroup> saveCalculationApplyRuleGroup(
                                                                           final CalculationApplyRuleGroup calculationApplyRuleGroup,
                                                                           final ProductOperationContext productOperationContext) {
        return prodcoreHandleTemplate
            .execute(new ProdcoreHandleCallBack<CalculationApplyRuleGroup>() {

                @Override
                public void checkParams() {
                    LogUtils
                        .debug(
                            LOGGER,
                            "CalculationApplyRuleGroupConfigFacade.saveCalculationApplyRuleGroup: "
                                    + calculationApplyRuleGroup);
                    // The group itself is validated, not a query order.
                    CommonValidator.doCommonValidate(calculationApplyRuleGroup);
                    // The setter updates the caller's object in place, so the status is still
                    // visible on it after the method returns.
                    calculationApplyRuleGroup
                        .setProjectStatus(prodcoreEngine.checkProjectStatus(
                            calculationApplyRuleGroup.getTntInstId(),
                            calculationApplyRuleGroup.getProjectId()));
                }

                @Override
                public CalculationApplyRuleGroup process() throws Throwable {
                    // The cast takes the engine's result as a CalculationApplyRuleGroup. A result
                    // of another type throws ClassCastException inside process.
                    return (CalculationApplyRuleGroup) prodcoreEngine.doAction(
                        calculationApplyRuleGroup, productOperationContext,
                        ProdcoreHandleObjType.CALCULATION_APPLY_RULE_GROUP,
                        ProdcoreHandleActionType.SAVE);
                }
            });
    }
}
